/*
 * Binds the dialog_wash_payed layout, a CardView root with one MaterialButton and two TextViews,
 * to typed final fields. bind takes the root itself as popUpLayout, then looks up the three
 * children by id. It either builds the instance or throws naming the first missing one.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class DialogWashPayedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView popUpLayout;

  @NonNull
  public final MaterialButton washPayedBtn;

  @NonNull
  public final TextView washPayedMessage;

  @NonNull
  public final TextView washPayedTitle;

  private DialogWashPayedBinding(@NonNull CardView rootView, @NonNull CardView popUpLayout,
      @NonNull MaterialButton washPayedBtn, @NonNull TextView washPayedMessage,
      @NonNull TextView washPayedTitle) {
    this.rootView = rootView;
    this.popUpLayout = popUpLayout;
    this.washPayedBtn = washPayedBtn;
    this.washPayedMessage = washPayedMessage;
    this.washPayedTitle = washPayedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWashPayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWashPayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wash_payed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWashPayedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails at once with a
      // ClassCastException, before any child id is checked.
      CardView popUpLayout = (CardView) rootView;

      // popUpLayout needs no lookup, so the first id tried is the button; if it is missing the
      // message names wash_payed_btn.
      id = R.id.wash_payed_btn;
      MaterialButton washPayedBtn = ViewBindings.findChildViewById(rootView, id);
      if (washPayedBtn == null) {
        break missingId;
      }

      id = R.id.wash_payed_message;
      TextView washPayedMessage = ViewBindings.findChildViewById(rootView, id);
      if (washPayedMessage == null) {
        break missingId;
      }

      id = R.id.wash_payed_title;
      TextView washPayedTitle = ViewBindings.findChildViewById(rootView, id);
      if (washPayedTitle == null) {
        break missingId;
      }

      return new DialogWashPayedBinding((CardView) rootView, popUpLayout, washPayedBtn,
          washPayedMessage, washPayedTitle);
    }
    // Only the first absent child is reported; later ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
