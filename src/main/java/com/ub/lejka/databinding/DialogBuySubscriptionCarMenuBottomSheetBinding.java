/*
 * Inflates the dialog_buy_subscription_car_menu_bottom_sheet layout and binds its two FrameLayout
 * children, flCarMenuCancle and flCarMenuEdit, under a LinearLayout root. Every path to an
 * instance runs through bind. bind checks the children in that order and stops at the first one
 * absent, so a returned binding always holds both views.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogBuySubscriptionCarMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCarMenuCancle;

  @NonNull
  public final FrameLayout flCarMenuEdit;

  /**
   * Private, so both FrameLayout references are known to be non-null before they are stored.
   */
  private DialogBuySubscriptionCarMenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCarMenuCancle, @NonNull FrameLayout flCarMenuEdit) {
    this.rootView = rootView;
    this.flCarMenuCancle = flCarMenuCancle;
    this.flCarMenuEdit = flCarMenuEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuySubscriptionCarMenuBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root; it is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuySubscriptionCarMenuBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params but does not receive the view here; addView
    // below does that, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_buy_subscription_car_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuySubscriptionCarMenuBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.flCarMenuCancle;
      FrameLayout flCarMenuCancle = ViewBindings.findChildViewById(rootView, id);
      if (flCarMenuCancle == null) {
        break missingId;
      }

      // Looked up only after flCarMenuCancle succeeded, so a layout missing both views reports
      // flCarMenuCancle.
      id = R.id.flCarMenuEdit;
      FrameLayout flCarMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (flCarMenuEdit == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is some other
      // view type.
      return new DialogBuySubscriptionCarMenuBottomSheetBinding((LinearLayout) rootView,
          flCarMenuCancle, flCarMenuEdit);
    }
    // getResourceName turns the stored int id into its package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
