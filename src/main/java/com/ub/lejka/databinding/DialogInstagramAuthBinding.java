/*
 * Inflates the dialog_instagram_auth layout, whose root is a HorizontalScrollView, and binds the
 * single WebView held as wvInstagram. bind either returns a binding with both references or throws
 * a NullPointerException naming the WebView's id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogInstagramAuthBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final WebView wvInstagram;

  /**
   * Private, so the WebView reference is set only after bind has confirmed it exists.
   */
  private DialogInstagramAuthBinding(@NonNull HorizontalScrollView rootView,
      @NonNull WebView wvInstagram) {
    this.rootView = rootView;
    this.wvInstagram = wvInstagram;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstagramAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, for a caller that places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstagramAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here affects only layout params; attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_instagram_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstagramAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.wv_instagram;
      WebView wvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (wvInstagram == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a HorizontalScrollView.
      return new DialogInstagramAuthBinding((HorizontalScrollView) rootView, wvInstagram);
    }
    // Only wv_instagram is looked up, so any failure names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
