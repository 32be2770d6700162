/*
 * Binds the activity_start_washing layout: a setup container, a scroll view and an included
 * toolbar, which is wrapped in its own ComponentToolbarBinding instead of being exposed as a plain
 * view. inflate creates the layout detached unless asked to attach, then hands the root to bind.
 * bind resolves the three children in order and builds the object only when all are present,
 * otherwise it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityStartWashingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSetupContainer;

  @NonNull
  public final ScrollView startWashingScroll;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object's
   * fields rather than through this class.
   */
  @NonNull
  public final ComponentToolbarBinding toolbarStartWashing;

  private ActivityStartWashingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSetupContainer, @NonNull ScrollView startWashingScroll,
      @NonNull ComponentToolbarBinding toolbarStartWashing) {
    this.rootView = rootView;
    this.flSetupContainer = flSetupContainer;
    this.startWashingScroll = startWashingScroll;
    this.toolbarStartWashing = toolbarStartWashing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartWashingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartWashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // attaching, if requested, happens by hand below.
    View root = inflater.inflate(R.layout.activity_start_washing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartWashingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_setup_container;
      FrameLayout flSetupContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSetupContainer == null) {
        break missingId;
      }

      id = R.id.start_washing_scroll;
      ScrollView startWashingScroll = ViewBindings.findChildViewById(rootView, id);
      if (startWashingScroll == null) {
        break missingId;
      }

      id = R.id.toolbar_start_washing;
      // The include is found as a plain View, because only the nested binding needs to know the
      // types inside it.
      View toolbarStartWashing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStartWashing == null) {
        break missingId;
      }
      // The include's root view is handed to ComponentToolbarBinding.bind, and the resulting
      // binding, not the raw view, is stored in the toolbarStartWashing field.
      ComponentToolbarBinding binding_toolbarStartWashing = ComponentToolbarBinding.bind(toolbarStartWashing);

      return new ActivityStartWashingBinding((ConstraintLayout) rootView, flSetupContainer,
          startWashingScroll, binding_toolbarStartWashing);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
