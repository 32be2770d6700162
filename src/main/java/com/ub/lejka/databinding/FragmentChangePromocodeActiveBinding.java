/*
 * Holds the views of the promocode screen: a LinearLayout root with separate RecyclerViews for
 * active and inactive codes, a title container and two label text views. inflate builds the tree
 * and hands it to bind. bind looks up the five children in a fixed order and builds the holder, or
 * throws naming the first id not found. Callers use the two lists and two labels independently
 * through the public fields.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class FragmentChangePromocodeActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView promocodeRecyclerActive;

  @NonNull
  public final RecyclerView promocodeRecyclerInactive;

  @NonNull
  public final ConstraintLayout titleBtnContainer;

  @NonNull
  public final TextView tvBtnInactiveLabel;

  @NonNull
  public final TextView tvBtnLabel;

  private FragmentChangePromocodeActiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView promocodeRecyclerActive,
      @NonNull RecyclerView promocodeRecyclerInactive,
      @NonNull ConstraintLayout titleBtnContainer, @NonNull TextView tvBtnInactiveLabel,
      @NonNull TextView tvBtnLabel) {
    this.rootView = rootView;
    this.promocodeRecyclerActive = promocodeRecyclerActive;
    this.promocodeRecyclerInactive = promocodeRecyclerInactive;
    this.titleBtnContainer = titleBtnContainer;
    this.tvBtnInactiveLabel = tvBtnInactiveLabel;
    this.tvBtnLabel = tvBtnLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePromocodeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePromocodeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens below so bind receives the root,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_promocode_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePromocodeActiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups go active list, inactive list, container, inactive label, then label, and stop at
      // the first null.
      id = R.id.promocode_recycler_active;
      RecyclerView promocodeRecyclerActive = ViewBindings.findChildViewById(rootView, id);
      if (promocodeRecyclerActive == null) {
        break missingId;
      }

      id = R.id.promocode_recycler_inactive;
      // Both lists are required views. A layout that drops the inactive list fails here with
      // ":id/promocode_recycler_inactive".
      RecyclerView promocodeRecyclerInactive = ViewBindings.findChildViewById(rootView, id);
      if (promocodeRecyclerInactive == null) {
        break missingId;
      }

      id = R.id.title_btn_container;
      ConstraintLayout titleBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnContainer == null) {
        break missingId;
      }

      id = R.id.tv_btn_inactive_label;
      // The inactive label is checked before tv_btn_label, so if both are missing only
      // tv_btn_inactive_label is reported.
      TextView tvBtnInactiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnInactiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_btn_label;
      TextView tvBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLabel == null) {
        break missingId;
      }

      // The root must be a plain LinearLayout, or this cast throws ClassCastException.
      return new FragmentChangePromocodeActiveBinding((LinearLayout) rootView,
          promocodeRecyclerActive, promocodeRecyclerInactive, titleBtnContainer,
          tvBtnInactiveLabel, tvBtnLabel);
    }
    // The id variable still holds whichever lookup failed, and getResourceName turns it into the
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
