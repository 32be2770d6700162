/*
 * Binds the activity_video_stream layout, whose RelativeLayout root holds a SurfaceView, an
 * included toolbar wrapped as a ComponentBackgroundToolbarBinding, a background frame, a progress
 * container and a VideoView. inflate passes the layout root to bind, which resolves these five in
 * order, building the toolbar's nested binding right after finding its include. The binding is
 * constructed only when every lookup succeeds; otherwise a NullPointerException names the first
 * missing ID.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityVideoStreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView playersurface;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object.
   */
  @NonNull
  public final ComponentBackgroundToolbarBinding toolbar;

  @NonNull
  public final FrameLayout videoBackground;

  @NonNull
  public final LinearLayout videoProgressBar;

  @NonNull
  public final VideoView vvStreamVideo;

  private ActivityVideoStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView playersurface, @NonNull ComponentBackgroundToolbarBinding toolbar,
      @NonNull FrameLayout videoBackground, @NonNull LinearLayout videoProgressBar,
      @NonNull VideoView vvStreamVideo) {
    this.rootView = rootView;
    this.playersurface = playersurface;
    this.toolbar = toolbar;
    this.videoBackground = videoBackground;
    this.videoProgressBar = videoProgressBar;
    this.vvStreamVideo = vvStreamVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_video_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStreamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playersurface;
      SurfaceView playersurface = ViewBindings.findChildViewById(rootView, id);
      if (playersurface == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped in ComponentBackgroundToolbarBinding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ComponentBackgroundToolbarBinding binding_toolbar = ComponentBackgroundToolbarBinding.bind(toolbar);

      id = R.id.videoBackground;
      FrameLayout videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      LinearLayout videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.vvStreamVideo;
      VideoView vvStreamVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvStreamVideo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityVideoStreamBinding((RelativeLayout) rootView, playersurface,
          binding_toolbar, videoBackground, videoProgressBar, vvStreamVideo);
    }
    // id names the view whose lookup failed, so the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
