/*
 * Binds the inflated profile editing layout to typed fields. inflate builds the tree and hands the
 * root to bind. bind checks nine child ids in a fixed order: a submit button, two EditTexts, an
 * image, two TextWrapper views, the toolbar, and two text views. The toolbar view is wrapped in
 * its own binding class and the rest are stored as found. The first absent id stops the search and
 * becomes the text of a NullPointerException; otherwise one holder with all nine and the root is
 * returned.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.wrappers.TextWrapper;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditProfileSubmit;

  @NonNull
  public final EditText etEditLastName;

  @NonNull
  public final EditText etEditName;

  @NonNull
  public final ImageView ivEditProfileImage;

  /**
   * This field and twName are both TextWrapper views, found under the ids textWrapper and tw_name.
   */
  @NonNull
  public final TextWrapper textWrapper;

  /**
   * Holds the toolbar's own binding rather than the raw toolbar view.
   */
  @NonNull
  public final ComponentBackgroundToolbarBinding toolbar;

  @NonNull
  public final TextView tvEditProfileChangePhoto;

  @NonNull
  public final TextView tvValidationError;

  @NonNull
  public final TextWrapper twName;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditProfileSubmit, @NonNull EditText etEditLastName,
      @NonNull EditText etEditName, @NonNull ImageView ivEditProfileImage,
      @NonNull TextWrapper textWrapper, @NonNull ComponentBackgroundToolbarBinding toolbar,
      @NonNull TextView tvEditProfileChangePhoto, @NonNull TextView tvValidationError,
      @NonNull TextWrapper twName) {
    this.rootView = rootView;
    this.btnEditProfileSubmit = btnEditProfileSubmit;
    this.etEditLastName = etEditLastName;
    this.etEditName = etEditName;
    this.ivEditProfileImage = ivEditProfileImage;
    this.textWrapper = textWrapper;
    this.toolbar = toolbar;
    this.tvEditProfileChangePhoto = tvEditProfileChangePhoto;
    this.tvValidationError = tvValidationError;
    this.twName = twName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks follow the constructor's argument order. Only the first missing id is ever
      // reported, so a layout missing several views needs one run per missing id to uncover them
      // all.
      id = R.id.btn_edit_profile_submit;
      MaterialButton btnEditProfileSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileSubmit == null) {
        break missingId;
      }

      id = R.id.et_edit_last_name;
      EditText etEditLastName = ViewBindings.findChildViewById(rootView, id);
      if (etEditLastName == null) {
        break missingId;
      }

      id = R.id.et_edit_name;
      EditText etEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_image;
      ImageView ivEditProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfileImage == null) {
        break missingId;
      }

      // The type parameter of findChildViewById comes from the declared variable, so a view under
      // this id that is not a TextWrapper fails with ClassCastException rather than being reported
      // as missing.
      id = R.id.textWrapper;
      TextWrapper textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built mid-sequence. A later missing view still throws after this
      // binding has been made, and the binding is then discarded.
      ComponentBackgroundToolbarBinding binding_toolbar = ComponentBackgroundToolbarBinding.bind(toolbar);

      id = R.id.tv_edit_profile_change_photo;
      TextView tvEditProfileChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileChangePhoto == null) {
        break missingId;
      }

      // tv_validation_error is required like every other field, so the layout must contain it even
      // when it has nothing to show.
      id = R.id.tv_validation_error;
      TextView tvValidationError = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationError == null) {
        break missingId;
      }

      id = R.id.tw_name;
      TextWrapper twName = ViewBindings.findChildViewById(rootView, id);
      if (twName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the nine found views are passed in declaration
      // order.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnEditProfileSubmit,
          etEditLastName, etEditName, ivEditProfileImage, textWrapper, binding_toolbar,
          tvEditProfileChangePhoto, tvValidationError, twName);
    }
    // For example, if everything through tv_edit_profile_change_photo is found but
    // tv_validation_error is absent, the message gives that id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
