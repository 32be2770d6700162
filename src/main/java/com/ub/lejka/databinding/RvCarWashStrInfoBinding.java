/*
 * Binds the rv_car_wash_str_info layout, a name text and a value text under a ConstraintLayout
 * root. Both inflate overloads lead to bind. bind resolves both texts by integer literal ids. It
 * returns the binding only when both are found, and otherwise throws naming the missing id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class RvCarWashStrInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWashItemInfoName;

  @NonNull
  public final TextView tvWashItemInfoValue;

  private RvCarWashStrInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWashItemInfoName, @NonNull TextView tvWashItemInfoValue) {
    this.rootView = rootView;
    this.tvWashItemInfoName = tvWashItemInfoName;
    this.tvWashItemInfoValue = tvWashItemInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that holds the name and value texts.
    return rootView;
  }

  @NonNull
  public static RvCarWashStrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCarWashStrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is the separate addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_car_wash_str_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCarWashStrInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Ids are written as int literals and must equal the ids the inflated layout assigns. If the
      // name text is missing, id keeps this value at the break, so the message names it and the
      // value lookup is skipped.
      id = 2131297346;
      TextView tvWashItemInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvWashItemInfoName == null) {
        break missingId;
      }

      id = 2131297347;
      TextView tvWashItemInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWashItemInfoValue == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; otherwise ClassCastException is thrown instead
      // of a binding.
      return new RvCarWashStrInfoBinding((ConstraintLayout) rootView, tvWashItemInfoName,
          tvWashItemInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
