/*
 * Holds typed references to the views of the rv_wash_story_item layout, whose root is a
 * MaterialCardView. Both inflate overloads create the view tree and then hand it to bind. bind
 * looks up eight required child views by ID, in a fixed order, and stops at the first that is
 * absent, throwing an exception that names that ID. A binding object exists only when every lookup
 * succeeded, which is why all public fields can be non-null and final.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ub.lejka.R;
import com.ub.lejka.ui.comments.commons.RateView;

public final class RvWashStoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnWashStoryRate;

  /**
   * This is the same object as rootView, not a child. bind fills it by casting the root, so
   * getRoot() and this field always match.
   */
  @NonNull
  public final MaterialCardView cvWashStoryOverview;

  @NonNull
  public final FrameLayout flWashStoryItem;

  @NonNull
  public final ImageView ivPlaceholderWashStory;

  @NonNull
  public final TextView tvPaymentTransactionSubtitle;

  @NonNull
  public final TextView tvWashStoryAddress;

  @NonNull
  public final TextView tvWashStoryCost;

  @NonNull
  public final TextView tvWashStoryName;

  @NonNull
  public final RateView washStoryRateView;

  private RvWashStoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnWashStoryRate, @NonNull MaterialCardView cvWashStoryOverview,
      @NonNull FrameLayout flWashStoryItem, @NonNull ImageView ivPlaceholderWashStory,
      @NonNull TextView tvPaymentTransactionSubtitle, @NonNull TextView tvWashStoryAddress,
      @NonNull TextView tvWashStoryCost, @NonNull TextView tvWashStoryName,
      @NonNull RateView washStoryRateView) {
    this.rootView = rootView;
    this.btnWashStoryRate = btnWashStoryRate;
    this.cvWashStoryOverview = cvWashStoryOverview;
    this.flWashStoryItem = flWashStoryItem;
    this.ivPlaceholderWashStory = ivPlaceholderWashStory;
    this.tvPaymentTransactionSubtitle = tvPaymentTransactionSubtitle;
    this.tvWashStoryAddress = tvWashStoryAddress;
    this.tvWashStoryCost = tvWashStoryCost;
    this.tvWashStoryName = tvWashStoryName;
    this.washStoryRateView = washStoryRateView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWashStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWashStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params; the view is added
    // by hand afterwards. bind then gets the same root either way. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.rv_wash_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWashStoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still set to the ID just tried, so the
    // message below names the exact missing view. A full success returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.btnWashStoryRate;
      MaterialButton btnWashStoryRate = ViewBindings.findChildViewById(rootView, id);
      if (btnWashStoryRate == null) {
        break missingId;
      }

      // No lookup is made here because the root itself is the card. If the layout root is not a
      // MaterialCardView, this cast throws ClassCastException rather than the missing-view error.
      MaterialCardView cvWashStoryOverview = (MaterialCardView) rootView;

      id = R.id.flWashStoryItem;
      FrameLayout flWashStoryItem = ViewBindings.findChildViewById(rootView, id);
      if (flWashStoryItem == null) {
        break missingId;
      }

      id = R.id.ivPlaceholderWashStory;
      ImageView ivPlaceholderWashStory = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderWashStory == null) {
        break missingId;
      }

      id = R.id.tvPaymentTransactionSubtitle;
      TextView tvPaymentTransactionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTransactionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvWashStoryAddress;
      TextView tvWashStoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWashStoryAddress == null) {
        break missingId;
      }

      id = R.id.tvWashStoryCost;
      TextView tvWashStoryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWashStoryCost == null) {
        break missingId;
      }

      id = R.id.tvWashStoryName;
      TextView tvWashStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvWashStoryName == null) {
        break missingId;
      }

      id = R.id.washStoryRateView;
      RateView washStoryRateView = ViewBindings.findChildViewById(rootView, id);
      if (washStoryRateView == null) {
        break missingId;
      }

      return new RvWashStoryItemBinding((MaterialCardView) rootView, btnWashStoryRate,
          cvWashStoryOverview, flWashStoryItem, ivPlaceholderWashStory, tvPaymentTransactionSubtitle,
          tvWashStoryAddress, tvWashStoryCost, tvWashStoryName, washStoryRateView);
    }
    // Reached only through a break. getResourceName turns the int ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
