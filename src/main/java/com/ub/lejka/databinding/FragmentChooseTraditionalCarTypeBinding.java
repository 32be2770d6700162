/*
 * Binds the inflated traditional car type layout to typed fields. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up the toolbar and the web view by id,
 * then wraps the toolbar view in its own binding class. It returns one object holding the root,
 * the toolbar binding and the web view, or throws a NullPointerException naming the first id it
 * could not find.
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

public final class FragmentChooseTraditionalCarTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the toolbar view, not the toolbar view itself, so callers reach
   * the toolbar's children through it.
   */
  @NonNull
  public final ComponentBackgroundToolbarBinding toolbar;

  @NonNull
  public final WebView webView2;

  private FragmentChooseTraditionalCarTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBackgroundToolbarBinding toolbar, @NonNull WebView webView2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView2 = webView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTraditionalCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTraditionalCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it,
    // while the adding is done in the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_traditional_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTraditionalCarTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the web view is looked up, so it exists only once the
      // toolbar id has been found.
      ComponentBackgroundToolbarBinding binding_toolbar = ComponentBackgroundToolbarBinding.bind(toolbar);

      id = R.id.webView_2;
      WebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChooseTraditionalCarTypeBinding((ConstraintLayout) rootView, binding_toolbar,
          webView2);
    }
    // id still holds the last id tried. With the toolbar present and webView_2 absent, the message
    // names webView_2 in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
