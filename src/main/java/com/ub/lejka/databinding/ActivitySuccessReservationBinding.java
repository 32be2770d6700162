/*
 * Binds the activity_success_reservation layout and exposes eight views as typed fields. Seven are
 * children found by ID, while clReservationSuccessContainer is the root itself, so that field and
 * getRoot return the same ConstraintLayout. inflate hands the layout root to bind, which resolves
 * the seven children in order and constructs the binding only after all are found; the first
 * missing one stops the process with a NullPointerException naming its resource ID.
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

public final class ActivitySuccessReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReservationAccepted;

  /**
   * Set from the root view, not from a child lookup, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clReservationSuccessContainer;

  @NonNull
  public final ImageView ivCloseReservationSuccess;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCarWashAddress;

  @NonNull
  public final TextView tvCarWashName;

  @NonNull
  public final TextView tvReservationDate;

  @NonNull
  public final TextView tvReservationTime;

  private ActivitySuccessReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReservationAccepted,
      @NonNull ConstraintLayout clReservationSuccessContainer,
      @NonNull ImageView ivCloseReservationSuccess, @NonNull TextView textView8,
      @NonNull TextView tvCarWashAddress, @NonNull TextView tvCarWashName,
      @NonNull TextView tvReservationDate, @NonNull TextView tvReservationTime) {
    this.rootView = rootView;
    this.btnReservationAccepted = btnReservationAccepted;
    this.clReservationSuccessContainer = clReservationSuccessContainer;
    this.ivCloseReservationSuccess = ivCloseReservationSuccess;
    this.textView8 = textView8;
    this.tvCarWashAddress = tvCarWashAddress;
    this.tvCarWashName = tvCarWashName;
    this.tvReservationDate = tvReservationDate;
    this.tvReservationTime = tvReservationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root, which bind needs for its lookups
    // and the root cast.
    View root = inflater.inflate(R.layout.activity_success_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnReservationAccepted;
      MaterialButton btnReservationAccepted = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationAccepted == null) {
        break missingId;
      }

      // Taken directly from the root rather than searched for, so it cannot be missing and needs
      // no null check; id is left unchanged by this step.
      ConstraintLayout clReservationSuccessContainer = (ConstraintLayout) rootView;

      id = R.id.ivCloseReservationSuccess;
      ImageView ivCloseReservationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReservationSuccess == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern: assign id first so a break reports the
      // right name, then search and null-check.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvCarWashAddress;
      TextView tvCarWashAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashAddress == null) {
        break missingId;
      }

      id = R.id.tvCarWashName;
      TextView tvCarWashName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWashName == null) {
        break missingId;
      }

      id = R.id.tvReservationDate;
      TextView tvReservationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationDate == null) {
        break missingId;
      }

      id = R.id.tvReservationTime;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container field, so both refer
      // to one view.
      return new ActivitySuccessReservationBinding((ConstraintLayout) rootView,
          btnReservationAccepted, clReservationSuccessContainer, ivCloseReservationSuccess,
          textView8, tvCarWashAddress, tvCarWashName, tvReservationDate, tvReservationTime);
    }
    // id can only name one of the seven searched children here, never the container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
