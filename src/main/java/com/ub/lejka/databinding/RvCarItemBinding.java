/*
 * Binds the rv_car_item layout, whose root is a MaterialCardView, and exposes a menu image, three
 * texts and the root card itself. Both inflate overloads pass the new view to bind. bind looks up
 * the four child views in order, while the card field is taken straight from the root, not
 * searched for. Any missing child ends in an exception naming the id that failed.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ub.lejka.R;

public final class RvCarItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCarAdditionalMenu;

  @NonNull
  public final MaterialCardView mcvRootCarItem;

  @NonNull
  public final TextView tvCarItemBrand;

  @NonNull
  public final TextView tvCarItemCarLicensePlate;

  @NonNull
  public final TextView tvSubscriptionCount;

  private RvCarItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCarAdditionalMenu, @NonNull MaterialCardView mcvRootCarItem,
      @NonNull TextView tvCarItemBrand, @NonNull TextView tvCarItemCarLicensePlate,
      @NonNull TextView tvSubscriptionCount) {
    this.rootView = rootView;
    this.ivCarAdditionalMenu = ivCarAdditionalMenu;
    this.mcvRootCarItem = mcvRootCarItem;
    this.tvCarItemBrand = tvCarItemBrand;
    this.tvCarItemCarLicensePlate = tvCarItemCarLicensePlate;
    this.tvSubscriptionCount = tvSubscriptionCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same object that mcvRootCarItem holds, because bind assigns the root to that
    // field.
    return rootView;
  }

  @NonNull
  public static RvCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving the root default layout params and leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params during inflation and is attached to only through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCarItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if tv_car_item_brand is missing, id equals its id when the break runs, so
    // neither the license plate nor the subscription count is looked up.
    missingId: {
      id = R.id.iv_car_additional_menu;
      ImageView ivCarAdditionalMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCarAdditionalMenu == null) {
        break missingId;
      }

      // The root card is used directly instead of searching for it, so this step can never break
      // out and leaves id unchanged; a wrong root type fails here with ClassCastException.
      MaterialCardView mcvRootCarItem = (MaterialCardView) rootView;

      id = R.id.tv_car_item_brand;
      TextView tvCarItemBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarItemBrand == null) {
        break missingId;
      }

      id = R.id.tv_car_item_car_license_plate;
      TextView tvCarItemCarLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarItemCarLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_subscription_count;
      TextView tvSubscriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionCount == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both fields end up referring to
      // one view.
      return new RvCarItemBinding((MaterialCardView) rootView, ivCarAdditionalMenu, mcvRootCarItem,
          tvCarItemBrand, tvCarItemCarLicensePlate, tvSubscriptionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
