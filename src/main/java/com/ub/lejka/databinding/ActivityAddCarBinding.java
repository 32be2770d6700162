/*
 * Binds the add-car layout. inflate expands R.layout.activity_add_car and passes its root to bind.
 * bind finds a brand field, a submit button, a plate field, a description text and two TextWrapper
 * views by id. It also wraps the included toolbar in its own ComponentToolbarBinding. The result
 * is a holder of final public fields, built only through bind, through which the screen reads
 * input and wires the button.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.wrappers.TextWrapper;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvAddCarBrand;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etAddCarLicensePlate;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through this
   * field; its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ComponentToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddCarDescriptionText;

  @NonNull
  public final TextWrapper twCarBrand;

  @NonNull
  public final TextWrapper twCarLicensePlate;

  /**
   * Receives views that bind has already checked for null, with the toolbar arriving as a finished
   * binding.
   */
  private ActivityAddCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvAddCarBrand, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etAddCarLicensePlate, @NonNull ComponentToolbarBinding toolbar,
      @NonNull TextView tvAddCarDescriptionText, @NonNull TextWrapper twCarBrand,
      @NonNull TextWrapper twCarLicensePlate) {
    this.rootView = rootView;
    this.actvAddCarBrand = actvAddCarBrand;
    this.btnSubmit = btnSubmit;
    this.etAddCarLicensePlate = etAddCarLicensePlate;
    this.toolbar = toolbar;
    this.tvAddCarDescriptionText = tvAddCarDescriptionText;
    this.twCarBrand = twCarBrand;
    this.twCarLicensePlate = twCarLicensePlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout parameters are not
    // tied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps root the inflated layout
    // itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.actvAddCarBrand;
      AutoCompleteTextView actvAddCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (actvAddCarBrand == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAddCarLicensePlate;
      EditText etAddCarLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (etAddCarLicensePlate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a plain View, since the field keeps the nested binding built from it rather than
      // the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ComponentToolbarBinding.bind propagates from here, before
      // tvAddCarDescriptionText and the two wrappers are checked.
      ComponentToolbarBinding binding_toolbar = ComponentToolbarBinding.bind(toolbar);

      id = R.id.tvAddCarDescriptionText;
      TextView tvAddCarDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarDescriptionText == null) {
        break missingId;
      }

      id = R.id.twCarBrand;
      // findChildViewById is generic, so the type is checked only on assignment. A view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      TextWrapper twCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (twCarBrand == null) {
        break missingId;
      }

      id = R.id.twCarLicensePlate;
      TextWrapper twCarLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (twCarLicensePlate == null) {
        break missingId;
      }

      // Casting the root assumes the top element of activity_add_car is a ConstraintLayout.
      return new ActivityAddCarBinding((ConstraintLayout) rootView, actvAddCarBrand, btnSubmit,
          etAddCarLicensePlate, binding_toolbar, tvAddCarDescriptionText, twCarBrand,
          twCarLicensePlate);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
