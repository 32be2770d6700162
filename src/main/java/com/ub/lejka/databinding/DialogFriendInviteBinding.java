/*
 * Inflates the dialog_friend_invite layout and binds three TextViews under a FrameLayout root:
 * textView2, tvFriendDialogInvite and tvFriendDialogLater. Both inflate overloads pass the
 * inflated root to bind. bind searches for the three ids in that order and returns a binding only
 * when all are present. At the first missing one it stops and throws a NullPointerException naming
 * it.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogFriendInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvFriendDialogInvite;

  @NonNull
  public final TextView tvFriendDialogLater;

  /**
   * Called only from bind, so all three TextViews have been found before they are stored.
   */
  private DialogFriendInviteBinding(@NonNull FrameLayout rootView, @NonNull TextView textView2,
      @NonNull TextView tvFriendDialogInvite, @NonNull TextView tvFriendDialogLater) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.tvFriendDialogInvite = tvFriendDialogInvite;
    this.tvFriendDialogLater = tvFriendDialogLater;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the FrameLayout root unattached; adding it to a view tree is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; when attachToParent is true, the addView below does it,
    // and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_friend_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The three TextViews share a type and are told apart only by id; this lookup runs only if
      // textView2 was found.
      id = R.id.tvFriendDialogInvite;
      TextView tvFriendDialogInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDialogInvite == null) {
        break missingId;
      }

      id = R.id.tvFriendDialogLater;
      TextView tvFriendDialogLater = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDialogLater == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout makes this cast throw ClassCastException.
      return new DialogFriendInviteBinding((FrameLayout) rootView, textView2, tvFriendDialogInvite,
          tvFriendDialogLater);
    }
    // Example: if tvFriendDialogInvite is absent, textView2 succeeds and the block is left with id
    // holding tvFriendDialogInvite, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
