/*
 * Holds the views of the bottom-sheet car wash list layout: its root, a RecyclerView and a
 * Toolbar. The inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id and either builds the holder or throws, naming the first id it could not find. Callers
 * then reach the views through the public fields and getRoot.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class FragmentBottomSheetCarWashListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCarWashList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBottomSheetCarWashListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvCarWashList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvCarWashList = rvCarWashList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetCarWashListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetCarWashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // left to the next step, so the inflated root, not the parent, goes to bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_car_wash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetCarWashListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out of the labeled block, so with
      // both views missing only the RecyclerView id is reported.
      id = R.id.rv_car_wash_list;
      RecyclerView rvCarWashList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarWashList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentBottomSheetCarWashListBinding((LinearLayoutCompat) rootView, rvCarWashList,
          toolbar);
    }
    // getResourceName gives a package-qualified name, so a missing toolbar yields a message ending
    // in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
