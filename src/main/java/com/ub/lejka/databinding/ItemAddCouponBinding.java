/*
 * Wraps an inflated add coupon row with a RelativeLayout root, exposing one required ImageView and
 * the root again as idItemPromocode. inflate hands the root to bind, where only the image is
 * looked up. A missing image raises a NullPointerException naming its resource id.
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

public final class ItemAddCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icItemAddPromocode;

  /**
   * Same object as rootView, exposed under the same name that ItemActivePromocodeBinding uses for
   * its own root.
   */
  @NonNull
  public final RelativeLayout idItemPromocode;

  private ItemAddCouponBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; the row's root, not the parent, reaches bind, and
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCouponBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource id can be reported.
    int id;
    missingId: {
      id = R.id.ic_item_add_promocode;
      ImageView icItemAddPromocode = ViewBindings.findChildViewById(rootView, id);
      if (icItemAddPromocode == null) {
        break missingId;
      }

      // Taken from the root directly, so the image lookup is the only step that can report a
      // missing view.
      RelativeLayout idItemPromocode = (RelativeLayout) rootView;

      return new ItemAddCouponBinding((RelativeLayout) rootView, icItemAddPromocode,
          idItemPromocode);
    }
    // id here can only be ic_item_add_promocode, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
