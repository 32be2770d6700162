/*
 * Binds the dialog_submit_city layout, a CoordinatorLayout root holding a NestedScrollView and
 * three TextViews, to typed final fields. The inflate overloads create the tree and pass its root
 * to bind. bind looks up the four children by id, stops at the first one absent and otherwise
 * builds the instance through the private constructor.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogSubmitCityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView chooseSubmitCityAsk;

  @NonNull
  public final TextView chooseSubmitNo;

  @NonNull
  public final TextView chooseSubmitYes;

  /**
   * The only scrolling container exposed. Because it is typed as NestedScrollView, a view with
   * this id of another class fails with a ClassCastException in bind.
   */
  @NonNull
  public final NestedScrollView routeCaptionBottomSheet;

  private DialogSubmitCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView chooseSubmitCityAsk, @NonNull TextView chooseSubmitNo,
      @NonNull TextView chooseSubmitYes, @NonNull NestedScrollView routeCaptionBottomSheet) {
    this.rootView = rootView;
    this.chooseSubmitCityAsk = chooseSubmitCityAsk;
    this.chooseSubmitNo = chooseSubmitNo;
    this.chooseSubmitYes = chooseSubmitYes;
    this.routeCaptionBottomSheet = routeCaptionBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. When attachToParent is
    // true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_submit_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found. With
    // chooseSubmitNo missing, chooseSubmitCityAsk has already been found, chooseSubmitYes is
    // skipped, and chooseSubmitNo is named.
    missingId: {
      id = R.id.chooseSubmitCityAsk;
      TextView chooseSubmitCityAsk = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubmitCityAsk == null) {
        break missingId;
      }

      id = R.id.chooseSubmitNo;
      TextView chooseSubmitNo = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubmitNo == null) {
        break missingId;
      }

      id = R.id.chooseSubmitYes;
      TextView chooseSubmitYes = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubmitYes == null) {
        break missingId;
      }

      id = R.id.routeCaptionBottomSheet;
      NestedScrollView routeCaptionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (routeCaptionBottomSheet == null) {
        break missingId;
      }

      return new DialogSubmitCityBinding((CoordinatorLayout) rootView, chooseSubmitCityAsk,
          chooseSubmitNo, chooseSubmitYes, routeCaptionBottomSheet);
    }
    // The numeric id is turned back into its resource name so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
