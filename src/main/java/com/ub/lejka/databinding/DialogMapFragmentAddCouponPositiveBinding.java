/*
 * Binds the dialog_map_fragment_add_coupon_positive layout to typed fields: a RelativeLayout root,
 * a LinearLayout close control, a MaterialButton and three TextViews. Both inflate overloads end
 * in bind, which finds each child by id once and passes them to the private constructor, so every
 * instance comes from bind and holds non-null views. The fields are final, so an instance stays
 * tied to the one view tree it was bound to.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class DialogMapFragmentAddCouponPositiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView dialogAddCouponNegativeContent;

  @NonNull
  public final TextView dialogAddCouponNegativeLabel;

  @NonNull
  public final TextView tvCardLabel;

  private DialogMapFragmentAddCouponPositiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull MaterialButton btnOk,
      @NonNull TextView dialogAddCouponNegativeContent,
      @NonNull TextView dialogAddCouponNegativeLabel, @NonNull TextView tvCardLabel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.dialogAddCouponNegativeContent = dialogAddCouponNegativeContent;
    this.dialogAddCouponNegativeLabel = dialogAddCouponNegativeLabel;
    this.tvCardLabel = tvCardLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapFragmentAddCouponPositiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapFragmentAddCouponPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // attachToRoot stays false so the call returns the inflated root, which is what bind needs,
    // and any attaching is done below.
    View root = inflater.inflate(R.layout.dialog_map_fragment_add_coupon_positive, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so attaching
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapFragmentAddCouponPositiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so on a break id names the first view not found and
    // later lookups are skipped. For example, with btn_close present and btn_ok absent, the block
    // exits at the second check and only btn_ok is reported.
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_add_coupon_negative_content;
      TextView dialogAddCouponNegativeContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCouponNegativeContent == null) {
        break missingId;
      }

      id = R.id.dialog_add_coupon_negative_label;
      TextView dialogAddCouponNegativeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCouponNegativeLabel == null) {
        break missingId;
      }

      id = R.id.tv_card_label;
      TextView tvCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      return new DialogMapFragmentAddCouponPositiveBinding((RelativeLayout) rootView, btnClose,
          btnOk, dialogAddCouponNegativeContent, dialogAddCouponNegativeLabel, tvCardLabel);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
