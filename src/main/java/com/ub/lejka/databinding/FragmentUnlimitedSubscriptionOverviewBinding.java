/*
 * Wraps one inflated subscription overview layout, whose root is a LinearLayout, and exposes its
 * close icon and four text views as non-null public fields. Both inflate overloads create the
 * views and then hand the layout's root to bind. bind looks up every child by resource id and only
 * then calls the private constructor, so an instance never exists with a missing view. getRoot
 * returns that same root.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class FragmentUnlimitedSubscriptionOverviewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseOverview;

  @NonNull
  public final TextView tvOverviewSubscriptionAddress;

  @NonNull
  public final TextView tvOverviewSubscriptionCarInfo;

  @NonNull
  public final TextView tvOverviewSubscriptionDate;

  @NonNull
  public final TextView tvOverviewSubscriptionWashName;

  private FragmentUnlimitedSubscriptionOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseOverview, @NonNull TextView tvOverviewSubscriptionAddress,
      @NonNull TextView tvOverviewSubscriptionCarInfo, @NonNull TextView tvOverviewSubscriptionDate,
      @NonNull TextView tvOverviewSubscriptionWashName) {
    this.rootView = rootView;
    this.ivCloseOverview = ivCloseOverview;
    this.tvOverviewSubscriptionAddress = tvOverviewSubscriptionAddress;
    this.tvOverviewSubscriptionCarInfo = tvOverviewSubscriptionCarInfo;
    this.tvOverviewSubscriptionDate = tvOverviewSubscriptionDate;
    this.tvOverviewSubscriptionWashName = tvOverviewSubscriptionWashName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlimitedSubscriptionOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from any container, and the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlimitedSubscriptionOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout parameters. attachToRoot
    // stays false and attaching is done below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_unlimited_subscription_overview, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null despite its annotation, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlimitedSubscriptionOverviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource id can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so when several
      // views are missing only the first in this order is reported.
      id = R.id.iv_close_overview;
      ImageView ivCloseOverview = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOverview == null) {
        break missingId;
      }

      id = R.id.tv_overview_subscription_address;
      TextView tvOverviewSubscriptionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewSubscriptionAddress == null) {
        break missingId;
      }

      id = R.id.tv_overview_subscription_car_info;
      TextView tvOverviewSubscriptionCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewSubscriptionCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_overview_subscription_date;
      TextView tvOverviewSubscriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewSubscriptionDate == null) {
        break missingId;
      }

      id = R.id.tv_overview_subscription_wash_name;
      TextView tvOverviewSubscriptionWashName = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewSubscriptionWashName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentUnlimitedSubscriptionOverviewBinding((LinearLayout) rootView,
          ivCloseOverview, tvOverviewSubscriptionAddress, tvOverviewSubscriptionCarInfo,
          tvOverviewSubscriptionDate, tvOverviewSubscriptionWashName);
    }
    // getResourceName turns the numeric id back into its full name. For example, a missing close
    // icon gives a message ending in id/iv_close_overview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
