/*
 * Binds the component_background_toolbar layout, whose root is itself the Toolbar. No child lookup
 * is done, and both stored references point at the same object. inflate creates the tree, and bind
 * only checks and casts.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ub.lejka.R;

public final class ComponentBackgroundToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same object as the root, exposed publicly under the toolbar name.
   */
  @NonNull
  public final Toolbar toolbar;

  private ComponentBackgroundToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBackgroundToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBackgroundToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_background_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBackgroundToolbarBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than producing a binding with null
    // fields, since casting null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an androidx Toolbar, including when an
    // including layout passes a view of another type.
    Toolbar toolbar = (Toolbar) rootView;

    return new ComponentBackgroundToolbarBinding((Toolbar) rootView, toolbar);
  }
}
