/*
 * Binds the activity_subscriptions_overview layout, whose FrameLayout root holds one FrameLayout
 * container child. inflate passes the layout root to bind, which finds the container by ID and
 * returns the binding, or throws a NullPointerException naming that ID when the child is absent.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivitySubscriptionsOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by ID beneath the root, distinct from the FrameLayout held in rootView.
   */
  @NonNull
  public final FrameLayout flSubscriptionOverviewContainer;

  private ActivitySubscriptionsOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSubscriptionOverviewContainer) {
    this.rootView = rootView;
    this.flSubscriptionOverviewContainer = flSubscriptionOverviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; the parent is attached to by hand
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscriptions_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_subscription_overview_container;
      FrameLayout flSubscriptionOverviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubscriptionOverviewContainer == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ActivitySubscriptionsOverviewBinding((FrameLayout) rootView,
          flSubscriptionOverviewContainer);
    }
    // With only one lookup, this path always reports fl_subscription_overview_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
