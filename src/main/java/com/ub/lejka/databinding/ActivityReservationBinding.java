/*
 * Binds the activity_reservation layout: a ConstraintLayout root with a MaterialButton, an
 * included toolbar under the ID include2, five TextViews and a TextWrapper. The inflate overloads
 * create the root and hand it to bind. Bind verifies all eight children in a fixed order before
 * calling the private constructor, so every public field of a returned instance is non-null.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.wrappers.TextWrapper;

public final class ActivityReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateReservation;

  /**
   * ComponentToolbarBinding for the included layout, built in bind from the view with ID include2.
   */
  @NonNull
  public final ComponentToolbarBinding include2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvReservationCost;

  @NonNull
  public final TextView tvSelectCarWash;

  @NonNull
  public final TextView tvTimeReservation;

  @NonNull
  public final TextView tvTimeReservationHint;

  @NonNull
  public final TextWrapper twSelectTime;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ActivityReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateReservation, @NonNull ComponentToolbarBinding include2,
      @NonNull TextView textView15, @NonNull TextView tvReservationCost,
      @NonNull TextView tvSelectCarWash, @NonNull TextView tvTimeReservation,
      @NonNull TextView tvTimeReservationHint, @NonNull TextWrapper twSelectTime) {
    this.rootView = rootView;
    this.btnCreateReservation = btnCreateReservation;
    this.include2 = include2;
    this.textView15 = textView15;
    this.tvReservationCost = tvReservationCost;
    this.tvSelectCarWash = tvSelectCarWash;
    this.tvTimeReservation = tvTimeReservation;
    this.tvTimeReservationHint = tvTimeReservationHint;
    this.twSelectTime = twSelectTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater uses parent only for layout params. The addView
    // below handles attaching, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return to the throw, with id still set to the ID
    // that was searched for.
    missingId: {
      id = R.id.btnCreateReservation;
      MaterialButton btnCreateReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateReservation == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include is found as a plain View and only then wrapped, so a missing include is
      // reported by this method rather than by the nested bind.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      ComponentToolbarBinding binding_include2 = ComponentToolbarBinding.bind(include2);

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvReservationCost;
      TextView tvReservationCost = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationCost == null) {
        break missingId;
      }

      id = R.id.tvSelectCarWash;
      TextView tvSelectCarWash = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCarWash == null) {
        break missingId;
      }

      id = R.id.tvTimeReservation;
      TextView tvTimeReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReservation == null) {
        break missingId;
      }

      id = R.id.tvTimeReservationHint;
      TextView tvTimeReservationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReservationHint == null) {
        break missingId;
      }

      id = R.id.twSelectTime;
      // If a view with ID twSelectTime exists but is not a TextWrapper, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      TextWrapper twSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (twSelectTime == null) {
        break missingId;
      }

      return new ActivityReservationBinding((ConstraintLayout) rootView, btnCreateReservation,
          binding_include2, textView15, tvReservationCost, tvSelectCarWash, tvTimeReservation,
          tvTimeReservationHint, twSelectTime);
    }
    // Example: when btnCreateReservation and twSelectTime are both missing, only the first break
    // runs. So id stays R.id.btnCreateReservation, and the later gap goes unreported until the
    // first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
