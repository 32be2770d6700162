/*
 * Binds item_start_washing_special, a ConstraintLayout root exposed both by getRoot and as
 * specialLayout, holding one CircularImageView under special_image. inflate builds the tree,
 * optionally attaches it, and passes the root to bind, which needs only that single lookup.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;
import com.ub.lejka.utils.customview.CircularImageView;

public final class ItemStartWashingSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView specialImage;

  @NonNull
  public final ConstraintLayout specialLayout;

  private ItemStartWashingSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView specialImage, @NonNull ConstraintLayout specialLayout) {
    this.rootView = rootView;
    this.specialImage = specialImage;
    this.specialLayout = specialLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartWashingSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartWashingSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself for bind. Attaching with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.item_start_washing_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartWashingSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.special_image;
      CircularImageView specialImage = ViewBindings.findChildViewById(rootView, id);
      if (specialImage == null) {
        break missingId;
      }

      // specialLayout aliases the root; a root of another class throws ClassCastException here,
      // after the image was already found.
      ConstraintLayout specialLayout = (ConstraintLayout) rootView;

      return new ItemStartWashingSpecialBinding((ConstraintLayout) rootView, specialImage,
          specialLayout);
    }
    // special_image is the only lookup, so a missing-view message here can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
