/*
 * Binds R.layout.activity_buy_subscription_create. bind resolves a pay button, a Toolbar and five
 * text views by id below a ConstraintLayout root. inflate expands the layout before calling bind.
 * The resulting holder exposes each view in a final public field, set once by the private
 * constructor, for the screen to fill and wire.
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

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class ActivityBuySubscriptionCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPaySubscription;

  /**
   * A plain Toolbar view rather than a nested binding, so none of its children are exposed here.
   */
  @NonNull
  public final Toolbar toolbarCreateClubSubscription;

  @NonNull
  public final TextView tvSubscriptionAddress;

  @NonNull
  public final TextView tvSubscriptionCarInfo;

  @NonNull
  public final TextView tvSubscriptionCost;

  @NonNull
  public final TextView tvSubscriptionEditData;

  @NonNull
  public final TextView tvSubscriptionPeriod;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ActivityBuySubscriptionCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPaySubscription,
      @NonNull Toolbar toolbarCreateClubSubscription, @NonNull TextView tvSubscriptionAddress,
      @NonNull TextView tvSubscriptionCarInfo, @NonNull TextView tvSubscriptionCost,
      @NonNull TextView tvSubscriptionEditData, @NonNull TextView tvSubscriptionPeriod) {
    this.rootView = rootView;
    this.btnPaySubscription = btnPaySubscription;
    this.toolbarCreateClubSubscription = toolbarCreateClubSubscription;
    this.tvSubscriptionAddress = tvSubscriptionAddress;
    this.tvSubscriptionCarInfo = tvSubscriptionCarInfo;
    this.tvSubscriptionCost = tvSubscriptionCost;
    this.tvSubscriptionEditData = tvSubscriptionEditData;
    this.tvSubscriptionPeriod = tvSubscriptionPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuySubscriptionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuySubscriptionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, keeping root the layout's own top view. Attaching then relies
    // on addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_subscription_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuySubscriptionCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order, so with both tv_subscription_cost and tv_subscription_period
    // missing, the error names tv_subscription_cost.
    missingId: {
      // Snake-case ids map to camel-case fields, so R.id.btn_pay_subscription fills
      // btnPaySubscription.
      id = R.id.btn_pay_subscription;
      MaterialButton btnPaySubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnPaySubscription == null) {
        break missingId;
      }

      id = R.id.toolbar_create_club_subscription;
      Toolbar toolbarCreateClubSubscription = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreateClubSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_address;
      TextView tvSubscriptionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionAddress == null) {
        break missingId;
      }

      id = R.id.tv_subscription_car_info;
      TextView tvSubscriptionCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_subscription_cost;
      TextView tvSubscriptionCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionCost == null) {
        break missingId;
      }

      id = R.id.tv_subscription_edit_data;
      TextView tvSubscriptionEditData = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionEditData == null) {
        break missingId;
      }

      id = R.id.tv_subscription_period;
      TextView tvSubscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPeriod == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityBuySubscriptionCreateBinding((ConstraintLayout) rootView,
          btnPaySubscription, toolbarCreateClubSubscription, tvSubscriptionAddress,
          tvSubscriptionCarInfo, tvSubscriptionCost, tvSubscriptionEditData, tvSubscriptionPeriod);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into a readable
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null guarantees every public field of a returned holder
    // is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
