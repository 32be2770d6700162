/*
 * Wraps one inflated active promocode row layout whose root is a RelativeLayout. It exposes two
 * images, two text views and, as idItemPromocode, the root itself a second time. bind checks the
 * four child ids in order and throws an exception naming the first missing one. The root needs no
 * lookup, so idItemPromocode is simply the root cast to RelativeLayout.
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

public final class ItemActivePromocodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icItemActivePromocode;

  /**
   * Refers to the same object as rootView and getRoot, so a listener or property set through
   * either affects the one view.
   */
  @NonNull
  public final RelativeLayout idItemPromocode;

  @NonNull
  public final TextView itemActivePromocodeDate;

  @NonNull
  public final TextView itemActivePromocodeLabel;

  @NonNull
  public final ImageView itemActivePromocodeRightDrawable;

  private ItemActivePromocodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icItemActivePromocode, @NonNull RelativeLayout idItemPromocode,
      @NonNull TextView itemActivePromocodeDate, @NonNull TextView itemActivePromocodeLabel,
      @NonNull ImageView itemActivePromocodeRightDrawable) {
    this.rootView = rootView;
    this.icItemActivePromocode = icItemActivePromocode;
    this.idItemPromocode = idItemPromocode;
    this.itemActivePromocodeDate = itemActivePromocodeDate;
    this.itemActivePromocodeLabel = itemActivePromocodeLabel;
    this.itemActivePromocodeRightDrawable = itemActivePromocodeRightDrawable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivePromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no container layout parameters and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivePromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row's own root, not the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_active_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivePromocodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource id can be reported.
    int id;
    missingId: {
      // Child lookups run in this order, overwriting id each time, so the error names the first
      // missing view.
      id = R.id.ic_item_active_promocode;
      ImageView icItemActivePromocode = ViewBindings.findChildViewById(rootView, id);
      if (icItemActivePromocode == null) {
        break missingId;
      }

      // No lookup or null check here: the root always exists, so this step can never trigger the
      // missing-view exception. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout idItemPromocode = (RelativeLayout) rootView;

      id = R.id.item_active_promocode_date;
      TextView itemActivePromocodeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemActivePromocodeDate == null) {
        break missingId;
      }

      id = R.id.item_active_promocode_label;
      TextView itemActivePromocodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemActivePromocodeLabel == null) {
        break missingId;
      }

      id = R.id.item_active_promocode_right_drawable;
      ImageView itemActivePromocodeRightDrawable = ViewBindings.findChildViewById(rootView, id);
      if (itemActivePromocodeRightDrawable == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as idItemPromocode, so both fields
      // hold the same reference.
      return new ItemActivePromocodeBinding((RelativeLayout) rootView, icItemActivePromocode,
          idItemPromocode, itemActivePromocodeDate, itemActivePromocodeLabel,
          itemActivePromocodeRightDrawable);
    }
    // The name comes from the last id assigned before the break, for example one ending in
    // id/item_active_promocode_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
