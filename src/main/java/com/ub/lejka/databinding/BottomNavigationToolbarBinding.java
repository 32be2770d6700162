/*
 * Binds the bottom_navigation_toolbar layout: a FrameLayout root holding a BottomNavigationView
 * and a FloatingActionButton. ActivityWashStoryListBinding reaches it as an include by calling
 * bind on the included view, while inflate builds it standalone.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ub.lejka.R;

public final class BottomNavigationToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavBar;

  @NonNull
  public final FloatingActionButton fabBtn;

  private BottomNavigationToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavBar, @NonNull FloatingActionButton fabBtn) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.fabBtn = fabBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root for bind. addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // The bar is checked before the button, so a layout missing both reports bottomNavBar.
    missingId: {
      id = R.id.bottomNavBar;
      BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.fab_btn;
      // The lookup's return type is inferred as FloatingActionButton. A different view class under
      // fab_btn throws ClassCastException at this assignment.
      FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      // When this is reached through an include, the included view itself must be a FrameLayout
      // for this cast to succeed.
      return new BottomNavigationToolbarBinding((FrameLayout) rootView, bottomNavBar, fabBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
