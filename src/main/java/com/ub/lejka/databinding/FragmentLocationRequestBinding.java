/*
 * Binds the location request layout's root LinearLayout, its permission button and its image to
 * fields. inflate builds the tree from fragment_location_request, then bind looks up both children
 * in order and either returns the binding or throws, naming the first id not found.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class FragmentLocationRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLocationPermission;

  @NonNull
  public final ImageView image;

  private FragmentLocationRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLocationPermission, @NonNull ImageView image) {
    this.rootView = rootView;
    this.btnLocationPermission = btnLocationPermission;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done by addView, so a true attachToParent needs a non-null
    // parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_location_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If btnLocationPermission is missing, image is not looked up and the error names
    // btnLocationPermission; the binding is returned only when both are found.
    missingId: {
      id = R.id.btnLocationPermission;
      MaterialButton btnLocationPermission =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLocationPermission == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a LinearLayout.
      return new FragmentLocationRequestBinding((LinearLayout) rootView, btnLocationPermission,
          image);
    }
    // getResourceName gives the full resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
