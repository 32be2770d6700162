/*
 * Turns the fragment_special_banner layout, whose root is a ConstraintLayout, into typed fields:
 * two MaterialButtons, two TextViews, two ImageViews, and the root again under a second name. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * then hand it to bind. bind checks six child ids in a fixed order. It throws NullPointerException
 * naming the first id it cannot find, and it builds the binding only when all six are present.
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

public final class FragmentSpecialBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bannerBtnUrl;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final ImageView bannerMainImage;

  @NonNull
  public final MaterialButton bannerOfferAcceptBtn;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Holds the same object as rootView, so this field and getRoot both reach the one root view.
   */
  @NonNull
  public final ConstraintLayout clInviteContainer;

  @NonNull
  public final ImageView closeBanner;

  private FragmentSpecialBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bannerBtnUrl, @NonNull TextView bannerDescription,
      @NonNull ImageView bannerMainImage, @NonNull MaterialButton bannerOfferAcceptBtn,
      @NonNull TextView bannerTitle, @NonNull ConstraintLayout clInviteContainer,
      @NonNull ImageView closeBanner) {
    this.rootView = rootView;
    this.bannerBtnUrl = bannerBtnUrl;
    this.bannerDescription = bannerDescription;
    this.bannerMainImage = bannerMainImage;
    this.bannerOfferAcceptBtn = bannerOfferAcceptBtn;
    this.bannerTitle = bannerTitle;
    this.clInviteContainer = clInviteContainer;
    this.closeBanner = closeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step. Passing
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_special_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialBannerBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order, and the order decides the error. If both bannerTitle and
    // closeBanner are missing, the message names bannerTitle, because the lookup stops at the
    // first null.
    missingId: {
      id = R.id.bannerBtnUrl;
      MaterialButton bannerBtnUrl = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtnUrl == null) {
        break missingId;
      }

      id = R.id.bannerDescription;
      TextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.bannerMainImage;
      ImageView bannerMainImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerMainImage == null) {
        break missingId;
      }

      id = R.id.bannerOfferAcceptBtn;
      MaterialButton bannerOfferAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (bannerOfferAcceptBtn == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The root view itself serves as the invite container
      ConstraintLayout clInviteContainer = (ConstraintLayout) rootView;

      // No lookup is made for the container, so id still holds R.id.bannerTitle until this step. A
      // missing closeBanner is then reported under its own id.
      id = R.id.closeBanner;
      ImageView closeBanner = ViewBindings.findChildViewById(rootView, id);
      if (closeBanner == null) {
        break missingId;
      }

      return new FragmentSpecialBannerBinding((ConstraintLayout) rootView, bannerBtnUrl,
          bannerDescription, bannerMainImage, bannerOfferAcceptBtn, bannerTitle, clInviteContainer,
          closeBanner);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
