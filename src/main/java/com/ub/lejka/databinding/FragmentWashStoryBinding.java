/*
 * Wraps the inflated wash story layout, whose root is a FrameLayout, and exposes a placeholder
 * LinearLayout, a RecyclerView and a TextView. inflate builds the view tree and passes its root to
 * bind, which checks the three ids in turn and throws an exception naming the first absent one.
 * The binding only gives access to the views and sets no adapter or data on the RecyclerView.
 */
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

public final class FragmentWashStoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPaymentPlaceholder;

  @NonNull
  public final RecyclerView rvWashStory;

  @NonNull
  public final TextView textView;

  private FragmentWashStoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPaymentPlaceholder, @NonNull RecyclerView rvWashStory,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.llPaymentPlaceholder = llPaymentPlaceholder;
    this.rvWashStory = rvWashStory;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToRoot stays false so bind gets the
    // layout's root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wash_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashStoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource id can be reported.
    int id;
    missingId: {
      // Checked in this order, so if both the placeholder and the list are missing, the
      // placeholder's id is the one reported.
      id = R.id.ll_payment_placeholder;
      LinearLayout llPaymentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPlaceholder == null) {
        break missingId;
      }

      id = R.id.rv_wash_story;
      RecyclerView rvWashStory = ViewBindings.findChildViewById(rootView, id);
      if (rvWashStory == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the narrowed return type of getRoot; another
      // root type throws ClassCastException.
      return new FragmentWashStoryBinding((FrameLayout) rootView, llPaymentPlaceholder, rvWashStory,
          textView);
    }
    // Built from id as left by the failing lookup, for example a message ending in
    // id/rv_wash_story.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
