/*
 * Binds the subscription purchase screen layout to typed view fields so callers need no
 * findViewById calls. Both inflate overloads build the view tree and end in bind, and bind can
 * also take a root that is already inflated. bind looks up four required child views in a fixed
 * order. The first one it cannot find aborts the whole binding with an exception naming that
 * view's resource.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.bubbletab.BubbleTabLayout;

public final class ActivityBuySubscriptoinFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleTabLayout btlFlow;

  @NonNull
  public final MaterialButton btnSubmitSubscriptionFlow;

  @NonNull
  public final FrameLayout flBuySubscriptionFragmentHolder;

  @NonNull
  public final LinearLayout llTabHolder;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ActivityBuySubscriptoinFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleTabLayout btlFlow, @NonNull MaterialButton btnSubmitSubscriptionFlow,
      @NonNull FrameLayout flBuySubscriptionFragmentHolder, @NonNull LinearLayout llTabHolder) {
    this.rootView = rootView;
    this.btlFlow = btlFlow;
    this.btnSubmitSubscriptionFlow = btnSubmitSubscriptionFlow;
    this.flBuySubscriptionFragmentHolder = flBuySubscriptionFragmentHolder;
    this.llTabHolder = llTabHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuySubscriptoinFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuySubscriptoinFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get its layout parameters and attaches in a separate
    // step, because inflating with attachment on returns the parent rather than the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_buy_subscriptoin_flow, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuySubscriptoinFlowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out past the return with id still set to the ID being sought, so
    // the message names the first missing view in lookup order; a layout lacking both btl_flow and
    // ll_tab_holder reports only btl_flow.
    missingId: {
      id = R.id.btl_flow;
      BubbleTabLayout btlFlow = ViewBindings.findChildViewById(rootView, id);
      if (btlFlow == null) {
        break missingId;
      }

      id = R.id.btn_submit_subscription_flow;
      MaterialButton btnSubmitSubscriptionFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSubscriptionFlow == null) {
        break missingId;
      }

      id = R.id.fl_buy_subscription_fragment_holder;
      FrameLayout flBuySubscriptionFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flBuySubscriptionFragmentHolder == null) {
        break missingId;
      }

      id = R.id.ll_tab_holder;
      LinearLayout llTabHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTabHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityBuySubscriptoinFlowBinding((ConstraintLayout) rootView, btlFlow,
          btnSubmitSubscriptionFlow, flBuySubscriptionFragmentHolder, llTabHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
