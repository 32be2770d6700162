/*
 * Binds the dialog_user_coupons_confirm layout, a ConstraintLayout root with two MaterialButtons,
 * a TextView and a plain divider View, to typed final fields. The three-argument inflate is the
 * core path: it inflates detached, attaches only on request and then calls bind. bind resolves the
 * four children and fails with the name of the first one missing.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class DialogUserCouponsConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dialogUserCouponsConfirm;

  @NonNull
  public final MaterialButton dialogUserCouponsDismiss;

  @NonNull
  public final TextView dialogUserCouponsQuest;

  /**
   * Held as a plain View, so the lookup for it accepts any view class with the divider id.
   */
  @NonNull
  public final View divider;

  private DialogUserCouponsConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dialogUserCouponsConfirm,
      @NonNull MaterialButton dialogUserCouponsDismiss,
      @NonNull TextView dialogUserCouponsQuest, @NonNull View divider) {
    this.rootView = rootView;
    this.dialogUserCouponsConfirm = dialogUserCouponsConfirm;
    this.dialogUserCouponsDismiss = dialogUserCouponsDismiss;
    this.dialogUserCouponsQuest = dialogUserCouponsQuest;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCouponsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCouponsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params yet
    // keeps the returned view the root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_user_coupons_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCouponsConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow field order and the confirm button is checked first. If both buttons are
    // missing, the error names dialog_user_coupons_confirm and dismiss is never searched.
    missingId: {
      id = R.id.dialog_user_coupons_confirm;
      MaterialButton dialogUserCouponsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserCouponsConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_user_coupons_dismiss;
      MaterialButton dialogUserCouponsDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserCouponsDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_user_coupons_quest;
      TextView dialogUserCouponsQuest = ViewBindings.findChildViewById(rootView, id);
      if (dialogUserCouponsQuest == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so every field holds a real view; a root
      // that is not a ConstraintLayout still fails this cast.
      return new DialogUserCouponsConfirmBinding((ConstraintLayout) rootView,
          dialogUserCouponsConfirm, dialogUserCouponsDismiss, dialogUserCouponsQuest, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
