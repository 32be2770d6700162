/*
 * Binds the activity_rate layout: a ConstraintLayout root holding a MaterialButton, an inner
 * ConstraintLayout, an included toolbar, five numbered TextViews, a subtitle, an EditText and a
 * title. Both inflate overloads end in bind, which checks the eleven child IDs in the order listed
 * there. It constructs the binding only once every one is found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class ActivityRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRateWashing;

  /**
   * A nested ConstraintLayout distinct from the root, which stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComponentToolbarBinding rateToolbar;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRate3;

  @NonNull
  public final TextView tvRate4;

  @NonNull
  public final TextView tvRate5;

  @NonNull
  public final TextView tvRateSubtitle;

  @NonNull
  public final EditText tvRateText;

  @NonNull
  public final TextView tvRateTitle;

  private ActivityRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRateWashing, @NonNull ConstraintLayout constraintLayout,
      @NonNull ComponentToolbarBinding rateToolbar, @NonNull TextView tvRate1,
      @NonNull TextView tvRate2, @NonNull TextView tvRate3, @NonNull TextView tvRate4,
      @NonNull TextView tvRate5, @NonNull TextView tvRateSubtitle, @NonNull EditText tvRateText,
      @NonNull TextView tvRateTitle) {
    this.rootView = rootView;
    this.btnRateWashing = btnRateWashing;
    this.constraintLayout = constraintLayout;
    this.rateToolbar = rateToolbar;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvRate5 = tvRate5;
    this.tvRateSubtitle = tvRateSubtitle;
    this.tvRateText = tvRateText;
    this.tvRateTitle = tvRateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when asked, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup, so a break always leaves id on the view that failed.
    missingId: {
      id = R.id.btnRateWashing;
      MaterialButton btnRateWashing = ViewBindings.findChildViewById(rootView, id);
      if (btnRateWashing == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rateToolbar;
      View rateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rateToolbar == null) {
        break missingId;
      }
      // rateToolbar is exposed through its ComponentToolbarBinding, built from the include's root
      // once the null check passes.
      ComponentToolbarBinding binding_rateToolbar = ComponentToolbarBinding.bind(rateToolbar);

      // The resource IDs carry underscores (tvRate_1 to tvRate_5), while the fields drop them
      // (tvRate1 to tvRate5).
      id = R.id.tvRate_1;
      TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tvRate_2;
      TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tvRate_3;
      TextView tvRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tvRate_4;
      TextView tvRate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate4 == null) {
        break missingId;
      }

      id = R.id.tvRate_5;
      TextView tvRate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate5 == null) {
        break missingId;
      }

      id = R.id.tvRateSubtitle;
      TextView tvRateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRateText;
      // The view under this ID must be an EditText or a subclass. A plain TextView there would
      // fail at this assignment with ClassCastException.
      EditText tvRateText = ViewBindings.findChildViewById(rootView, id);
      if (tvRateText == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // even after all lookups succeeded.
      return new ActivityRateBinding((ConstraintLayout) rootView, btnRateWashing, constraintLayout,
          binding_rateToolbar, tvRate1, tvRate2, tvRate3, tvRate4, tvRate5, tvRateSubtitle,
          tvRateText, tvRateTitle);
    }
    // Example: with tvRate_4 missing, lookups stop after tvRate_3 and id equals R.id.tvRate_4. The
    // message then ends with that ID's full resource name, such as package:id/tvRate_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
