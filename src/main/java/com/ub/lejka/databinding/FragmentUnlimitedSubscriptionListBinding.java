/*
 * Turns the fragment_unlimited_subscription_list layout, whose root is a RelativeLayout, into
 * typed fields for a LinearLayout, a RecyclerView and a TextView. The inflate overloads inflate
 * the layout, attach it by hand when asked, and then call bind. bind checks the three ids in order
 * and throws NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class FragmentUnlimitedSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSubscriptionPlaceholder;

  /**
   * Holds the RecyclerView only. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvUnlimitedSubscriptionList;

  @NonNull
  public final TextView tvSubscriptionsBuy;

  private FragmentUnlimitedSubscriptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSubscriptionPlaceholder,
      @NonNull RecyclerView rvUnlimitedSubscriptionList, @NonNull TextView tvSubscriptionsBuy) {
    this.rootView = rootView;
    this.llSubscriptionPlaceholder = llSubscriptionPlaceholder;
    this.rvUnlimitedSubscriptionList = rvUnlimitedSubscriptionList;
    this.tvSubscriptionsBuy = tvSubscriptionsBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlimitedSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlimitedSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_unlimited_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlimitedSubscriptionListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. For example, if the placeholder and the list exist
    // but tv_subscriptions_buy does not, the message names tv_subscriptions_buy.
    missingId: {
      id = R.id.ll_subscription_placeholder;
      LinearLayout llSubscriptionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionPlaceholder == null) {
        break missingId;
      }

      id = R.id.rv_unlimited_subscription_list;
      RecyclerView rvUnlimitedSubscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvUnlimitedSubscriptionList == null) {
        break missingId;
      }

      id = R.id.tv_subscriptions_buy;
      TextView tvSubscriptionsBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsBuy == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentUnlimitedSubscriptionListBinding((RelativeLayout) rootView,
          llSubscriptionPlaceholder, rvUnlimitedSubscriptionList, tvSubscriptionsBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
