/*
 * Wraps the stub_car_placeholder layout, a LinearLayout holding two TextViews, and exposes typed
 * references to them. inflate builds the tree and delegates to bind. bind resolves both children
 * by ID and fails with a NullPointerException naming whichever one is absent.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class StubCarPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarPlaceholderText;

  @NonNull
  public final TextView tvEmptyListAddCar;

  private StubCarPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarPlaceholderText, @NonNull TextView tvEmptyListAddCar) {
    this.rootView = rootView;
    this.tvCarPlaceholderText = tvCarPlaceholderText;
    this.tvEmptyListAddCar = tvEmptyListAddCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubCarPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubCarPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means parent only supplies layout params. Adding the
    // view afterwards keeps one path into bind; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.stub_car_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubCarPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The two IDs are checked in this order. If both are missing, the error names
    // tv_car_placeholder_text, because the block exits at the first failure.
    missingId: {
      id = R.id.tv_car_placeholder_text;
      TextView tvCarPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlaceholderText == null) {
        break missingId;
      }

      id = R.id.tv_empty_list_add_car;
      TextView tvEmptyListAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListAddCar == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new StubCarPlaceholderBinding((LinearLayout) rootView, tvCarPlaceholderText,
          tvEmptyListAddCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
