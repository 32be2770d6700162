/*
 * Binds the dialog_bottom_all_specials layout, a LinearLayout root with a RecyclerView for the
 * specials, a title TextView and a plain View named viewForelock. inflate creates the tree and
 * hands it to bind. bind finds the three children in order and either returns a binding holding
 * all of them or throws naming the first id it could not find.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogBottomAllSpecialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAllSpecials;

  @NonNull
  public final TextView singleTitle;

  /**
   * Typed only as View, so any view class under view_forelock satisfies the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View viewForelock;

  private DialogBottomAllSpecialsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAllSpecials, @NonNull TextView singleTitle, @NonNull View viewForelock) {
    this.rootView = rootView;
    this.rvAllSpecials = rvAllSpecials;
    this.singleTitle = singleTitle;
    this.viewForelock = viewForelock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAllSpecialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAllSpecialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_all_specials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAllSpecialsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_all_specials;
      RecyclerView rvAllSpecials = ViewBindings.findChildViewById(rootView, id);
      if (rvAllSpecials == null) {
        break missingId;
      }

      id = R.id.single_title;
      TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      id = R.id.view_forelock;
      View viewForelock = ViewBindings.findChildViewById(rootView, id);
      if (viewForelock == null) {
        break missingId;
      }

      return new DialogBottomAllSpecialsBinding((LinearLayout) rootView, rvAllSpecials, singleTitle,
          viewForelock);
    }
    // Example: with rv_all_specials and single_title found but view_forelock missing, the third
    // break fires and the message names view_forelock's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
