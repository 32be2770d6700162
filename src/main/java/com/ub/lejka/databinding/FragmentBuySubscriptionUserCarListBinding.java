/*
 * Holds the views of a layout with a FrameLayout root, a RecyclerView for the user's cars and a
 * ViewStub placeholder. inflate builds the tree and passes it to bind, which finds both children
 * by id or throws, naming the first one missing. The stub field keeps the ViewStub itself, not
 * whatever it is later inflated into.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class FragmentBuySubscriptionUserCarListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvUserCarListBuySubscription;

  @NonNull
  public final ViewStub stubCarPlaceholder;

  private FragmentBuySubscriptionUserCarListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvUserCarListBuySubscription,
      @NonNull ViewStub stubCarPlaceholder) {
    this.rootView = rootView;
    this.rvUserCarListBuySubscription = rvUserCarListBuySubscription;
    this.stubCarPlaceholder = stubCarPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuySubscriptionUserCarListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuySubscriptionUserCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done below, so bind gets the
    // root, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_buy_subscription_user_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuySubscriptionUserCarListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The list is looked up before the stub, so if both are missing the message names
      // rv_user_car_list_buy_subscription.
      id = R.id.rv_user_car_list_buy_subscription;
      RecyclerView rvUserCarListBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvUserCarListBuySubscription == null) {
        break missingId;
      }

      id = R.id.stub_car_placeholder;
      // The stub must still be in the tree when bind runs. If it has already been inflated and
      // replaced, this lookup is null and bind throws.
      ViewStub stubCarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (stubCarPlaceholder == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentBuySubscriptionUserCarListBinding((FrameLayout) rootView,
          rvUserCarListBuySubscription, stubCarPlaceholder);
    }
    // The id left in place is the one that failed. For a missing stub, the message ends in
    // ":id/stub_car_placeholder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
