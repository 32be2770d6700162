/*
 * Binds R.layout.activity_become_partner. inflate expands the layout and bind collects a button, a
 * close image, two text views and an inner ConstraintLayout by id. The root ConstraintLayout is
 * exposed twice, through getRoot and as clInviteContainer. The fields are final and set once in
 * the private constructor, so callers only read them.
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

public final class ActivityBecomePartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBecomeAPartner;

  /**
   * The same object as rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final ConstraintLayout clInviteContainer;

  @NonNull
  public final ConstraintLayout clTileBackground;

  @NonNull
  public final ImageView ivCloseUnlimitedClub;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvGiftDescriptionWithCost;

  /**
   * Only bind calls this; rootView and clInviteContainer are always passed the same object.
   */
  private ActivityBecomePartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBecomeAPartner, @NonNull ConstraintLayout clInviteContainer,
      @NonNull ConstraintLayout clTileBackground, @NonNull ImageView ivCloseUnlimitedClub,
      @NonNull TextView textView8, @NonNull TextView tvGiftDescriptionWithCost) {
    this.rootView = rootView;
    this.btnBecomeAPartner = btnBecomeAPartner;
    this.clInviteContainer = clInviteContainer;
    this.clTileBackground = clTileBackground;
    this.ivCloseUnlimitedClub = ivCloseUnlimitedClub;
    this.textView8 = textView8;
    this.tvGiftDescriptionWithCost = tvGiftDescriptionWithCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflating with attachToRoot false keeps root pointing at the layout's
    // own ConstraintLayout, which bind also needs as clInviteContainer.
    View root = inflater.inflate(R.layout.activity_become_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomePartnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, not the root, which is why
      // clInviteContainer below is taken by cast instead of by lookup.
      id = R.id.btnBecomeAPartner;
      MaterialButton btnBecomeAPartner = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeAPartner == null) {
        break missingId;
      }

      // The invite container is the root layout itself.
      ConstraintLayout clInviteContainer = (ConstraintLayout) rootView;

      id = R.id.clTileBackground;
      ConstraintLayout clTileBackground = ViewBindings.findChildViewById(rootView, id);
      if (clTileBackground == null) {
        break missingId;
      }

      id = R.id.ivCloseUnlimitedClub;
      ImageView ivCloseUnlimitedClub = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUnlimitedClub == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvGiftDescriptionWithCost;
      TextView tvGiftDescriptionWithCost = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescriptionWithCost == null) {
        break missingId;
      }

      // rootView is cast twice and both casts give the same object. A root that is not a
      // ConstraintLayout throws ClassCastException at the first cast, right after
      // btnBecomeAPartner is found and before the later lookups.
      return new ActivityBecomePartnerBinding((ConstraintLayout) rootView, btnBecomeAPartner,
          clInviteContainer, clTileBackground, ivCloseUnlimitedClub, textView8,
          tvGiftDescriptionWithCost);
    }
    // id still holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures bind never returns a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
