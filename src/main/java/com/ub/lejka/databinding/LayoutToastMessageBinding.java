/*
 * Binds layout_toast_message, a FrameLayout root also exposed as toastLayoutRoot, to the text view
 * tv_toast_text inside it. inflate builds the tree without attaching it, adds it to a parent only
 * on request, and passes the root to bind. bind checks that one child and returns a binding or
 * throws naming the missing id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class LayoutToastMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout toastLayoutRoot;

  @NonNull
  public final TextView tvToastText;

  private LayoutToastMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout toastLayoutRoot, @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root rather than the parent, which bind needs. Attaching
    // with a null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_toast_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a non-FrameLayout root fails with
      // ClassCastException before tv_toast_text is checked.
      FrameLayout toastLayoutRoot = (FrameLayout) rootView;

      id = R.id.tv_toast_text;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new LayoutToastMessageBinding((FrameLayout) rootView, toastLayoutRoot, tvToastText);
    }
    // tv_toast_text is the only lookup, so id here always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
