/*
 * Binds item_start_washing_bottom_sheet, a RelativeLayout root also exposed as specialContainer,
 * to six children: a ConstraintLayout, a MaterialButton, a RadiusRoundImage, an inner
 * RelativeLayout and title and description text views. The inflate overloads build the tree
 * without attaching it, add it to the parent only on request, then call bind. bind resolves the
 * children in a fixed order and returns a complete binding or throws naming the first absent id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.customview.RadiusRoundImage;

public final class ItemStartWashingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final MaterialButton dialogSpecialBtn;

  @NonNull
  public final RelativeLayout specialContainer;

  @NonNull
  public final TextView specialDescription;

  /**
   * The view under special_image must be a RadiusRoundImage. Because findChildViewById's result is
   * cast at the assignment in bind, a view of another class fails there with a ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public final RadiusRoundImage specialImage;

  @NonNull
  public final RelativeLayout specialLinear;

  @NonNull
  public final TextView specialTitle;

  private ItemStartWashingBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull MaterialButton dialogSpecialBtn,
      @NonNull RelativeLayout specialContainer, @NonNull TextView specialDescription,
      @NonNull RadiusRoundImage specialImage, @NonNull RelativeLayout specialLinear,
      @NonNull TextView specialTitle) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.dialogSpecialBtn = dialogSpecialBtn;
    this.specialContainer = specialContainer;
    this.specialDescription = specialDescription;
    this.specialImage = specialImage;
    this.specialLinear = specialLinear;
    this.specialTitle = specialTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartWashingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartWashingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here, so the returned view is the inflated root.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_start_washing_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartWashingBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.dialog_special_btn;
      MaterialButton dialogSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpecialBtn == null) {
        break missingId;
      }

      // Not looked up: specialContainer is the root itself, cast to RelativeLayout, and the same
      // object getRoot returns.
      RelativeLayout specialContainer = (RelativeLayout) rootView;

      id = R.id.special_description;
      TextView specialDescription = ViewBindings.findChildViewById(rootView, id);
      if (specialDescription == null) {
        break missingId;
      }

      id = R.id.special_image;
      RadiusRoundImage specialImage = ViewBindings.findChildViewById(rootView, id);
      if (specialImage == null) {
        break missingId;
      }

      id = R.id.special_linear;
      RelativeLayout specialLinear = ViewBindings.findChildViewById(rootView, id);
      if (specialLinear == null) {
        break missingId;
      }

      id = R.id.special_title;
      TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      return new ItemStartWashingBottomSheetBinding((RelativeLayout) rootView, constraintLayout5,
          dialogSpecialBtn, specialContainer, specialDescription, specialImage, specialLinear,
          specialTitle);
    }
    // id holds the first lookup that returned null. For example, if the button and description are
    // found but special_image is absent, the message names special_image, and special_linear and
    // special_title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
