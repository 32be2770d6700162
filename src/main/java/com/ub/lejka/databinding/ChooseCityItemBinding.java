/*
 * Binds the choose_city_item layout: a ConstraintLayout root with an ImageView, a TextView and a
 * plain View, each found by id. inflate with a parent and attachToParent false yields a root that
 * carries the parent's layout params but is not yet added, and bind then wraps it.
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

import com.ub.lejka.R;

public final class ChooseCityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseCityItemImgSelected;

  @NonNull
  public final TextView chooseCityItemNameCity;

  /**
   * Typed as plain View, so no widget-specific API is exposed for it.
   */
  @NonNull
  public final View view;

  private ChooseCityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseCityItemImgSelected, @NonNull TextView chooseCityItemNameCity,
      @NonNull View view) {
    this.rootView = rootView;
    this.chooseCityItemImgSelected = chooseCityItemImgSelected;
    this.chooseCityItemNameCity = chooseCityItemNameCity;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the root's layout params while leaving it
    // detached. addView follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // The checks run in the order image, name, view. For example, a layout with the first two but
    // no view id stops at the third check and reports view.
    missingId: {
      id = R.id.chooseCityItemImgSelected;
      ImageView chooseCityItemImgSelected = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityItemImgSelected == null) {
        break missingId;
      }

      id = R.id.chooseCityItemNameCity;
      TextView chooseCityItemNameCity = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityItemNameCity == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new ChooseCityItemBinding((ConstraintLayout) rootView, chooseCityItemImgSelected,
          chooseCityItemNameCity, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
