/*
 * Gives typed access to the rv_bill_card_tariff layout: a background container, an image, a name
 * text and a period text under a MaterialCardView root. Both inflate overloads delegate to bind.
 * bind looks up each child in a fixed order and builds the immutable binding only when all four
 * are found. Otherwise it throws with the name of the first id it could not find.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ub.lejka.R;

public final class RvBillCardTariffBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clBillBackground;

  @NonNull
  public final ImageView ivBillImage;

  @NonNull
  public final TextView tvBillCardName;

  @NonNull
  public final TextView tvTariffCardPeriod;

  private RvBillCardTariffBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clBillBackground, @NonNull ImageView ivBillImage,
      @NonNull TextView tvBillCardName, @NonNull TextView tvTariffCardPeriod) {
    this.rootView = rootView;
    this.clBillBackground = clBillBackground;
    this.ivBillImage = ivBillImage;
    this.tvBillCardName = tvBillCardName;
    this.tvTariffCardPeriod = tvTariffCardPeriod;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the root card, the view to hand to a list or container; the four fields are its
    // descendants.
    return rootView;
  }

  @NonNull
  public static RvBillCardTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBillCardTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment is a separate addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_bill_card_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBillCardTariffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if the image and background exist but tv_bill_card_name does not, the break
    // fires with id equal to that name's id and the period lookup is skipped.
    missingId: {
      id = R.id.cl_bill_background;
      ConstraintLayout clBillBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBillBackground == null) {
        break missingId;
      }

      id = R.id.iv_bill_image;
      ImageView ivBillImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBillImage == null) {
        break missingId;
      }

      id = R.id.tv_bill_card_name;
      TextView tvBillCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCardName == null) {
        break missingId;
      }

      id = R.id.tv_tariff_card_period;
      TextView tvTariffCardPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffCardPeriod == null) {
        break missingId;
      }

      // Casting here assumes the layout's root is a MaterialCardView; any other root type raises
      // ClassCastException instead of the missing-view exception.
      return new RvBillCardTariffBinding((MaterialCardView) rootView, clBillBackground, ivBillImage,
          tvBillCardName, tvTariffCardPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
