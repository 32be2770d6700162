/*
 * Holds typed references to the views of the activity_wash_comments layout: a RecyclerView and a
 * toolbar include. bind resolves both by id under the given root and returns them with the root
 * cast to ConstraintLayout. inflate just creates the tree first.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityWashCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCarWashRating;

  @NonNull
  public final ComponentBackgroundToolbarBinding toolbar;

  private ActivityWashCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCarWashRating, @NonNull ComponentBackgroundToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvCarWashRating = rvCarWashRating;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding to it happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wash_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCommentsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // The RecyclerView is checked before the toolbar, so if both are absent the message names
    // rvCarWashRating.
    missingId: {
      id = R.id.rvCarWashRating;
      RecyclerView rvCarWashRating = ViewBindings.findChildViewById(rootView, id);
      if (rvCarWashRating == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ComponentBackgroundToolbarBinding binding_toolbar = ComponentBackgroundToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout root is any type other than ConstraintLayout.
      return new ActivityWashCommentsBinding((ConstraintLayout) rootView, rvCarWashRating,
          binding_toolbar);
    }
    // getResourceName turns the stored numeric id into a package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
