/*
 * Binds the inflated email editing layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up a submit button, an EditText, the toolbar and a TextWrapper in that
 * order, wrapping the toolbar view in its own binding. The first absent id stops the lookups and
 * becomes the text of a NullPointerException; otherwise a holder with the four fields and the root
 * is returned.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.wrappers.TextWrapper;

public final class FragmentEditemailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditEmailSubmit;

  @NonNull
  public final EditText etEditEmail;

  /**
   * Keeps the binding built from the toolbar view, not the view.
   */
  @NonNull
  public final ComponentBackgroundToolbarBinding toolbar;

  /**
   * Found under the id twEditEmail, whose camel-case spelling differs from the snake-case ids
   * around it.
   */
  @NonNull
  public final TextWrapper twEditEmail;

  private FragmentEditemailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditEmailSubmit, @NonNull EditText etEditEmail,
      @NonNull ComponentBackgroundToolbarBinding toolbar, @NonNull TextWrapper twEditEmail) {
    this.rootView = rootView;
    this.btnEditEmailSubmit = btnEditEmailSubmit;
    this.etEditEmail = etEditEmail;
    this.toolbar = toolbar;
    this.twEditEmail = twEditEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditemailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind needs, and leaves attaching to
    // addView; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_editemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditemailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides the report: with the button present and et_edit_email absent, the
      // message names et_edit_email even if the later views are missing too.
      id = R.id.btn_edit_email_submit;
      MaterialButton btnEditEmailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEmailSubmit == null) {
        break missingId;
      }

      id = R.id.et_edit_email;
      EditText etEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before twEditEmail is checked, so a missing twEditEmail still
      // throws after this step.
      ComponentBackgroundToolbarBinding binding_toolbar = ComponentBackgroundToolbarBinding.bind(toolbar);

      id = R.id.twEditEmail;
      // A view under this id that is not a TextWrapper fails with a ClassCastException, not with
      // the missing-view message.
      TextWrapper twEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (twEditEmail == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root to match getRoot's return type.
      return new FragmentEditemailBinding((ConstraintLayout) rootView, btnEditEmailSubmit,
          etEditEmail, binding_toolbar, twEditEmail);
    }
    // The id from the failed check is converted to its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
