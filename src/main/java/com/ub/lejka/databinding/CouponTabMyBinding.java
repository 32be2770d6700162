/*
 * Binds the coupon_tab_my layout, a ConstraintLayout root with one RecyclerView, coupon_list_my.
 * inflate creates the tree without attaching it, adds it to the parent only on request, then hands
 * it to bind, which looks up the list.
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

public final class CouponTabMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponListMy;

  private CouponTabMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponListMy) {
    this.rootView = rootView;
    this.couponListMy = couponListMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_tab_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTabMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_list_my;
      // The search runs through the views under the root. A null result means the inflated layout
      // lacks this id, and the break leads to the exception below with coupon_list_my named.
      RecyclerView couponListMy = ViewBindings.findChildViewById(rootView, id);
      if (couponListMy == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its type must be ConstraintLayout.
      return new CouponTabMyBinding((ConstraintLayout) rootView, couponListMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
