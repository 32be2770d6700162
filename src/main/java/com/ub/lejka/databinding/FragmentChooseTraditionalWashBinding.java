/*
 * Binds the inflated traditional wash layout to typed fields. inflate builds the tree from the
 * layout resource and hands its root to bind. bind finds the toolbar and the web view by id and
 * wraps the toolbar view in its own binding class. It returns one holder for the root, the toolbar
 * binding and the web view, or throws a NullPointerException naming the first id that is missing.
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

public final class FragmentChooseTraditionalWashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps the toolbar's own binding, built from the view found under the toolbar id, rather than
   * the raw view.
   */
  @NonNull
  public final ComponentBackgroundToolbarBinding toolbar;

  @NonNull
  public final WebView webView1;

  private FragmentChooseTraditionalWashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBackgroundToolbarBinding toolbar, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTraditionalWashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTraditionalWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through the explicit addView below;
    // that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_traditional_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTraditionalWashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only after the toolbar id is found is its view handed to the toolbar binding class.
      ComponentBackgroundToolbarBinding binding_toolbar = ComponentBackgroundToolbarBinding.bind(toolbar);

      id = R.id.webView_1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout, which also makes getRoot's return
      // type hold.
      return new FragmentChooseTraditionalWashBinding((ConstraintLayout) rootView, binding_toolbar,
          webView1);
    }
    // The message uses the id of the check that failed. If both views are absent it names toolbar,
    // because toolbar is checked first and the block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
