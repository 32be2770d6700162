/*
 * Binds the fraagment_washing_promocode layout, a LinearLayout root with a RecyclerView, a
 * MaterialButton and a plain View, to typed final fields. inflate builds the detached tree, adds
 * it to a parent only on request and passes it to bind. bind resolves the three children in field
 * order and stops at the first missing one.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class FraagmentWashingPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets no adapter on this RecyclerView, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView promocodesRv;

  @NonNull
  public final MaterialButton readyButton;

  @NonNull
  public final View viewForelock;

  private FraagmentWashingPromocodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView promocodesRv, @NonNull MaterialButton readyButton,
      @NonNull View viewForelock) {
    this.rootView = rootView;
    this.promocodesRv = promocodesRv;
    this.readyButton = readyButton;
    this.viewForelock = viewForelock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraagmentWashingPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraagmentWashingPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, and the parent, if any, only
    // provides its layout params.
    View root = inflater.inflate(R.layout.fraagment_washing_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraagmentWashingPromocodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With promocodes_rv present but ready_button missing, the block exits at the second check,
    // viewForelock is skipped, and id stays on ready_button for the message.
    missingId: {
      id = R.id.promocodes_rv;
      RecyclerView promocodesRv = ViewBindings.findChildViewById(rootView, id);
      if (promocodesRv == null) {
        break missingId;
      }

      id = R.id.ready_button;
      MaterialButton readyButton = ViewBindings.findChildViewById(rootView, id);
      if (readyButton == null) {
        break missingId;
      }

      id = R.id.viewForelock;
      View viewForelock = ViewBindings.findChildViewById(rootView, id);
      if (viewForelock == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with a ClassCastException.
      return new FraagmentWashingPromocodeBinding((LinearLayout) rootView, promocodesRv,
          readyButton, viewForelock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
