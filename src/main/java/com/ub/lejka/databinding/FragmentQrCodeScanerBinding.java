package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

/**
 * The type Fragment qr code scaner binding.
 */
public final class FragmentQrCodeScanerBinding implements ViewBinding {
  /**
   * Root plus three required views; a binding instance only exists when all three were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnQrCodeQrCode;

  @NonNull
  public final FrameLayout flQrCodeCameraContainer;

  @NonNull
  public final TextView tvQrCodeScanHint;

  private FragmentQrCodeScanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnQrCodeQrCode, @NonNull FrameLayout flQrCodeCameraContainer,
      @NonNull TextView tvQrCodeScanHint) {
    this.rootView = rootView;
    this.btnQrCodeQrCode = btnQrCodeQrCode;
    this.flQrCodeCameraContainer = flQrCodeCameraContainer;
    this.tvQrCodeScanHint = tvQrCodeScanHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment qr code scaner binding.
   *
   * @param inflater the inflater
   * @return the fragment qr code scaner binding
   */
  @NonNull
  public static FragmentQrCodeScanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment qr code scaner binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment qr code scaner binding
   */
  @NonNull
  public static FragmentQrCodeScanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately so
    // the returned root is the inflated view.
    View root = inflater.inflate(R.layout.fragment_qr_code_scaner, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment qr code scaner binding.
   *
   * @param rootView the root view
   * @return the fragment qr code scaner binding
   */
  @NonNull
  public static FragmentQrCodeScanerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null ends the block with id naming that view for
    // the exception below.
    missingId: {
      id = R.id.btn_qr_code_qr_code;
      MaterialButton btnQrCodeQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCodeQrCode == null) {
        break missingId;
      }

      id = R.id.fl_qr_code_camera_container;
      FrameLayout flQrCodeCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (flQrCodeCameraContainer == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_scan_hint;
      TextView tvQrCodeScanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeScanHint == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; a layout with another root type fails with
      // ClassCastException after the child lookups succeed.
      return new FragmentQrCodeScanerBinding((ConstraintLayout) rootView, btnQrCodeQrCode,
          flQrCodeCameraContainer, tvQrCodeScanHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException so a layout and binding that disagree fail at
    // bind time, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
