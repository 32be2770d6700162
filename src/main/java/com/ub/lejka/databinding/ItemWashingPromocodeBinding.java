/*
 * Binds the item_washing_promocode row, a RelativeLayout root also exposed as idItemPromocode, to
 * its leading icon, its date and label text views and its trailing image. inflate builds the tree
 * unattached, adds it to a parent only on request, and passes the root to bind. bind resolves the
 * four children in order and returns a binding, or throws naming the first id it could not find.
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

public final class ItemWashingPromocodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icItemActivePromocode;

  @NonNull
  public final RelativeLayout idItemPromocode;

  @NonNull
  public final TextView itemActivePromocodeDate;

  @NonNull
  public final TextView itemActivePromocodeLabel;

  /**
   * Uses the same id as the trailing image in ItemInactivePromocodeBinding, so code handling
   * either row finds that image under one id.
   */
  @NonNull
  public final ImageView itemActivePromocodeRightDrawable;

  private ItemWashingPromocodeBinding(@NonNull RelativeLayout rootView,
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
  public static ItemWashingPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashingPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the root itself; attaching is done below so bind receives the
    // same root either way. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_washing_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashingPromocodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ic_item_active_promocode;
      ImageView icItemActivePromocode = ViewBindings.findChildViewById(rootView, id);
      if (icItemActivePromocode == null) {
        break missingId;
      }

      // No lookup: this is the root cast to RelativeLayout. A root of another class throws
      // ClassCastException before the date is looked up.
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

      return new ItemWashingPromocodeBinding((RelativeLayout) rootView, icItemActivePromocode,
          idItemPromocode, itemActivePromocodeDate, itemActivePromocodeLabel,
          itemActivePromocodeRightDrawable);
    }
    // For example, if the icon and date are found but item_active_promocode_label is not, the
    // message names that label id and the trailing image is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
