/*
 * Holds typed references to the views of the activity_video_stream_web layout. inflate builds the
 * view tree and passes its root to bind. bind finds the toolbar include and the WebView by id,
 * wraps the include through ComponentBackgroundToolbarBinding.bind, and returns one holder whose
 * fields are final.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityVideoStreamWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComponentBackgroundToolbarBinding toolbar;

  @NonNull
  public final WebView vwStream;

  private ActivityVideoStreamWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentBackgroundToolbarBinding toolbar, @NonNull WebView vwStream) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vwStream = vwStream;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStreamWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStreamWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching is done by
    // hand below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_video_stream_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStreamWebBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, and the first absent view breaks out with id still holding its id. For
    // example, a missing vwStream reaches the throw with id equal to R.id.vwStream.
    missingId: {
      View toolbar;
      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included view must itself be a Toolbar, because that bind casts it.
      ComponentBackgroundToolbarBinding binding_toolbar = ComponentBackgroundToolbarBinding.bind(toolbar);

      id = R.id.vwStream;
      WebView vwStream = ViewBindings.findChildViewById(rootView, id);
      if (vwStream == null) {
        break missingId;
      }

      return new ActivityVideoStreamWebBinding((RelativeLayout) rootView, binding_toolbar,
          vwStream);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
