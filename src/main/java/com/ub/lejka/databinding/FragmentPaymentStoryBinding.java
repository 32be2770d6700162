package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

/**
 * The type Fragment payment story binding.
 */
public final class FragmentPaymentStoryBinding implements ViewBinding {
  /**
   * Owns nothing beyond references into one inflated view tree; every field is non-null once bind
   * returns, because bind throws instead of building a partial binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPaymentPlaceholder;

  @NonNull
  public final RecyclerView rvPaymentStory;

  @NonNull
  public final TextView textView;

  private FragmentPaymentStoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPaymentPlaceholder, @NonNull RecyclerView rvPaymentStory,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.llPaymentPlaceholder = llPaymentPlaceholder;
    this.rvPaymentStory = rvPaymentStory;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment payment story binding.
   *
   * @param inflater the inflater
   * @return the fragment payment story binding
   */
  @NonNull
  public static FragmentPaymentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment payment story binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment payment story binding
   */
  @NonNull
  public static FragmentPaymentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the root is returned rather than
    // the parent; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_payment_story, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent with true throws a
      // NullPointerException here before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment payment story binding.
   *
   * @param rootView the root view
   * @return the fragment payment story binding
   */
  @NonNull
  public static FragmentPaymentStoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still holding that view's
    // ID, so the error names only the first missing view.
    missingId: {
      id = R.id.ll_payment_placeholder;
      LinearLayout llPaymentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPlaceholder == null) {
        break missingId;
      }

      id = R.id.rv_payment_story;
      RecyclerView rvPaymentStory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentStory == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails with
      // ClassCastException, not the missing-view error.
      return new FragmentPaymentStoryBinding((FrameLayout) rootView, llPaymentPlaceholder,
          rvPaymentStory, textView);
    }
    // getResourceName throws if id is not a known resource, which cannot happen here since id is
    // always one of the R.id constants set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
