/*
 * Holds the views of the buy-tariff layout: a ConstraintLayout root with a buy button, a nested
 * ConstraintLayout, an image and two text views. The inflate overloads build the tree and pass it
 * to bind. bind looks up the five children one by one and either builds the holder or throws,
 * naming the first absent id. All five views are required; none may be left out of the layout.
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

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class FragmentBuyTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyTarrif;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvTariffsDescription;

  private FragmentBuyTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyTarrif, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView2, @NonNull TextView textView5,
      @NonNull TextView tvTariffsDescription) {
    this.rootView = rootView;
    this.btnBuyTarrif = btnBuyTarrif;
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.textView5 = textView5;
    this.tvTariffsDescription = tvTariffsDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root, not the parent, goes to bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyTariffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With imageView2 and textView5
      // both missing, the lookup stops at imageView2 and only that id appears in the message.
      id = R.id.btn_buy_tarrif;
      MaterialButton btnBuyTarrif = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTarrif == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      // This nested ConstraintLayout is found among the root's children under its own id,
      // separately from the root held in rootView.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_tariffs_description;
      TextView tvTariffsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffsDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentBuyTariffBinding((ConstraintLayout) rootView, btnBuyTarrif,
          constraintLayout2, imageView2, textView5, tvTariffsDescription);
    }
    // The message uses the package-qualified resource name. A missing description, for example,
    // ends in ":id/tv_tariffs_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
