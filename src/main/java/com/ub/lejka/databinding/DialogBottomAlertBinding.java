/*
 * Binds the dialog_bottom_alert layout, a LinearLayout root holding a submit MaterialButton and a
 * message TextView. inflate builds the tree, adds it to the parent only when asked, and passes it
 * to bind. bind looks up the button and then the message and returns a binding only when both
 * exist.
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

public final class DialogBottomAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAlertSubmit;

  @NonNull
  public final TextView tvAlertMessage;

  private DialogBottomAlertBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAlertSubmit, @NonNull TextView tvAlertMessage) {
    this.rootView = rootView;
    this.btnAlertSubmit = btnAlertSubmit;
    this.tvAlertMessage = tvAlertMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAlertBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so when both views are absent the exception names
    // btn_alert_submit. With only the message missing, id has moved on to tv_alert_message.
    missingId: {
      id = R.id.btn_alert_submit;
      MaterialButton btnAlertSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertSubmit == null) {
        break missingId;
      }

      id = R.id.tv_alert_message;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayout.
      return new DialogBottomAlertBinding((LinearLayout) rootView, btnAlertSubmit, tvAlertMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
