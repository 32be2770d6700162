/*
 * Inflates the dialog_map_fragment_add_coupon_negative layout and binds three children under a
 * RelativeLayout root: a MaterialButton and two TextViews. The button's field matches its id
 * addCouponNegativeBtnClose, while the TextView fields come from the snake_case ids
 * dialog_add_coupon_negative_content and dialog_add_coupon_negative_label. Both inflate overloads
 * reach bind, which checks the button, then the content text, then the label. It throws on the
 * first id it cannot find, so a returned binding has all three views.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class DialogMapFragmentAddCouponNegativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addCouponNegativeBtnClose;

  @NonNull
  public final TextView dialogAddCouponNegativeContent;

  @NonNull
  public final TextView dialogAddCouponNegativeLabel;

  /**
   * Only bind constructs instances, passing views it has already checked for null.
   */
  private DialogMapFragmentAddCouponNegativeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addCouponNegativeBtnClose,
      @NonNull TextView dialogAddCouponNegativeContent,
      @NonNull TextView dialogAddCouponNegativeLabel) {
    this.rootView = rootView;
    this.addCouponNegativeBtnClose = addCouponNegativeBtnClose;
    this.dialogAddCouponNegativeContent = dialogAddCouponNegativeContent;
    this.dialogAddCouponNegativeLabel = dialogAddCouponNegativeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapFragmentAddCouponNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapFragmentAddCouponNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater never adds the root; the addView below does so when
    // attachToParent is true, and a null parent in that case fails there.
    View root = inflater.inflate(R.layout.dialog_map_fragment_add_coupon_negative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapFragmentAddCouponNegativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout that lacks the close button fails before either TextView is
      // looked up.
      id = R.id.addCouponNegativeBtnClose;
      MaterialButton addCouponNegativeBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (addCouponNegativeBtnClose == null) {
        break missingId;
      }

      id = R.id.dialog_add_coupon_negative_content;
      TextView dialogAddCouponNegativeContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCouponNegativeContent == null) {
        break missingId;
      }

      // Reached only after the button and the content text are found; a missing label alone is
      // reported here.
      id = R.id.dialog_add_coupon_negative_label;
      TextView dialogAddCouponNegativeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCouponNegativeLabel == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all three lookups have passed.
      return new DialogMapFragmentAddCouponNegativeBinding((RelativeLayout) rootView,
          addCouponNegativeBtnClose, dialogAddCouponNegativeContent, dialogAddCouponNegativeLabel);
    }
    // Example: if both TextViews are absent, the content lookup fails first, so id holds
    // dialog_add_coupon_negative_content and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
