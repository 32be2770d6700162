/*
 * Binds item_washing_add_coupon, a RelativeLayout root also exposed as idItemPromocode, to the
 * single image ic_item_add_promocode. The inflate overloads build the tree without attaching it,
 * add it to a parent only on request, and pass the root to bind. bind performs one lookup and then
 * builds the binding.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ItemWashingAddCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icItemAddPromocode;

  @NonNull
  public final RelativeLayout idItemPromocode;

  private ItemWashingAddCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icItemAddPromocode, @NonNull RelativeLayout idItemPromocode) {
    this.rootView = rootView;
    this.icItemAddPromocode = icItemAddPromocode;
    this.idItemPromocode = idItemPromocode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWashingAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashingAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root, not parent, which bind needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_washing_add_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashingAddCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_item_add_promocode;
      ImageView icItemAddPromocode = ViewBindings.findChildViewById(rootView, id);
      if (icItemAddPromocode == null) {
        break missingId;
      }

      // idItemPromocode is the root cast to RelativeLayout, so it is the same object getRoot
      // returns. A root of another class throws ClassCastException here.
      RelativeLayout idItemPromocode = (RelativeLayout) rootView;

      return new ItemWashingAddCouponBinding((RelativeLayout) rootView, icItemAddPromocode,
          idItemPromocode);
    }
    // Reached only when ic_item_add_promocode is absent, since it is the only child lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
