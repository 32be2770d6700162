/*
 * Binds the item_inactive_promocode row, a RelativeLayout root also exposed as idItemPromocode, to
 * its icon, its trailing image and its date and label text views. inflate builds the tree without
 * attaching it and hands the root to bind. bind looks up the four children in order and returns a
 * binding, or throws naming the first id it could not find.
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

public final class ItemInactivePromocodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icItemInactivePromocode;

  @NonNull
  public final RelativeLayout idItemPromocode;

  /**
   * Looked up under item_active_promocode_right_drawable, the same id ItemWashingPromocodeBinding
   * uses, so both row layouts expose their trailing image under one id.
   */
  @NonNull
  public final ImageView itemActivePromocodeRightDrawable;

  @NonNull
  public final TextView itemInactivePromocodeDate;

  @NonNull
  public final TextView itemInactivePromocodeLabel;

  private ItemInactivePromocodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icItemInactivePromocode, @NonNull RelativeLayout idItemPromocode,
      @NonNull ImageView itemActivePromocodeRightDrawable,
      @NonNull TextView itemInactivePromocodeDate,
      @NonNull TextView itemInactivePromocodeLabel) {
    this.rootView = rootView;
    this.icItemInactivePromocode = icItemInactivePromocode;
    this.idItemPromocode = idItemPromocode;
    this.itemActivePromocodeRightDrawable = itemActivePromocodeRightDrawable;
    this.itemInactivePromocodeDate = itemInactivePromocodeDate;
    this.itemInactivePromocodeLabel = itemInactivePromocodeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInactivePromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInactivePromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent, and bind depends on
    // that. Attaching happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_inactive_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInactivePromocodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ic_item_inactive_promocode;
      ImageView icItemInactivePromocode = ViewBindings.findChildViewById(rootView, id);
      if (icItemInactivePromocode == null) {
        break missingId;
      }

      // idItemPromocode is the root cast to RelativeLayout, so it is the same object getRoot
      // returns; a different root class throws ClassCastException here.
      RelativeLayout idItemPromocode = (RelativeLayout) rootView;

      id = R.id.item_active_promocode_right_drawable;
      ImageView itemActivePromocodeRightDrawable = ViewBindings.findChildViewById(rootView, id);
      if (itemActivePromocodeRightDrawable == null) {
        break missingId;
      }

      id = R.id.item_inactive_promocode_date;
      TextView itemInactivePromocodeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemInactivePromocodeDate == null) {
        break missingId;
      }

      id = R.id.item_inactive_promocode_label;
      TextView itemInactivePromocodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemInactivePromocodeLabel == null) {
        break missingId;
      }

      return new ItemInactivePromocodeBinding((RelativeLayout) rootView, icItemInactivePromocode,
          idItemPromocode, itemActivePromocodeRightDrawable, itemInactivePromocodeDate,
          itemInactivePromocodeLabel);
    }
    // Reached only through a break, with id holding the first missing child. For example, if the
    // icon and trailing image are found but the date is not, the message names
    // item_inactive_promocode_date and the label is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
