/*
 * Binds R.layout.activity_bills under a ConstraintLayout root. bind finds an included toolbar,
 * which it wraps in its own ComponentBackgroundToolbarBinding, plus a FrameLayout and a
 * RecyclerView, and stores them in one holder. inflate expands the layout first and hands its root
 * to bind.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class ActivityBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view under R.id.bill_toolbar, so the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ComponentBackgroundToolbarBinding billToolbar;

  @NonNull
  public final FrameLayout flBillCardInfo;

  /**
   * Only the RecyclerView is held; the binding sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView rvBillCards;

  private ActivityBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBackgroundToolbarBinding billToolbar,
      @NonNull FrameLayout flBillCardInfo, @NonNull RecyclerView rvBillCards) {
    this.rootView = rootView;
    this.billToolbar = billToolbar;
    this.flBillCardInfo = flBillCardInfo;
    this.rvBillCards = rvBillCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the layout's own top view. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bill_toolbar;
      // Held as a plain View, since only the binding built from it is stored.
      View billToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before fl_bill_card_info and
      // rv_bill_cards are checked.
      ComponentBackgroundToolbarBinding binding_billToolbar = ComponentBackgroundToolbarBinding.bind(billToolbar);

      id = R.id.fl_bill_card_info;
      FrameLayout flBillCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (flBillCardInfo == null) {
        break missingId;
      }

      id = R.id.rv_bill_cards;
      RecyclerView rvBillCards = ViewBindings.findChildViewById(rootView, id);
      if (rvBillCards == null) {
        break missingId;
      }

      // The cast assumes the top element of activity_bills is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityBillsBinding((ConstraintLayout) rootView, binding_billToolbar,
          flBillCardInfo, rvBillCards);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
