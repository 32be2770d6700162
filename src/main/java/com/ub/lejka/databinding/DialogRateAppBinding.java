/*
 * Binds the dialog_rate_app layout, a LinearLayout root holding one TextView and two
 * MaterialButtons, to typed final fields. inflate creates the views detached from any parent
 * unless asked to attach them, then hands the root to bind. bind resolves the three children by id
 * and fails fast on the first one missing.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain TextView while the two other actions are MaterialButton, so code using this
   * field gets only TextView methods.
   */
  @NonNull
  public final TextView btnRateDontAsk;

  @NonNull
  public final MaterialButton btnRateLater;

  @NonNull
  public final MaterialButton btnRateOk;

  private DialogRateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRateDontAsk,
      @NonNull MaterialButton btnRateLater, @NonNull MaterialButton btnRateOk) {
    this.rootView = rootView;
    this.btnRateDontAsk = btnRateDontAsk;
    this.btnRateLater = btnRateLater;
    this.btnRateOk = btnRateOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each local is assigned from a generic lookup, so a view with the right id but a different
    // class fails with a ClassCastException at that assignment. A view missing altogether breaks
    // out here with id left on it.
    missingId: {
      id = R.id.btn_rate_dont_ask;
      TextView btnRateDontAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnRateDontAsk == null) {
        break missingId;
      }

      id = R.id.btn_rate_later;
      MaterialButton btnRateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRateLater == null) {
        break missingId;
      }

      id = R.id.btn_rate_ok;
      MaterialButton btnRateOk = ViewBindings.findChildViewById(rootView, id);
      if (btnRateOk == null) {
        break missingId;
      }

      return new DialogRateAppBinding((LinearLayout) rootView, btnRateDontAsk, btnRateLater,
          btnRateOk);
    }
    // Only the first missing id reaches this message; once it is present, the next bind may report
    // a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
