/*
 * Binds the activity_promocode layout: a ConstraintLayout root, a LinearLayout, a FrameLayout
 * container and an included toolbar exposed through ComponentToolbarBinding. The inflate overloads
 * create the root and delegate to bind. Bind resolves the three children in order and throws on
 * the first one missing.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityPromocodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout promocodeContainer;

  /**
   * Nested binding for the include, not the include's root view itself.
   */
  @NonNull
  public final ComponentToolbarBinding toolbar;

  private ActivityPromocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout promocodeContainer,
      @NonNull ComponentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.promocodeContainer = promocodeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent, when present, only provides layout params. Attaching
    // is left to the addView call.
    View root = inflater.inflate(R.layout.activity_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromocodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.promocodeContainer;
      FrameLayout promocodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promocodeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found by its own ID as a plain View and then handed to
      // ComponentToolbarBinding.bind. The null check comes first so that a missing include is
      // reported through this method's own message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ComponentToolbarBinding binding_toolbar = ComponentToolbarBinding.bind(toolbar);

      return new ActivityPromocodeBinding((ConstraintLayout) rootView, linearLayout,
          promocodeContainer, binding_toolbar);
    }
    // Example: with linearLayout present but promocodeContainer absent, the second break leaves id
    // as R.id.promocodeContainer and the toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
