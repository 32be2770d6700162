/*
 * Inflates the dialog_bottom_sheet_user_information layout and keeps typed references to its
 * RecyclerView, its greeting TextView and the view held as viewForelock. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. It builds an instance only when
 * all three are found; otherwise it throws and names the first id it could not find. Each
 * reference is final and set once, so holders of an instance read the views directly without
 * further lookups.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogBottomSheetUserInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBottomSheetUnlimitedCars;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final View viewForelock;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private DialogBottomSheetUserInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBottomSheetUnlimitedCars, @NonNull TextView tvGreeting,
      @NonNull View viewForelock) {
    this.rootView = rootView;
    this.rvBottomSheetUnlimitedCars = rvBottomSheetUnlimitedCars;
    this.tvGreeting = tvGreeting;
    this.viewForelock = viewForelock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it, while attaching is left
    // to addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetUserInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_bottom_sheet_unlimited_cars;
      RecyclerView rvBottomSheetUnlimitedCars = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheetUnlimitedCars == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.viewForelock;
      View viewForelock = ViewBindings.findChildViewById(rootView, id);
      if (viewForelock == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // every child lookup succeeded.
      return new DialogBottomSheetUserInformationBinding((LinearLayout) rootView,
          rvBottomSheetUnlimitedCars, tvGreeting, viewForelock);
    }
    // Example: if tvGreeting and viewForelock are both absent, id still holds the tvGreeting id
    // when the block is left, so only that package-qualified name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
