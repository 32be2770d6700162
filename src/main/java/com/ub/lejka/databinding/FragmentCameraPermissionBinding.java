/*
 * Holds the views of the camera permission layout: a ConstraintLayout root with a button, an image
 * and a text view. inflate builds the tree and passes it to bind. bind checks the three ids in
 * turn and either builds the holder or throws at the first one that is absent.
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

public final class FragmentCameraPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCameraPermission;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView4;

  private FragmentCameraPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCameraPermission, @NonNull ImageView imageView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnCameraPermission = btnCameraPermission;
    this.imageView = imageView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching is left to the next line, so
    // bind always gets the inflated root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The button is checked first. If every view is missing, only btn_camera_permission is named
      // in the exception.
      id = R.id.btn_camera_permission;
      MaterialButton btnCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraPermission == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A lookup type that does not match the actual view class surfaces as a ClassCastException
      // at this assignment, not as a missing-id error.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the root has another type.
      return new FragmentCameraPermissionBinding((ConstraintLayout) rootView, btnCameraPermission,
          imageView, textView4);
    }
    // For a missing text view, the message ends in ":id/textView4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
