/*
 * Inflates or wraps the activity_set_name layout and exposes its nine child views as typed final
 * fields, so callers need no findViewById calls. Both inflate overloads end in bind, which looks
 * up each child by resource ID in a fixed order and calls the private constructor only after every
 * lookup succeeds, so a binding never holds a null view. The root is cast to ConstraintLayout and
 * returned by getRoot; the first ID that finds no view ends the lookup and is reported by name in
 * a NullPointerException.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.wrappers.TextWrapper;

public final class ActivitySetNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText edLastname;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextWrapper twLastname;

  @NonNull
  public final TextWrapper twName;

  private ActivitySetNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText edLastname, @NonNull EditText etName,
      @NonNull LinearLayout linearLayout5, @NonNull TextView textView10, @NonNull TextView textView9,
      @NonNull TextView tvErrorMessage, @NonNull TextWrapper twLastname,
      @NonNull TextWrapper twName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edLastname = edLastname;
    this.etName = etName;
    this.linearLayout5 = linearLayout5;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.tvErrorMessage = tvErrorMessage;
    this.twLastname = twLastname;
    this.twName = twName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so LayoutInflater returns the layout root itself, not the
    // parent; the parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_set_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the Nullable annotation, or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNameBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: any failed lookup breaks to the error path below, and reaching the return
    // inside means all nine views were found.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edLastname;
      EditText edLastname = ViewBindings.findChildViewById(rootView, id);
      if (edLastname == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.twLastname;
      TextWrapper twLastname = ViewBindings.findChildViewById(rootView, id);
      if (twLastname == null) {
        break missingId;
      }

      id = R.id.twName;
      TextWrapper twName = ViewBindings.findChildViewById(rootView, id);
      if (twName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySetNameBinding((ConstraintLayout) rootView, btnSubmit, edLastname, etName,
          linearLayout5, textView10, textView9, tvErrorMessage, twLastname, twName);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message names the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
