/*
 * Binds the rv_car_wash_drawable_info layout, which holds an image and a name text under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves the two children with
 * integer literal ids and builds the binding only when both are found. Otherwise it throws with
 * the resource name of the missing one.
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

import com.ub.lejka.R;

public final class RvCarWashDrawableInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWashItemDrawable;

  @NonNull
  public final TextView tvWashItemDrawableInfoName;

  private RvCarWashDrawableInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWashItemDrawable, @NonNull TextView tvWashItemDrawableInfoName) {
    this.rootView = rootView;
    this.ivWashItemDrawable = ivWashItemDrawable;
    this.tvWashItemDrawableInfoName = tvWashItemDrawableInfoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that holds the image and the name text.
    return rootView;
  }

  @NonNull
  public static RvCarWashDrawableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCarWashDrawableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterward through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_car_wash_drawable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCarWashDrawableInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if the image is present but the name text is not, id holds the second literal
    // at the break and the message names that resource.
    missingId: {
      // The id is an int literal instead of an R.id constant, so it has to equal the id the
      // inflated layout gives this view; getResourceName below still turns it into a readable name
      // when the lookup fails.
      id = 2131296825;
      ImageView ivWashItemDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivWashItemDrawable == null) {
        break missingId;
      }

      id = 2131297345;
      TextView tvWashItemDrawableInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvWashItemDrawableInfoName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RvCarWashDrawableInfoBinding((ConstraintLayout) rootView, ivWashItemDrawable,
          tvWashItemDrawableInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
