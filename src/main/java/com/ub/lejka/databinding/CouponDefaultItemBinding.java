/*
 * Gives typed access to the coupon_default_item layout, a RelativeLayout root with a poster
 * ImageView and a description TextView. Instances come from inflate, which creates the tree and
 * passes it on, or from bind on an existing tree. Both views must be present or bind throws
 * instead of returning.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class CouponDefaultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView couponDefaultPoster;

  @NonNull
  public final TextView defaultDescription;

  private CouponDefaultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView couponDefaultPoster, @NonNull TextView defaultDescription) {
    this.rootView = rootView;
    this.couponDefaultPoster = couponDefaultPoster;
    this.defaultDescription = defaultDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDefaultItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the code after the block can report
    // which view is missing. The poster is checked before the description, so if both are absent
    // the poster's id is the one named.
    missingId: {
      id = R.id.coupon_default_poster;
      ImageView couponDefaultPoster = ViewBindings.findChildViewById(rootView, id);
      if (couponDefaultPoster == null) {
        break missingId;
      }

      id = R.id.default_description;
      TextView defaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (defaultDescription == null) {
        break missingId;
      }

      return new CouponDefaultItemBinding((RelativeLayout) rootView, couponDefaultPoster,
          defaultDescription);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
