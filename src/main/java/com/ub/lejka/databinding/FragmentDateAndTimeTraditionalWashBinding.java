/*
 * Binds the inflated date and time traditional wash layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind finds the toolbar by id and wraps it in its own
 * binding, then finds the web view. It returns a holder for the root, the toolbar binding and the
 * web view, or throws a NullPointerException with the resource name of the first id not found.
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

import com.ub.lejka.R;

public final class FragmentDateAndTimeTraditionalWashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the toolbar's binding, made from the view under the toolbar id, so its children are
   * reached through it.
   */
  @NonNull
  public final ComponentBackgroundToolbarBinding toolbar;

  @NonNull
  public final WebView webView4;

  private FragmentDateAndTimeTraditionalWashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBackgroundToolbarBinding toolbar, @NonNull WebView webView4) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView4 = webView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateAndTimeTraditionalWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateAndTimeTraditionalWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value returned, so bind receives the
    // layout root rather than the parent; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_date_and_time_traditional_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateAndTimeTraditionalWashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is made only once the toolbar view is known to exist.
      ComponentBackgroundToolbarBinding binding_toolbar = ComponentBackgroundToolbarBinding.bind(toolbar);

      id = R.id.webView_4;
      WebView webView4 = ViewBindings.findChildViewById(rootView, id);
      if (webView4 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another type throws ClassCastException before any
      // holder is built.
      return new FragmentDateAndTimeTraditionalWashBinding((ConstraintLayout) rootView,
          binding_toolbar, webView4);
    }
    // With the toolbar found but webView_4 absent, id holds webView_4's id and the message gives
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
