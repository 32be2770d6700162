/*
 * Gives typed access to the views of the rv_bill_card layout, so callers reach the card's children
 * without repeated id lookups. Both inflate overloads end in bind. bind finds each of five
 * required children under a MaterialCardView root and passes them to the private constructor. A
 * missing child stops construction with an exception that names its resource id. All fields are
 * final and set once, so one binding always describes one inflated view tree.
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

public final class RvBillCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clBillBackground;

  @NonNull
  public final ImageView ivBillImage;

  @NonNull
  public final TextView tvBillCardAmount;

  @NonNull
  public final TextView tvBillCardName;

  @NonNull
  public final TextView tvCorporateBillMarker;

  private RvBillCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clBillBackground, @NonNull ImageView ivBillImage,
      @NonNull TextView tvBillCardAmount, @NonNull TextView tvBillCardName,
      @NonNull TextView tvCorporateBillMarker) {
    this.rootView = rootView;
    this.clBillBackground = clBillBackground;
    this.ivBillImage = ivBillImage;
    this.tvBillCardAmount = tvBillCardAmount;
    this.tvBillCardName = tvBillCardName;
    this.tvCorporateBillMarker = tvCorporateBillMarker;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card that the layout was inflated into; the public fields point at views below
    // this root, so attaching or recycling it moves them together.
    return rootView;
  }

  @NonNull
  public static RvBillCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBillCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build the root's layout params from
    // parent without adding the view; attaching happens separately. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.rv_bill_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBillCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id holding the last id tried. For example, if tv_bill_card_amount is absent,
    // id was set to it just before the failing check, so the exception names that view and the two
    // later lookups never run.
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

      id = R.id.tv_bill_card_amount;
      TextView tvBillCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_card_name;
      TextView tvBillCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCardName == null) {
        break missingId;
      }

      id = R.id.tv_corporate_bill_marker;
      TextView tvCorporateBillMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateBillMarker == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a
      // MaterialCardView, such as a view from another layout.
      return new RvBillCardBinding((MaterialCardView) rootView, clBillBackground, ivBillImage,
          tvBillCardAmount, tvBillCardName, tvCorporateBillMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a dedicated type, and the message carries the
    // full resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
