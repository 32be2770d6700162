/*
 * Inflates the dialog_edit_profile layout and binds two AppCompatButtons, loadPhotoFromDevice and
 * makePhotoButton, under a ConstraintLayout root. bind looks both up in that order. It returns a
 * binding holding both views, or throws naming the first id it could not find.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton loadPhotoFromDevice;

  @NonNull
  public final AppCompatButton makePhotoButton;

  /**
   * Only bind calls this, and only after both buttons were found.
   */
  private DialogEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton loadPhotoFromDevice, @NonNull AppCompatButton makePhotoButton) {
    this.rootView = rootView;
    this.loadPhotoFromDevice = loadPhotoFromDevice;
    this.makePhotoButton = makePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root that belongs to no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching under this method's
    // control; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.loadPhotoFromDevice;
      AppCompatButton loadPhotoFromDevice = ViewBindings.findChildViewById(rootView, id);
      if (loadPhotoFromDevice == null) {
        break missingId;
      }

      // makePhotoButton is checked only after loadPhotoFromDevice is found, so a layout missing
      // both reports loadPhotoFromDevice.
      id = R.id.makePhotoButton;
      AppCompatButton makePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (makePhotoButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogEditProfileBinding((ConstraintLayout) rootView, loadPhotoFromDevice,
          makePhotoButton);
    }
    // Turns the numeric id that is still held into its package-qualified resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
