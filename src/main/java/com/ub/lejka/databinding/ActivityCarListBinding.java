/*
 * Binds the car list screen layout: an add button, a list, an included app bar and a stub for the
 * empty state. bind checks the four required views in order and throws, naming the first missing
 * resource, if any of them is absent. The included app bar is wrapped in its own binding rather
 * than stored as a bare view. Both inflate overloads end in bind, so every instance holds four
 * non-null views.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class ActivityCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddCar;

  @NonNull
  public final ComponentAppBarLayoutBinding include;

  @NonNull
  public final RecyclerView rvCarList;

  /**
   * Holds the stub as found at bind time; once a ViewStub is inflated it removes itself from the
   * hierarchy, so this field then refers to a detached view and the placeholder must be reached
   * through what the stub's inflate returns.
   */
  @NonNull
  public final ViewStub stubCarEmptyPlaceholder;

  private ActivityCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddCar, @NonNull ComponentAppBarLayoutBinding include,
      @NonNull RecyclerView rvCarList, @NonNull ViewStub stubCarEmptyPlaceholder) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.include = include;
    this.rvCarList = rvCarList;
    this.stubCarEmptyPlaceholder = stubCarEmptyPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_car;
      MaterialButton btnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout's root becomes the root of a nested binding, created before
      // rv_car_list is looked up.
      ComponentAppBarLayoutBinding binding_include = ComponentAppBarLayoutBinding.bind(include);

      id = R.id.rv_car_list;
      RecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
        break missingId;
      }

      id = R.id.stub_car_empty_placeholder;
      ViewStub stubCarEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (stubCarEmptyPlaceholder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityCarListBinding((ConstraintLayout) rootView, btnAddCar, binding_include,
          rvCarList, stubCarEmptyPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
