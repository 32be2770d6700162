/*
 * Binds the rv_car_wash_list_item layout: four text views for address, distance, name and rating
 * under a LinearLayout root. Both inflate overloads hand the inflated tree to bind. bind checks
 * each text in a fixed order and builds the immutable binding only when all four exist. If one is
 * absent, the first missing id is reported through a NullPointerException.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class RvCarWashListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarWashAddress;

  @NonNull
  public final TextView tvCarWashDistance;

  @NonNull
  public final TextView tvCarWashName;

  @NonNull
  public final TextView tvCarWashRating;

  private RvCarWashListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarWashAddress, @NonNull TextView tvCarWashDistance,
      @NonNull TextView tvCarWashName, @NonNull TextView tvCarWashRating) {
    this.rootView = rootView;
    this.tvCarWashAddress = tvCarWashAddress;
    this.tvCarWashDistance = tvCarWashDistance;
    this.tvCarWashName = tvCarWashName;
    this.tvCarWashRating = tvCarWashRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout row root that the four text views belong to.
    return rootView;
  }

  @NonNull
  public static RvCarWashListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is created detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCarWashListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it; the addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_car_wash_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCarWashListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if tv_car_wash_name is missing, the address and distance lookups succeed, id
    // then holds the name's id, and the rating lookup is skipped.
    missingId: {
      id = R.id.tv_car_wash_address;
      TextView tvCarWashAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_wash_distance;
      TextView tvCarWashDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashDistance == null) {
        break missingId;
      }

      id = R.id.tv_car_wash_name;
      TextView tvCarWashName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashName == null) {
        break missingId;
      }

      id = R.id.tv_car_wash_rating;
      TextView tvCarWashRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashRating == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after
      // every child was found.
      return new RvCarWashListItemBinding((LinearLayout) rootView, tvCarWashAddress,
          tvCarWashDistance, tvCarWashName, tvCarWashRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
