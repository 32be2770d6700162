/*
 * Holds the views of a layout consisting of a single RecyclerView, which serves as both the root
 * and the limit list field. inflate creates the tree and passes it to bind, which checks for null
 * and casts.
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

public final class FragmentBuySubscriptionLimitListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvLimitListBuySubscription;

  private FragmentBuySubscriptionLimitListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvLimitListBuySubscription) {
    this.rootView = rootView;
    this.rvLimitListBuySubscription = rvLimitListBuySubscription;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuySubscriptionLimitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuySubscriptionLimitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the root itself. Attaching, if
    // asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_subscription_limit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuySubscriptionLimitListBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message, since @NonNull is only
    // an annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get this one object. A non-RecyclerView root throws ClassCastException.
    RecyclerView rvLimitListBuySubscription = (RecyclerView) rootView;

    return new FragmentBuySubscriptionLimitListBinding((RecyclerView) rootView,
        rvLimitListBuySubscription);
  }
}
