/*
 * Binds the gift banner layout's views to typed fields. inflate builds the view tree from
 * fragment_gift_banner and passes its root to bind. bind looks up each required child by id, then
 * either returns the binding or throws, naming the first missing id. clInviteContainer is not
 * looked up: it is the root view itself, so it and getRoot return the same ConstraintLayout.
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

public final class FragmentGiftBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetGift;

  @NonNull
  public final ConstraintLayout clInviteContainer;

  @NonNull
  public final ImageView ivCloseGiftBanner;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvGiftDescriptionWithCost;

  private FragmentGiftBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetGift, @NonNull ConstraintLayout clInviteContainer,
      @NonNull ImageView ivCloseGiftBanner, @NonNull TextView textView8,
      @NonNull TextView tvGiftDescriptionWithCost) {
    this.rootView = rootView;
    this.btnGetGift = btnGetGift;
    this.clInviteContainer = clInviteContainer;
    this.ivCloseGiftBanner = ivCloseGiftBanner;
    this.textView8 = textView8;
    this.tvGiftDescriptionWithCost = tvGiftDescriptionWithCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params, and attaching
    // is always left to addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id. For example, if
    // btnGetGift is found but ivCloseGiftBanner is not, the message names ivCloseGiftBanner and
    // textView8 is never looked up.
    missingId: {
      id = R.id.btnGetGift;
      MaterialButton btnGetGift = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGetGift == null) {
        break missingId;
      }

      // No lookup is done here; this cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clInviteContainer = (ConstraintLayout) rootView;

      id = R.id.ivCloseGiftBanner;
      ImageView ivCloseGiftBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGiftBanner == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvGiftDescriptionWithCost;
      TextView tvGiftDescriptionWithCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescriptionWithCost == null) {
        break missingId;
      }

      return new FragmentGiftBannerBinding((ConstraintLayout) rootView, btnGetGift,
          clInviteContainer, ivCloseGiftBanner, textView8, tvGiftDescriptionWithCost);
    }
    // This line is reached only through a break, and getResourceName turns the int id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
