/*
 * Binds the inflated default bill info layout to typed fields under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up two FrameLayouts and a TextView by id
 * in a fixed order and stops at the first one missing. It then throws a NullPointerException
 * naming that id, or returns a holder with all three views and the root.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class FragmentDefaultBillInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayouts are stored as containers; their children are not bound here.
   */
  @NonNull
  public final FrameLayout flPayStoryBtn;

  @NonNull
  public final FrameLayout flTopUpBill;

  @NonNull
  public final TextView tvBillInfoClientCount;

  private FragmentDefaultBillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPayStoryBtn, @NonNull FrameLayout flTopUpBill,
      @NonNull TextView tvBillInfoClientCount) {
    this.rootView = rootView;
    this.flPayStoryBtn = flPayStoryBtn;
    this.flTopUpBill = flTopUpBill;
    this.tvBillInfoClientCount = tvBillInfoClientCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_default_bill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultBillInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of checks sets which id is reported: if fl_pay_story_btn is present and both
      // later views are absent, the error names fl_top_up_bill.
      id = R.id.fl_pay_story_btn;
      FrameLayout flPayStoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (flPayStoryBtn == null) {
        break missingId;
      }

      id = R.id.fl_top_up_bill;
      FrameLayout flTopUpBill = ViewBindings.findChildViewById(rootView, id);
      if (flTopUpBill == null) {
        break missingId;
      }

      // The text view is checked last, so it is reported only when both frames were found.
      id = R.id.tv_bill_info_client_count;
      TextView tvBillInfoClientCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillInfoClientCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here instead.
      return new FragmentDefaultBillInfoBinding((LinearLayout) rootView, flPayStoryBtn, flTopUpBill,
          tvBillInfoClientCount);
    }
    // id holds the id of the failed check and is turned into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
