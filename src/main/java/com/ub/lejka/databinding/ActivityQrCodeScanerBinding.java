/*
 * Binds the activity_qr_code_scaner layout: a ConstraintLayout root, an included bottom navigation
 * exposed as BottomNavigationToolbarBinding, a plain View, a FrameLayout container and a Toolbar.
 * The inflate overloads create the root and pass it to bind. Bind resolves the include first, then
 * the three other children, and returns a binding only if all four are present.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityQrCodeScanerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationToolbarBinding bottomNavInclude;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final FrameLayout flQrScannerContainer;

  @NonNull
  public final Toolbar toolbarQrScaner;

  private ActivityQrCodeScanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationToolbarBinding bottomNavInclude, @NonNull View bottomSpace,
      @NonNull FrameLayout flQrScannerContainer, @NonNull Toolbar toolbarQrScaner) {
    this.rootView = rootView;
    this.bottomNavInclude = bottomNavInclude;
    this.bottomSpace = bottomSpace;
    this.flQrScannerContainer = flQrScannerContainer;
    this.toolbarQrScaner = toolbarQrScaner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeScanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeScanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_qr_code_scaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeScanerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavInclude;
      View bottomNavInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInclude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception from inside the include
      // surfaces before any missing sibling is reported.
      BottomNavigationToolbarBinding binding_bottomNavInclude = BottomNavigationToolbarBinding.bind(bottomNavInclude);

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.flQrScannerContainer;
      FrameLayout flQrScannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flQrScannerContainer == null) {
        break missingId;
      }

      id = R.id.toolbarQrScaner;
      // Looked up as an androidx Toolbar. A view with this ID of an incompatible type fails at
      // this assignment with ClassCastException, not through the missing-view path.
      Toolbar toolbarQrScaner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQrScaner == null) {
        break missingId;
      }

      return new ActivityQrCodeScanerBinding((ConstraintLayout) rootView, binding_bottomNavInclude,
          bottomSpace, flQrScannerContainer, toolbarQrScaner);
    }
    // Example: if only toolbarQrScaner is missing, id was set to R.id.toolbarQrScaner just before
    // the last break, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
