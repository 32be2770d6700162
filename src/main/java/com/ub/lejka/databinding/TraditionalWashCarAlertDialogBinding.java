/*
 * Wraps the traditional_wash_car_alert_dialog layout, whose ConstraintLayout root is the only view
 * exposed. No child views are looked up, so bind only checks and casts the root.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ub.lejka.R;

public final class TraditionalWashCarAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TraditionalWashCarAlertDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraditionalWashCarAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraditionalWashCarAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traditional_wash_car_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraditionalWashCarAlertDialogBinding bind(@NonNull View rootView) {
    // With no child lookups that would fail on a null root, the null case is rejected here
    // explicitly. The exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
    return new TraditionalWashCarAlertDialogBinding((ConstraintLayout) rootView);
  }
}
