/*
 * Binds the dialog_new_promocode_added_success layout, a RelativeLayout root with two TextViews
 * and one MaterialButton, to typed final fields. The single-argument inflate delegates to the
 * three-argument one, which inflates detached, optionally adds the root to the parent and then
 * calls bind. bind can also be called directly on a view inflated elsewhere, as long as its root
 * is a RelativeLayout.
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

public final class DialogNewPromocodeAddedSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogAddCouponNegativeLabel;

  @NonNull
  public final MaterialButton newPromocodeAddedOkBtn;

  @NonNull
  public final TextView newPromocodeAddedTitle;

  private DialogNewPromocodeAddedSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogAddCouponNegativeLabel,
      @NonNull MaterialButton newPromocodeAddedOkBtn, @NonNull TextView newPromocodeAddedTitle) {
    this.rootView = rootView;
    this.dialogAddCouponNegativeLabel = dialogAddCouponNegativeLabel;
    this.newPromocodeAddedOkBtn = newPromocodeAddedOkBtn;
    this.newPromocodeAddedTitle = newPromocodeAddedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPromocodeAddedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPromocodeAddedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, so bind always receives the view it expects; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_new_promocode_added_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPromocodeAddedSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that view. If
    // new_promocode_added_ok_btn is missing, the title is never looked up and the message names
    // the button.
    missingId: {
      id = R.id.dialog_add_coupon_negative_label;
      TextView dialogAddCouponNegativeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCouponNegativeLabel == null) {
        break missingId;
      }

      id = R.id.new_promocode_added_ok_btn;
      MaterialButton newPromocodeAddedOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (newPromocodeAddedOkBtn == null) {
        break missingId;
      }

      id = R.id.new_promocode_added_title;
      TextView newPromocodeAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPromocodeAddedTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException rather than
      // the missing-view error below.
      return new DialogNewPromocodeAddedSuccessBinding((RelativeLayout) rootView,
          dialogAddCouponNegativeLabel, newPromocodeAddedOkBtn, newPromocodeAddedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
