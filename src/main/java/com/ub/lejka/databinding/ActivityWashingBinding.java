/*
 * Binds the activity_washing layout, which exposes a single FrameLayout by id alongside its
 * ConstraintLayout root. inflate creates the tree and passes the root to bind, which either
 * returns the holder or throws naming the missing container.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityWashingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; nothing in this class puts content into this frame.
   */
  @NonNull
  public final FrameLayout washingFragmentContainer;

  private ActivityWashingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout washingFragmentContainer) {
    this.rootView = rootView;
    this.washingFragmentContainer = washingFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_washing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a failure always reports washingFragmentContainer.
    missingId: {
      id = R.id.washingFragmentContainer;
      FrameLayout washingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (washingFragmentContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityWashingBinding((ConstraintLayout) rootView, washingFragmentContainer);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
