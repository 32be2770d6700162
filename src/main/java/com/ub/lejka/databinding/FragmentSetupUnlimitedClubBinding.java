/*
 * Turns the fragment_setup_unlimited_club layout, a LinearLayout root with two MaterialButtons,
 * into an object with typed final fields. Both inflate overloads end in bind, and bind can also be
 * given a root that is already inflated. bind looks up each button below the root and builds the
 * binding only when both are found.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class FragmentSetupUnlimitedClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSetupWashTime;

  @NonNull
  public final MaterialButton btnStartUnlimitedWashing;

  private FragmentSetupUnlimitedClubBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSetupWashTime,
      @NonNull MaterialButton btnStartUnlimitedWashing) {
    this.rootView = rootView;
    this.btnSetupWashTime = btnSetupWashTime;
    this.btnStartUnlimitedWashing = btnStartUnlimitedWashing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupUnlimitedClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupUnlimitedClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setup_unlimited_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupUnlimitedClubBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the last lookup, so after a break it names the view that was not found.
    // For example, if only the wash time button exists, id is R.id.btn_start_unlimited_washing
    // when the exception is thrown.
    missingId: {
      id = R.id.btn_setup_wash_time;
      MaterialButton btnSetupWashTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupWashTime == null) {
        break missingId;
      }

      id = R.id.btn_start_unlimited_washing;
      MaterialButton btnStartUnlimitedWashing = ViewBindings.findChildViewById(rootView, id);
      if (btnStartUnlimitedWashing == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSetupUnlimitedClubBinding((LinearLayout) rootView, btnSetupWashTime,
          btnStartUnlimitedWashing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
