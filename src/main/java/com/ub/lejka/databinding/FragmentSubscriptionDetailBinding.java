/*
 * Turns the fragment_subscription_detail layout, whose root is a ConstraintLayout, into fifteen
 * typed fields: four MaterialButtons, two LinearLayouts and nine TextViews. The two inflate
 * overloads inflate the layout without attaching it, add it to the parent only on request, and
 * always finish in bind. bind looks up every id below the root in the order the fields are
 * declared. It stops at the first lookup that returns null and reports that id in a
 * NullPointerException. The private constructor runs only after all fifteen lookups succeed, so
 * every public field of an instance holds a view.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class FragmentSubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final MaterialButton btnResubscribe;

  /**
   * Holds the LinearLayout found at R.id.container_for_active.
   */
  @NonNull
  public final LinearLayout containerForActive;

  @NonNull
  public final TextView costMonthTv;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView prolongationTv;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView validBeforeDateTv;

  /**
   * Reached only from bind once every lookup has returned non-null. The argument order must match
   * the field order, because all TextViews share one type and a swap would still compile.
   */
  private FragmentSubscriptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnChange, @NonNull MaterialButton btnResubscribe,
      @NonNull LinearLayout containerForActive, @NonNull TextView costMonthTv,
      @NonNull TextView costTv, @NonNull TextView descriptionTv,
      @NonNull LinearLayout linearLayout12, @NonNull TextView percentTv,
      @NonNull TextView prolongationTv, @NonNull TextView termsTv, @NonNull TextView textView25,
      @NonNull TextView textView30, @NonNull TextView validBeforeDateTv) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.btnResubscribe = btnResubscribe;
    this.containerForActive = containerForActive;
    this.costMonthTv = costMonthTv;
    this.costTv = costTv;
    this.descriptionTv = descriptionTv;
    this.linearLayout12 = linearLayout12;
    this.percentTv = percentTv;
    this.prolongationTv = prolongationTv;
    this.termsTv = termsTv;
    this.textView25 = textView25;
    this.textView30 = textView30;
    this.validBeforeDateTv = validBeforeDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. With attachToParent true a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the view that was not found. For
    // example, if btn_buy exists but btn_cancel does not, id is R.id.btn_cancel and the remaining
    // thirteen lookups are skipped.
    missingId: {
      // Some layout ids here use underscores, such as btn_buy, while others, such as costMonthTv,
      // do not, but the field names use camel case either way. Each lookup must use the layout id
      // exactly as written, not the field name.
      id = R.id.btn_buy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change;
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_resubscribe;
      MaterialButton btnResubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnResubscribe == null) {
        break missingId;
      }

      id = R.id.container_for_active;
      // The variable's declared type fixes what findChildViewById returns. A view at
      // container_for_active that is not a LinearLayout throws ClassCastException here rather than
      // taking the missing-view path.
      LinearLayout containerForActive = ViewBindings.findChildViewById(rootView, id);
      if (containerForActive == null) {
        break missingId;
      }

      id = R.id.costMonthTv;
      TextView costMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (costMonthTv == null) {
        break missingId;
      }

      id = R.id.costTv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.percentTv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.prolongationTv;
      TextView prolongationTv = ViewBindings.findChildViewById(rootView, id);
      if (prolongationTv == null) {
        break missingId;
      }

      id = R.id.termsTv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.validBeforeDateTv;
      TextView validBeforeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (validBeforeDateTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSubscriptionDetailBinding((ConstraintLayout) rootView, btnBuy, btnCancel,
          btnChange, btnResubscribe, containerForActive, costMonthTv, costTv, descriptionTv,
          linearLayout12, percentTv, prolongationTv, termsTv, textView25, textView30,
          validBeforeDateTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
