/*
 * Holds typed references to the views of the component_tab_layout layout, a ConstraintLayout root
 * and its tvTabTitle text view. An instance comes either from inflate, which builds the view tree
 * and hands it to bind, or from bind called directly on a tree that already exists. bind looks up
 * the title once and throws at once if it is absent.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ComponentTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  private ComponentTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while false
    // keeps the inflater from attaching the root. Attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabLayoutBinding bind(@NonNull View rootView) {
    TextView tvTabTitle = ViewBindings.findChildViewById(rootView, R.id.tvTabTitle);
    if (tvTabTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTabTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ComponentTabLayoutBinding((ConstraintLayout) rootView, tvTabTitle);
  }
}
