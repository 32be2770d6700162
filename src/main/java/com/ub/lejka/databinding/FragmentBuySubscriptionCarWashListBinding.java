/*
 * Holds the views of a layout that is just a RecyclerView, so the root and the list field are the
 * same object. inflate builds the tree and passes it to bind, which checks for null and casts
 * without any id lookup.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ub.lejka.R;

public final class FragmentBuySubscriptionCarWashListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCarWashListBuySubscription;

  private FragmentBuySubscriptionCarWashListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCarWashListBuySubscription) {
    this.rootView = rootView;
    this.rvCarWashListBuySubscription = rvCarWashListBuySubscription;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuySubscriptionCarWashListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuySubscriptionCarWashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below so bind always receives
    // the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_buy_subscription_car_wash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuySubscriptionCarWashListBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so a null root gets an explicit exception
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvCarWashListBuySubscription = (RecyclerView) rootView;

    return new FragmentBuySubscriptionCarWashListBinding((RecyclerView) rootView,
        rvCarWashListBuySubscription);
  }
}
