/*
 * Holds typed references to sixteen views of the activity_wash_story_overview layout, whose root
 * is a ScrollView. inflate builds the tree and forwards the root to bind. bind checks the ids one
 * after another and stops at the first that has no view. Otherwise it passes every found view to
 * the private constructor in alphabetical field order. No include is bound here, so every field is
 * a direct widget reference.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class ActivityWashStoryOverviewBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as MaterialButton, so the view under btnWashHistoryRate must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnWashHistoryRate;

  @NonNull
  public final ConstraintLayout clCheckOverview;

  @NonNull
  public final TextView dateAndTimeTv;

  @NonNull
  public final FrameLayout flWashStoryItem;

  @NonNull
  public final ImageView ivCheckArrow;

  @NonNull
  public final ImageView ivHeaderImageWashStory;

  @NonNull
  public final ImageView ivWashHistoryCloseStory;

  @NonNull
  public final LinearLayout llRatingPanel;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvWashDurationHint;

  @NonNull
  public final TextView tvWashHistoryAccountName;

  @NonNull
  public final TextView tvWashHistoryAddress;

  @NonNull
  public final TextView tvWashHistoryCost;

  @NonNull
  public final TextView tvWashHistoryDuration;

  @NonNull
  public final TextView tvWashHistoryRating;

  /**
   * Every parameter is stored as given. The argument order in bind must match this list exactly,
   * since several neighbouring parameters share the TextView type and a swap would still compile.
   */
  private ActivityWashStoryOverviewBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnWashHistoryRate, @NonNull ConstraintLayout clCheckOverview,
      @NonNull TextView dateAndTimeTv, @NonNull FrameLayout flWashStoryItem,
      @NonNull ImageView ivCheckArrow, @NonNull ImageView ivHeaderImageWashStory,
      @NonNull ImageView ivWashHistoryCloseStory, @NonNull LinearLayout llRatingPanel,
      @NonNull TextView textView11, @NonNull TextView tvCheck, @NonNull TextView tvWashDurationHint,
      @NonNull TextView tvWashHistoryAccountName, @NonNull TextView tvWashHistoryAddress,
      @NonNull TextView tvWashHistoryCost, @NonNull TextView tvWashHistoryDuration,
      @NonNull TextView tvWashHistoryRating) {
    this.rootView = rootView;
    this.btnWashHistoryRate = btnWashHistoryRate;
    this.clCheckOverview = clCheckOverview;
    this.dateAndTimeTv = dateAndTimeTv;
    this.flWashStoryItem = flWashStoryItem;
    this.ivCheckArrow = ivCheckArrow;
    this.ivHeaderImageWashStory = ivHeaderImageWashStory;
    this.ivWashHistoryCloseStory = ivWashHistoryCloseStory;
    this.llRatingPanel = llRatingPanel;
    this.textView11 = textView11;
    this.tvCheck = tvCheck;
    this.tvWashDurationHint = tvWashDurationHint;
    this.tvWashHistoryAccountName = tvWashHistoryAccountName;
    this.tvWashHistoryAddress = tvWashHistoryAddress;
    this.tvWashHistoryCost = tvWashHistoryCost;
    this.tvWashHistoryDuration = tvWashHistoryDuration;
    this.tvWashHistoryRating = tvWashHistoryRating;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashStoryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashStoryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root rather than the parent, which
    // bind needs. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_wash_story_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashStoryOverviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw below, with id set to the failed
    // lookup. For example, if clCheckOverview is the first absent id, the message ends with that
    // entry name.
    missingId: {
      id = R.id.btnWashHistoryRate;
      MaterialButton btnWashHistoryRate = ViewBindings.findChildViewById(rootView, id);
      if (btnWashHistoryRate == null) {
        break missingId;
      }

      id = R.id.clCheckOverview;
      ConstraintLayout clCheckOverview = ViewBindings.findChildViewById(rootView, id);
      if (clCheckOverview == null) {
        break missingId;
      }

      id = R.id.dateAndTimeTv;
      TextView dateAndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeTv == null) {
        break missingId;
      }

      id = R.id.flWashStoryItem;
      FrameLayout flWashStoryItem = ViewBindings.findChildViewById(rootView, id);
      if (flWashStoryItem == null) {
        break missingId;
      }

      // Three ImageViews follow in a row, and the lookup casts to ImageView at each assignment. A
      // different widget under one of these ids fails at that line.
      id = R.id.ivCheckArrow;
      ImageView ivCheckArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckArrow == null) {
        break missingId;
      }

      id = R.id.ivHeaderImageWashStory;
      ImageView ivHeaderImageWashStory = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImageWashStory == null) {
        break missingId;
      }

      // If an id appears twice under the root, the first match the search reaches is the one
      // stored.
      id = R.id.ivWashHistoryCloseStory;
      ImageView ivWashHistoryCloseStory = ViewBindings.findChildViewById(rootView, id);
      if (ivWashHistoryCloseStory == null) {
        break missingId;
      }

      id = R.id.llRatingPanel;
      LinearLayout llRatingPanel = ViewBindings.findChildViewById(rootView, id);
      if (llRatingPanel == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvWashDurationHint;
      TextView tvWashDurationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWashDurationHint == null) {
        break missingId;
      }

      id = R.id.tvWashHistoryAccountName;
      TextView tvWashHistoryAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvWashHistoryAccountName == null) {
        break missingId;
      }

      id = R.id.tvWashHistoryAddress;
      TextView tvWashHistoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWashHistoryAddress == null) {
        break missingId;
      }

      id = R.id.tvWashHistoryCost;
      TextView tvWashHistoryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWashHistoryCost == null) {
        break missingId;
      }

      id = R.id.tvWashHistoryDuration;
      TextView tvWashHistoryDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWashHistoryDuration == null) {
        break missingId;
      }

      // This is the last check; passing it means all sixteen views exist and the holder can be
      // built.
      id = R.id.tvWashHistoryRating;
      TextView tvWashHistoryRating = ViewBindings.findChildViewById(rootView, id);
      if (tvWashHistoryRating == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the layout root is another container
      // type, and this happens only after all sixteen lookups have succeeded.
      return new ActivityWashStoryOverviewBinding((ScrollView) rootView, btnWashHistoryRate,
          clCheckOverview, dateAndTimeTv, flWashStoryItem, ivCheckArrow, ivHeaderImageWashStory,
          ivWashHistoryCloseStory, llRatingPanel, textView11, tvCheck, tvWashDurationHint,
          tvWashHistoryAccountName, tvWashHistoryAddress, tvWashHistoryCost, tvWashHistoryDuration,
          tvWashHistoryRating);
    }
    // This line is reached only through a break, so id always names a view that was searched for
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, with the resource entry name appended to
    // a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
