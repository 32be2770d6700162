/*
 * Gives typed access to the dialog_add_promocode layout, a RelativeLayout root with seven
 * children: a close control laid out as a LinearLayout, an OK MaterialButton, negative label and
 * content text, a TextInputEditText for the code, a card label and a hint for a wrong code.
 * inflate creates the tree and hands it to bind, which resolves all seven children by id in
 * declaration order. Either every field is set to a found view or bind throws, so code using a
 * returned binding need not null-check its fields.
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
import com.google.android.material.textfield.TextInputEditText;
import com.ub.lejka.R;

public final class DialogAddPromocodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogAddCouponBtnClose;

  @NonNull
  public final MaterialButton dialogAddCouponBtnOk;

  @NonNull
  public final TextView dialogAddCouponNegativeContent;

  @NonNull
  public final TextView dialogAddCouponNegativeLabel;

  @NonNull
  public final TextInputEditText setupAmountPromocode;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView wrongPromocodeHintTv;

  private DialogAddPromocodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogAddCouponBtnClose,
      @NonNull MaterialButton dialogAddCouponBtnOk,
      @NonNull TextView dialogAddCouponNegativeContent,
      @NonNull TextView dialogAddCouponNegativeLabel,
      @NonNull TextInputEditText setupAmountPromocode, @NonNull TextView tvCardLabel,
      @NonNull TextView wrongPromocodeHintTv) {
    this.rootView = rootView;
    this.dialogAddCouponBtnClose = dialogAddCouponBtnClose;
    this.dialogAddCouponBtnOk = dialogAddCouponBtnOk;
    this.dialogAddCouponNegativeContent = dialogAddCouponNegativeContent;
    this.dialogAddCouponNegativeLabel = dialogAddCouponNegativeLabel;
    this.setupAmountPromocode = setupAmountPromocode;
    this.tvCardLabel = tvCardLabel;
    this.wrongPromocodeHintTv = wrongPromocodeHintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root here. With attachToParent true the root
    // is added by hand, which requires a non-null parent, while the one-argument inflate passes
    // null and false.
    View root = inflater.inflate(R.layout.dialog_add_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPromocodeBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit. Each sets id before searching, so a null result breaks out
    // with id naming the missing view, and the checks after it never run.
    missingId: {
      id = R.id.dialog_add_coupon_btn_close;
      LinearLayout dialogAddCouponBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCouponBtnClose == null) {
        break missingId;
      }

      id = R.id.dialog_add_coupon_btn_ok;
      MaterialButton dialogAddCouponBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCouponBtnOk == null) {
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

      id = R.id.setup_amount_promocode;
      // The found view is assigned to its declared type. If the layout holds a different view
      // class under this id, the assignment throws ClassCastException instead of reaching the null
      // check.
      TextInputEditText setupAmountPromocode = ViewBindings.findChildViewById(rootView, id);
      if (setupAmountPromocode == null) {
        break missingId;
      }

      id = R.id.tv_card_label;
      TextView tvCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.wrong_promocode_hint_tv;
      TextView wrongPromocodeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongPromocodeHintTv == null) {
        break missingId;
      }

      return new DialogAddPromocodeBinding((RelativeLayout) rootView, dialogAddCouponBtnClose,
          dialogAddCouponBtnOk, dialogAddCouponNegativeContent, dialogAddCouponNegativeLabel,
          setupAmountPromocode, tvCardLabel, wrongPromocodeHintTv);
    }
    // Example: when all views up to setup_amount_promocode exist but tv_card_label does not, id is
    // R.id.tv_card_label and the message ends with its full resource name in
    // package:id/tv_card_label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
