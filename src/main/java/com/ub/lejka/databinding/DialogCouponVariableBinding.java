/*
 * Inflates the dialog_coupon_variable layout and binds six children under a NestedScrollView root:
 * a RecyclerView list, a close ImageView, a LinearLayout, two TextViews (dialogVariableTitle and
 * textView16) and toolbar2. Callers get an instance only from bind, reached directly or through
 * either inflate overload. bind fetches the six ids in a fixed sequence and throws on the first
 * that finds nothing. Because of that, every public field of a returned binding refers to a real
 * view.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogCouponVariableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView dialogCouponVariableList;

  @NonNull
  public final ImageView dialogVariableClose;

  @NonNull
  public final LinearLayout dialogVariableLayout;

  @NonNull
  public final TextView dialogVariableTitle;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Private constructor fed only by bind, so the six views it receives have already passed the
   * null checks.
   */
  private DialogCouponVariableBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView dialogCouponVariableList, @NonNull ImageView dialogVariableClose,
      @NonNull LinearLayout dialogVariableLayout, @NonNull TextView dialogVariableTitle,
      @NonNull TextView textView16, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.dialogCouponVariableList = dialogCouponVariableList;
    this.dialogVariableClose = dialogVariableClose;
    this.dialogVariableLayout = dialogVariableLayout;
    this.dialogVariableTitle = dialogVariableTitle;
    this.textView16 = textView16;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponVariableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; the root joins the parent
    // through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coupon_variable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponVariableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The list is checked first, so a layout without it fails before the close icon or any other
      // view is looked up.
      id = R.id.dialog_coupon_variable_list;
      RecyclerView dialogCouponVariableList = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponVariableList == null) {
        break missingId;
      }

      id = R.id.dialog_variable_close;
      ImageView dialogVariableClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogVariableClose == null) {
        break missingId;
      }

      id = R.id.dialog_variable_layout;
      LinearLayout dialogVariableLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogVariableLayout == null) {
        break missingId;
      }

      id = R.id.dialog_variable_title;
      TextView dialogVariableTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogVariableTitle == null) {
        break missingId;
      }

      // textView16 and dialogVariableTitle are both TextViews; they are told apart only by their
      // ids.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException when the layout's root has a
      // different type.
      return new DialogCouponVariableBinding((NestedScrollView) rootView, dialogCouponVariableList,
          dialogVariableClose, dialogVariableLayout, dialogVariableTitle, textView16, toolbar2);
    }
    // Example: with dialog_variable_layout and textView16 both missing, lookups stop at
    // dialog_variable_layout, so only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
