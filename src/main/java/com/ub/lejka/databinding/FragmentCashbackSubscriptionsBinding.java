/*
 * Holds the views of the cashback subscriptions layout: a ConstraintLayout root holding one
 * RecyclerView. inflate builds the tree and passes it to bind. bind finds the list by id and
 * returns the holder, or throws naming that id.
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

public final class FragmentCashbackSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView subscriptionRv;

  private FragmentCashbackSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView subscriptionRv) {
    this.rootView = rootView;
    this.subscriptionRv = subscriptionRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the inflated root. Attaching manually with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cashback_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackSubscriptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // With a single lookup, a failure can only name subscription_rv, so the message ends in
      // ":id/subscription_rv".
      id = R.id.subscription_rv;
      RecyclerView subscriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCashbackSubscriptionsBinding((ConstraintLayout) rootView, subscriptionRv);
    }
    // The local String shares its name with the block label. Java keeps labels in a separate
    // namespace, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
