/*
 * Binds the activity_tariffs layout, whose LinearLayout root holds a fragment container and an
 * AppCompat toolbar. inflate passes the layout root to bind, which finds flFragmentHolder and then
 * toolbar_tariffs and returns the binding, or throws a NullPointerException naming the first ID
 * that found no view.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityTariffsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragmentHolder;

  @NonNull
  public final Toolbar toolbarTariffs;

  private ActivityTariffsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragmentHolder, @NonNull Toolbar toolbarTariffs) {
    this.rootView = rootView;
    this.flFragmentHolder = flFragmentHolder;
    this.toolbarTariffs = toolbarTariffs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, so the cast and lookups
    // in bind see the right view.
    View root = inflater.inflate(R.layout.activity_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flFragmentHolder;
      FrameLayout flFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentHolder == null) {
        break missingId;
      }

      // Looked up only after the fragment holder is found, so a layout missing both reports
      // flFragmentHolder first.
      id = R.id.toolbar_tariffs;
      Toolbar toolbarTariffs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTariffs == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root here must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityTariffsBinding((LinearLayout) rootView, flFragmentHolder, toolbarTariffs);
    }
    // id holds the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
