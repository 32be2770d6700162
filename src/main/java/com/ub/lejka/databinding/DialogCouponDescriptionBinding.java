/*
 * Inflates the dialog_coupon_description layout and binds eight of its children to typed public
 * fields, under a NestedScrollView root. The fields are a close ImageView, a RelativeLayout
 * container, description and title TextViews, a LinearLayout, a MaterialButton, a poster ImageView
 * and toolbar2. Both inflate overloads delegate to bind. bind looks up the eight ids one after
 * another and creates the binding only when every lookup returns a view. A missing view ends the
 * lookups at once with a NullPointerException naming that id, so the later ids are never checked.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class DialogCouponDescriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView dialogCouponClose;

  @NonNull
  public final RelativeLayout dialogCouponConteiner;

  @NonNull
  public final TextView dialogCouponDescription;

  @NonNull
  public final LinearLayout dialogCouponDescriptionLayout;

  @NonNull
  public final MaterialButton dialogCouponGetBtn;

  @NonNull
  public final ImageView dialogCouponPoster;

  @NonNull
  public final TextView dialogCouponTitle;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Takes the root followed by the eight children in the order bind finds them; bind is the only
   * caller, and it passes only non-null views.
   */
  private DialogCouponDescriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView dialogCouponClose, @NonNull RelativeLayout dialogCouponConteiner,
      @NonNull TextView dialogCouponDescription,
      @NonNull LinearLayout dialogCouponDescriptionLayout, @NonNull MaterialButton dialogCouponGetBtn,
      @NonNull ImageView dialogCouponPoster, @NonNull TextView dialogCouponTitle,
      @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.dialogCouponClose = dialogCouponClose;
    this.dialogCouponConteiner = dialogCouponConteiner;
    this.dialogCouponDescription = dialogCouponDescription;
    this.dialogCouponDescriptionLayout = dialogCouponDescriptionLayout;
    this.dialogCouponGetBtn = dialogCouponGetBtn;
    this.dialogCouponPoster = dialogCouponPoster;
    this.dialogCouponTitle = dialogCouponTitle;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; the NestedScrollView root gets no parent layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens through addView below, so
    // a root is never added twice, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_coupon_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup searches below rootView, so a child nested inside dialog_coupon_conteiner or
      // dialog_coupon_description_layout is still found.
      id = R.id.dialog_coupon_close;
      ImageView dialogCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponClose == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_conteiner;
      RelativeLayout dialogCouponConteiner = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponConteiner == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_description;
      TextView dialogCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponDescription == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_description_layout;
      LinearLayout dialogCouponDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_get_btn;
      MaterialButton dialogCouponGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponGetBtn == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_poster;
      ImageView dialogCouponPoster = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponPoster == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_title;
      TextView dialogCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponTitle == null) {
        break missingId;
      }

      // Last in the order, so toolbar2 is reported only when all seven earlier views are present.
      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogCouponDescriptionBinding((NestedScrollView) rootView, dialogCouponClose,
          dialogCouponConteiner, dialogCouponDescription, dialogCouponDescriptionLayout,
          dialogCouponGetBtn, dialogCouponPoster, dialogCouponTitle, toolbar2);
    }
    // Example: if only dialog_coupon_poster is absent, the first five lookups succeed and the
    // block is left at the sixth, so id holds that view's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
