/*
 * Binds the coupon_variable_item layout, a ConstraintLayout root with three TextViews for a select
 * label, a title and a to-date value. inflate builds the tree, attaches it only when asked, and
 * passes it to bind. bind finds the three text views in order and returns a binding only if all
 * exist; otherwise it throws naming the first one that is absent.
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

import com.ub.lejka.R;

public final class CouponVariableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponVariableSelect;

  @NonNull
  public final TextView couponVariableTitle;

  @NonNull
  public final TextView couponVariableToDate;

  private CouponVariableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponVariableSelect, @NonNull TextView couponVariableTitle,
      @NonNull TextView couponVariableToDate) {
    this.rootView = rootView;
    this.couponVariableSelect = couponVariableSelect;
    this.couponVariableTitle = couponVariableTitle;
    this.couponVariableToDate = couponVariableToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponVariableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponVariableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_variable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponVariableItemBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block with breaks stands in for nested ifs. Every failed lookup jumps to one
    // shared error path after the block, carrying the failing id in id.
    missingId: {
      id = R.id.coupon_variable_select;
      TextView couponVariableSelect = ViewBindings.findChildViewById(rootView, id);
      if (couponVariableSelect == null) {
        break missingId;
      }

      id = R.id.coupon_variable_title;
      TextView couponVariableTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponVariableTitle == null) {
        break missingId;
      }

      id = R.id.coupon_variable_to_date;
      TextView couponVariableToDate = ViewBindings.findChildViewById(rootView, id);
      if (couponVariableToDate == null) {
        break missingId;
      }

      return new CouponVariableItemBinding((ConstraintLayout) rootView, couponVariableSelect,
          couponVariableTitle, couponVariableToDate);
    }
    // Example: if coupon_variable_select and coupon_variable_title are found but
    // coupon_variable_to_date is not, the third break fires with id set to that resource, and its
    // full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
