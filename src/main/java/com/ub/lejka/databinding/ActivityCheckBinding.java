/*
 * Binds a screen made of a WebView and a share button. Both inflate overloads create the layout
 * and hand its root to bind. bind requires both views and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class ActivityCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShareCheck;

  @NonNull
  public final WebView wvCheck;

  private ActivityCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShareCheck, @NonNull WebView wvCheck) {
    this.rootView = rootView;
    this.btnShareCheck = btnShareCheck;
    this.wvCheck = wvCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root for bind; the parent is
    // added to by hand afterwards and must then be non-null.
    View root = inflater.inflate(R.layout.activity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_share_check;
      MaterialButton btnShareCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCheck == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the error names btn_share_check.
      id = R.id.wv_check;
      WebView wvCheck = ViewBindings.findChildViewById(rootView, id);
      if (wvCheck == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityCheckBinding((ConstraintLayout) rootView, btnShareCheck, wvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
