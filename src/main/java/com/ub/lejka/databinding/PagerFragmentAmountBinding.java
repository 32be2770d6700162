/*
 * Binds pager_fragment_amount, a ConstraintLayout root, to five children: a pay button, a cashback
 * card and its text, a title and a WashingSlider. inflate builds the tree unattached, adds it to a
 * parent only on request, then calls bind. bind resolves the children in a fixed order and returns
 * a complete binding or throws naming the first absent id. No field here aliases the root.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.WashingSlider;

public final class PagerFragmentAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton amountPayBtn;

  @NonNull
  public final CardView cashbackCard;

  @NonNull
  public final TextView cashbackText;

  @NonNull
  public final TextView titleText;

  /**
   * washing_slider must be a WashingSlider; a view of another class fails with ClassCastException
   * at the assignment in bind, not with the missing-id error.
   */
  @NonNull
  public final WashingSlider washingSlider;

  private PagerFragmentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton amountPayBtn, @NonNull CardView cashbackCard,
      @NonNull TextView cashbackText, @NonNull TextView titleText,
      @NonNull WashingSlider washingSlider) {
    this.rootView = rootView;
    this.amountPayBtn = amountPayBtn;
    this.cashbackCard = cashbackCard;
    this.cashbackText = cashbackText;
    this.titleText = titleText;
    this.washingSlider = washingSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerFragmentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerFragmentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here, so the inflated root is returned for bind. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.pager_fragment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFragmentAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.amount_pay_btn;
      MaterialButton amountPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (amountPayBtn == null) {
        break missingId;
      }

      id = R.id.cashback_card;
      CardView cashbackCard = ViewBindings.findChildViewById(rootView, id);
      if (cashbackCard == null) {
        break missingId;
      }

      id = R.id.cashback_text;
      TextView cashbackText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.washing_slider;
      WashingSlider washingSlider = ViewBindings.findChildViewById(rootView, id);
      if (washingSlider == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails last, with ClassCastException.
      return new PagerFragmentAmountBinding((ConstraintLayout) rootView, amountPayBtn, cashbackCard,
          cashbackText, titleText, washingSlider);
    }
    // For example, if the button and cashback card are found but cashback_text is absent, the
    // message names cashback_text, and the title and slider are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
