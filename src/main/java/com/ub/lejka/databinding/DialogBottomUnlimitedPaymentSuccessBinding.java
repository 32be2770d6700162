/*
 * Inflates the dialog_bottom_unlimited_payment_success layout and keeps a typed reference to its
 * single MaterialButton. bind looks the button up under the given root. It then either wraps root
 * and button together or throws a NullPointerException that names the missing id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class DialogBottomUnlimitedPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUnlimitedStartWashing;

  /**
   * Reached only from bind, which has already checked that the button is non-null.
   */
  private DialogBottomUnlimitedPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUnlimitedStartWashing) {
    this.rootView = rootView;
    this.btnUnlimitedStartWashing = btnUnlimitedStartWashing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomUnlimitedPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, so the caller must add
    // getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomUnlimitedPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, so the root is added exactly
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.dialog_bottom_unlimited_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomUnlimitedPaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_unlimited_start_washing;
      MaterialButton btnUnlimitedStartWashing = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlimitedStartWashing == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new DialogBottomUnlimitedPaymentSuccessBinding((LinearLayout) rootView,
          btnUnlimitedStartWashing);
    }
    // With a single lookup, arriving here always means btn_unlimited_start_washing was not found
    // below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
