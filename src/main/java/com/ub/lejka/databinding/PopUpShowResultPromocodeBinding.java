/*
 * Wraps the pop_up_show_result_promocode layout, whose root is a LinearLayout containing a close
 * button, a title, a description and a RelativeLayout container. inflate builds the tree and bind
 * collects the children, failing with the missing id's name when one is absent. Unlike the other
 * views, popUpLayout needs no search: it is the root itself.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class PopUpShowResultPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton dialogResultClosePositive;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout popUpLayout;

  @NonNull
  public final TextView popUpPromocodeDescription;

  @NonNull
  public final TextView popUpPromocodeTitle;

  @NonNull
  public final RelativeLayout relativeContainer;

  private PopUpShowResultPromocodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton dialogResultClosePositive, @NonNull LinearLayout popUpLayout,
      @NonNull TextView popUpPromocodeDescription, @NonNull TextView popUpPromocodeTitle,
      @NonNull RelativeLayout relativeContainer) {
    this.rootView = rootView;
    this.dialogResultClosePositive = dialogResultClosePositive;
    this.popUpLayout = popUpLayout;
    this.popUpPromocodeDescription = popUpPromocodeDescription;
    this.popUpPromocodeTitle = popUpPromocodeTitle;
    this.relativeContainer = relativeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpShowResultPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpShowResultPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.pop_up_show_result_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpShowResultPromocodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_result_close_positive;
      MaterialButton dialogResultClosePositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogResultClosePositive == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById looks only among
      // descendants and would not match the root; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout popUpLayout = (LinearLayout) rootView;

      // Lookups resume after the cast, so a missing description or title is still reported under
      // its own id.
      id = R.id.popUp_promocode_description;
      TextView popUpPromocodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (popUpPromocodeDescription == null) {
        break missingId;
      }

      id = R.id.popUp_promocode_title;
      TextView popUpPromocodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (popUpPromocodeTitle == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: once as the root and once, through popUpLayout, as
      // a named field.
      return new PopUpShowResultPromocodeBinding((LinearLayout) rootView,
          dialogResultClosePositive, popUpLayout, popUpPromocodeDescription, popUpPromocodeTitle,
          relativeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
