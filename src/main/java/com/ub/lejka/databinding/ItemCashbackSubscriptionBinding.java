/*
 * Binds the item_cashback_subscription layout, a CardView root, to typed references for its named
 * children so callers do not repeat lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves each child in a fixed order and either returns a fully filled
 * binding or throws naming the first absent id. All fields are final and set once in the private
 * constructor, so a binding always refers to the exact tree it was bound to.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ItemCashbackSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final TextView cashbackTv;

  @NonNull
  public final TextView costMonthTv;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView percentTv;

  private ItemCashbackSubscriptionBinding(@NonNull CardView rootView,
      @NonNull TextView activeTv, @NonNull TextView cashbackTv, @NonNull TextView costMonthTv,
      @NonNull TextView costTv, @NonNull TextView descriptionTv,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull CardView mainCard,
      @NonNull TextView percentTv) {
    this.rootView = rootView;
    this.activeTv = activeTv;
    this.cashbackTv = cashbackTv;
    this.costMonthTv = costMonthTv;
    this.costTv = costTv;
    this.descriptionTv = descriptionTv;
    this.icon = icon;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.mainCard = mainCard;
    this.percentTv = percentTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, not the parent, which is what
    // bind needs. Passing parent still lets the inflater apply the parent's layout parameters.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_cashback_subscription, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The one-argument inflate passes null with
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.activeTv;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // for an absent id rather than throwing.
      TextView activeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.cashbackTv;
      TextView cashbackTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTv == null) {
        break missingId;
      }

      id = R.id.costMonthTv;
      TextView costMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (costMonthTv == null) {
        break missingId;
      }

      id = R.id.costTv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      // No lookup here: mainCard is the root cast to CardView. If the layout's root is another
      // class, bind fails with a ClassCastException instead of the missing-id error.
      CardView mainCard = (CardView) rootView;

      id = R.id.percentTv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      return new ItemCashbackSubscriptionBinding((CardView) rootView, activeTv, cashbackTv,
          costMonthTv, costTv, descriptionTv, icon, linearLayout10, linearLayout11, mainCard,
          percentTv);
    }
    // getResourceName yields the package-qualified name, so the message reads like "Missing
    // required view with ID: <package>:id/costTv" when costTv is the first one absent. Views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
