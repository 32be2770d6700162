/*
 * Binds the coupon_activity screen: a ConstraintLayout root holding a ViewPager, its TabLayout, a
 * Toolbar and a toolbar title TextView. inflate creates the tree and forwards it to bind. bind
 * resolves all four children in a fixed order and either returns a binding with every field
 * non-null or throws. The fields are final, so one instance points at the same views for its whole
 * life.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ub.lejka.R;

public final class CouponActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager couponPager;

  @NonNull
  public final TabLayout couponPagerTab;

  @NonNull
  public final Toolbar couponToolbar;

  @NonNull
  public final TextView couponToolbarTitle;

  private CouponActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager couponPager,
      @NonNull TabLayout couponPagerTab, @NonNull Toolbar couponToolbar,
      @NonNull TextView couponToolbarTitle) {
    this.rootView = rootView;
    this.couponPager = couponPager;
    this.couponPagerTab = couponPagerTab;
    this.couponToolbar = couponToolbar;
    this.couponToolbarTitle = couponToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when the labelled block is left by a break it
    // names the first view that was not found.
    int id;
    missingId: {
      id = R.id.coupon_pager;
      ViewPager couponPager = ViewBindings.findChildViewById(rootView, id);
      if (couponPager == null) {
        break missingId;
      }

      id = R.id.coupon_pager_tab;
      TabLayout couponPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (couponPagerTab == null) {
        break missingId;
      }

      id = R.id.coupon_toolbar;
      Toolbar couponToolbar = ViewBindings.findChildViewById(rootView, id);
      if (couponToolbar == null) {
        break missingId;
      }

      id = R.id.coupon_toolbar_title;
      TextView couponToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponToolbarTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout or this throws ClassCastException.
      return new CouponActivityBinding((ConstraintLayout) rootView, couponPager, couponPagerTab,
          couponToolbar, couponToolbarTitle);
    }
    // This is reached only through a break. For example, if the pager is found but
    // coupon_pager_tab is not, id still equals R.id.coupon_pager_tab. The message then ends with
    // that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
