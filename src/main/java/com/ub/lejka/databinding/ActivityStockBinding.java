/*
 * Binds the activity_stock layout: a RecyclerView and an included toolbar held as a
 * ComponentBackgroundToolbarBinding. Both inflate overloads pass the layout root to bind, which
 * looks up rvStock and then stock_toolbar and either returns a complete binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStock;

  /**
   * Nested binding for the included toolbar, built from the include's root view during bind.
   */
  @NonNull
  public final ComponentBackgroundToolbarBinding stockToolbar;

  private ActivityStockBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvStock,
      @NonNull ComponentBackgroundToolbarBinding stockToolbar) {
    this.rootView = rootView;
    this.rvStock = rvStock;
    this.stockToolbar = stockToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvStock;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.stock_toolbar;
      // Found as a plain View and wrapped in its own binding on the next step.
      View stockToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stockToolbar == null) {
        break missingId;
      }
      ComponentBackgroundToolbarBinding binding_stockToolbar = ComponentBackgroundToolbarBinding.bind(stockToolbar);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityStockBinding((ConstraintLayout) rootView, rvStock, binding_stockToolbar);
    }
    // id still holds whichever of the two IDs was being searched when the break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
