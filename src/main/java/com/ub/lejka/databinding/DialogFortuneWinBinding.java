/*
 * Inflates the dialog_fortune_win layout and binds a MaterialButton and the ImageView held as
 * imageView3 under a ConstraintLayout root. Every instance comes from bind, which checks the
 * button first and then the image. A binding is therefore returned only when both views exist, and
 * otherwise a NullPointerException names the missing id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class DialogFortuneWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFortuneSubmit;

  @NonNull
  public final ImageView imageView3;

  /**
   * Private, so both children are guaranteed non-null by bind before they are stored.
   */
  private DialogFortuneWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFortuneSubmit, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.btnFortuneSubmit = btnFortuneSubmit;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFortuneWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFortuneWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; the addView below attaches the root,
    // which fails with a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fortune_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFortuneWinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_fortune_submit;
      MaterialButton btnFortuneSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnFortuneSubmit == null) {
        break missingId;
      }

      // Reached only when btn_fortune_submit exists, so a layout lacking both views reports the
      // button id.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogFortuneWinBinding((ConstraintLayout) rootView, btnFortuneSubmit, imageView3);
    }
    // The id left by the failed lookup is resolved to its package-qualified name so the message
    // reads as a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
