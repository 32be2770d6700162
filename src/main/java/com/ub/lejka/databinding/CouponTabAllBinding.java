/*
 * Binds the coupon_tab_all layout, a ConstraintLayout root that holds one RecyclerView,
 * coupon_list_all. inflate builds the tree and forwards it to bind. bind finds the list and either
 * wraps root and list in a new instance or throws when the list is absent.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class CouponTabAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponListAll;

  private CouponTabAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponListAll) {
    this.rootView = rootView;
    this.couponListAll = couponListAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTabAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTabAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root the parent's kind
    // of layout params without adding it. The add below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_tab_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTabAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_list_all;
      RecyclerView couponListAll = ViewBindings.findChildViewById(rootView, id);
      if (couponListAll == null) {
        break missingId;
      }

      return new CouponTabAllBinding((ConstraintLayout) rootView, couponListAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
