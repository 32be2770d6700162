/*
 * Wraps the inflated washing timer layout, which has a LinearLayout root. It exposes a rate
 * button, an image view, an inner LinearLayout, two text views and a nested binding for an
 * included toolbar. inflate passes the root to bind, which resolves the six ids in order. The
 * toolbar id is looked up as a plain View and then wrapped by ComponentToolbarBinding.bind, so
 * callers reach the toolbar's own children through washTimerFragmentToolbar rather than through
 * fields here.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class FragmentWashingTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRateUs;

  @NonNull
  public final ImageView ivStartWashQrCode;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvStartWashOrderNumber;

  /**
   * Holds a binding object rather than a view, built in bind from the view found under the
   * washTimerFragmentToolbar id.
   */
  @NonNull
  public final ComponentToolbarBinding washTimerFragmentToolbar;

  private FragmentWashingTimerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRateUs, @NonNull ImageView ivStartWashQrCode,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView12,
      @NonNull TextView tvStartWashOrderNumber,
      @NonNull ComponentToolbarBinding washTimerFragmentToolbar) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.ivStartWashQrCode = ivStartWashQrCode;
    this.linearLayout3 = linearLayout3;
    this.textView12 = textView12;
    this.tvStartWashOrderNumber = tvStartWashOrderNumber;
    this.washTimerFragmentToolbar = washTimerFragmentToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind. Attaching
    // happens only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_washing_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashingTimerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource id can be reported.
    int id;
    missingId: {
      // The six ids are checked in this order, and id always holds the one being looked up, so the
      // error names the first missing view.
      id = R.id.btnRateUs;
      ImageButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.iv_start_wash_qr_code;
      ImageView ivStartWashQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivStartWashQrCode == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_start_wash_order_number;
      TextView tvStartWashOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWashOrderNumber == null) {
        break missingId;
      }

      id = R.id.washTimerFragmentToolbar;
      // Typed as a plain View because only its presence is checked here; its concrete type is left
      // to ComponentToolbarBinding.bind.
      View washTimerFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (washTimerFragmentToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Any
      // exception raised inside that call propagates out of this method unchanged, since nothing
      // here catches it.
      ComponentToolbarBinding binding_washTimerFragmentToolbar = ComponentToolbarBinding.bind(washTimerFragmentToolbar);

      // The root is cast to LinearLayout, matching getRoot, and the nested binding is stored in
      // place of the raw toolbar view.
      return new FragmentWashingTimerBinding((LinearLayout) rootView, btnRateUs, ivStartWashQrCode,
          linearLayout3, textView12, tvStartWashOrderNumber, binding_washTimerFragmentToolbar);
    }
    // Reached only by a break, so id names the missing view, for example a message ending in
    // id/textView12.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
