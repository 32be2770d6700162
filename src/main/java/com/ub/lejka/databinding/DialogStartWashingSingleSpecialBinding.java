/*
 * Binds the dialog_start_washing_single_special layout, whose root is a NestedScrollView, to six
 * typed child fields: a RelativeLayout, a LinearLayout, two TextViews, an ImageView and a plain
 * View. Callers inflate through either inflate overload or call bind on an existing root. bind
 * checks the six ids in field order and builds the instance only when all are present, so every
 * field is non-null after construction.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogStartWashingSingleSpecialBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout constraintLayout4;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView singleDescription;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final TextView singleTitle;

  /**
   * Kept as a plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final View viewForelock;

  private DialogStartWashingSingleSpecialBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout constraintLayout4, @NonNull LinearLayout linearLayout9,
      @NonNull TextView singleDescription, @NonNull ImageView singleImage,
      @NonNull TextView singleTitle, @NonNull View viewForelock) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.linearLayout9 = linearLayout9;
    this.singleDescription = singleDescription;
    this.singleImage = singleImage;
    this.singleTitle = singleTitle;
    this.viewForelock = viewForelock;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartWashingSingleSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartWashingSingleSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached because attachToRoot is false; the parent, when given, only
    // shapes its layout params until the manual addView below.
    View root = inflater.inflate(R.layout.dialog_start_washing_single_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartWashingSingleSpecialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The six lookups run top to bottom, and the first null breaks out with id still set to it.
    // For example, if single_image is missing after three successful lookups, single_title and
    // viewForelock are never searched and the error names single_image.
    missingId: {
      id = R.id.constraintLayout4;
      RelativeLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.single_description;
      TextView singleDescription = ViewBindings.findChildViewById(rootView, id);
      if (singleDescription == null) {
        break missingId;
      }

      id = R.id.single_image;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.single_title;
      TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      id = R.id.viewForelock;
      View viewForelock = ViewBindings.findChildViewById(rootView, id);
      if (viewForelock == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails this cast with a
      // ClassCastException even though every child was found.
      return new DialogStartWashingSingleSpecialBinding((NestedScrollView) rootView,
          constraintLayout4, linearLayout9, singleDescription, singleImage, singleTitle,
          viewForelock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
