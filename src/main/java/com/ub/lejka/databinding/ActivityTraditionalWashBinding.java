/*
 * Binds the activity_traditional_wash layout, whose root FrameLayout is exposed both by getRoot
 * and as the content field, with no child lookups. inflate creates the layout detached and passes
 * it to bind, which only checks for a null root before casting.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ub.lejka.R;

public final class ActivityTraditionalWashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivityTraditionalWashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraditionalWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraditionalWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the returned view the FrameLayout root itself, which bind casts
    // directly.
    View root = inflater.inflate(R.layout.activity_traditional_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraditionalWashBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root itself, so both fields hold the same FrameLayout.
    FrameLayout content = (FrameLayout) rootView;

    return new ActivityTraditionalWashBinding((FrameLayout) rootView, content);
  }
}
