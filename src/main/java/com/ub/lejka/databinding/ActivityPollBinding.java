/*
 * Binds the activity_poll layout: a ConstraintLayout root holding a button, a slider container, a
 * text input, a FluidSlider, an included toolbar, a TextWrapper and three text views. The inflate
 * overloads create the root and hand it to bind, which resolves the nine required children in a
 * fixed order and throws as soon as one is absent. The included toolbar is exposed as its own
 * binding object rather than as a raw view.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.FluidSlider;
import com.ub.lejka.utils.commons.wrappers.TextWrapper;

public final class ActivityPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clSliderContainer;

  @NonNull
  public final EditText etInviteFriendName;

  @NonNull
  public final FluidSlider fsPollSlider;

  /**
   * Binding of the included layout, built in bind from the view found under
   * R.id.informationToolbar.
   */
  @NonNull
  public final ComponentBackgroundToolbarBinding informationToolbar;

  @NonNull
  public final TextWrapper textWrapper2;

  @NonNull
  public final TextView tvPollDescription;

  @NonNull
  public final TextView tvPollQuestion;

  @NonNull
  public final TextView tvPollTitle;

  private ActivityPollBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clSliderContainer,
      @NonNull EditText etInviteFriendName, @NonNull FluidSlider fsPollSlider,
      @NonNull ComponentBackgroundToolbarBinding informationToolbar,
      @NonNull TextWrapper textWrapper2, @NonNull TextView tvPollDescription,
      @NonNull TextView tvPollQuestion, @NonNull TextView tvPollTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clSliderContainer = clSliderContainer;
    this.etInviteFriendName = etInviteFriendName;
    this.fsPollSlider = fsPollSlider;
    this.informationToolbar = informationToolbar;
    this.textWrapper2 = textWrapper2;
    this.tvPollDescription = tvPollDescription;
    this.tvPollQuestion = tvPollQuestion;
    this.tvPollTitle = tvPollTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, if given, is used only for
    // layout params. The addView below adds the root when asked, and with attachToParent true and
    // a null parent it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, while the success path
    // returns from inside. The variable id always holds the ID being looked up at the moment of a
    // break.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_slider_container;
      ConstraintLayout clSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSliderContainer == null) {
        break missingId;
      }

      id = R.id.etInviteFriendName;
      EditText etInviteFriendName = ViewBindings.findChildViewById(rootView, id);
      if (etInviteFriendName == null) {
        break missingId;
      }

      id = R.id.fsPollSlider;
      FluidSlider fsPollSlider = ViewBindings.findChildViewById(rootView, id);
      if (fsPollSlider == null) {
        break missingId;
      }

      id = R.id.informationToolbar;
      // Looked up as a plain View because it is the root of an include, so a missing include
      // breaks out here before the nested bind is called.
      View informationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (informationToolbar == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding. Any exception thrown by that nested bind
      // propagates from here, not through the missingId path.
      ComponentBackgroundToolbarBinding binding_informationToolbar = ComponentBackgroundToolbarBinding.bind(informationToolbar);

      id = R.id.textWrapper2;
      TextWrapper textWrapper2 = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper2 == null) {
        break missingId;
      }

      id = R.id.tvPollDescription;
      TextView tvPollDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPollDescription == null) {
        break missingId;
      }

      id = R.id.tvPollQuestion;
      TextView tvPollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPollQuestion == null) {
        break missingId;
      }

      id = R.id.tvPollTitle;
      TextView tvPollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPollTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException even when every child was found.
      return new ActivityPollBinding((ConstraintLayout) rootView, btnSubmit, clSliderContainer,
          etInviteFriendName, fsPollSlider, binding_informationToolbar, textWrapper2,
          tvPollDescription, tvPollQuestion, tvPollTitle);
    }
    // Example: if only tvPollQuestion is missing, the first seven lookups succeed and id is
    // R.id.tvPollQuestion. The message then ends with its full resource name in the
    // package:id/tvPollQuestion form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
