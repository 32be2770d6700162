/*
 * Holds the views of the wash-service selection layout: a ConstraintLayout root, a nested toolbar
 * binding and a WebView. inflate builds the tree and hands it to bind. bind finds the toolbar view
 * and wraps it in ComponentBackgroundToolbarBinding, then finds the WebView. It either returns the
 * holder or throws, naming the first id not found.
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

public final class FragmentChooseServiceWashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBackgroundToolbarBinding toolbar;

  @NonNull
  public final WebView webView3;

  private FragmentChooseServiceWashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBackgroundToolbarBinding toolbar, @NonNull WebView webView3) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView3 = webView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseServiceWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseServiceWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only, and attaching is done below, so bind gets
    // the root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_service_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseServiceWashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The toolbar is fetched as a plain View because it is wrapped in its own binding instead of
      // being stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ComponentBackgroundToolbarBinding.bind propagates out of this
      // method directly rather than through the missingId path.
      ComponentBackgroundToolbarBinding binding_toolbar = ComponentBackgroundToolbarBinding.bind(toolbar);

      // This id is the generated R.id constant of the WebView in this layout.
      id = R.id.webView3;
      // This lookup runs only after the toolbar was found and bound, so a layout missing both
      // views reports only the toolbar id.
      WebView webView3 = ViewBindings.findChildViewById(rootView, id);
      if (webView3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws. The toolbar field gets the nested
      // binding, not the raw View.
      return new FragmentChooseServiceWashBinding((ConstraintLayout) rootView, binding_toolbar,
          webView3);
    }
    // The reported name comes from the id that failed, either the toolbar id or the WebView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
