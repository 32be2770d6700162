/*
 * Turns the fragment_start_washing_finish layout, whose root is a LinearLayout, into a button
 * field, a text field and a nested toolbar binding. The inflate overloads inflate without
 * attaching and then delegate to bind. bind checks the three ids in order, wraps the toolbar view
 * in its own binding, and throws NullPointerException with the resource name of the first id it
 * cannot find.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class FragmentStartWashingFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGrettingStartWashing;

  @NonNull
  public final TextView textView6;

  /**
   * Holds the binding object that ComponentToolbarBinding.bind built from the view at
   * R.id.washTimerFragmentToolbar, not that view itself.
   */
  @NonNull
  public final ComponentToolbarBinding washTimerFragmentToolbar;

  private FragmentStartWashingFinishBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGrettingStartWashing, @NonNull TextView textView6,
      @NonNull ComponentToolbarBinding washTimerFragmentToolbar) {
    this.rootView = rootView;
    this.btnGrettingStartWashing = btnGrettingStartWashing;
    this.textView6 = textView6;
    this.washTimerFragmentToolbar = washTimerFragmentToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartWashingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartWashingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_start_washing_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartWashingFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGrettingStartWashing;
      MaterialButton btnGrettingStartWashing = ViewBindings.findChildViewById(rootView, id);
      if (btnGrettingStartWashing == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.washTimerFragmentToolbar;
      // Looked up as a plain View, because it is only passed on to the nested bind. A null result
      // reports washTimerFragmentToolbar as the missing id.
      View washTimerFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (washTimerFragmentToolbar == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never gets null. An exception it
      // throws is not caught here and leaves this method without returning a binding.
      ComponentToolbarBinding binding_washTimerFragmentToolbar = ComponentToolbarBinding.bind(washTimerFragmentToolbar);

      return new FragmentStartWashingFinishBinding((LinearLayout) rootView,
          btnGrettingStartWashing, textView6, binding_washTimerFragmentToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
