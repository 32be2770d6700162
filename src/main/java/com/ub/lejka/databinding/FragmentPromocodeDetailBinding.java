/*
 * Gives typed access to the views of the fragment_promocode_detail layout: a ConstraintLayout root
 * plus eight children, namely three LinearLayouts, four TextViews and one nested ConstraintLayout.
 * The inflate overloads build the layout and pass its root to bind, which searches the children by
 * id in a fixed order and either returns a binding holding all of them or throws
 * NullPointerException naming the first id it could not find. The constructor is private, so bind
 * is the only way a binding is made, and every field of a finished binding is non-null.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

/**
 * The type Fragment promocode detail binding.
 */
public final class FragmentPromocodeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activeBeforeDateContainer;

  @NonNull
  public final TextView detailActiveBeforeDateTv;

  @NonNull
  public final TextView detailCouponCodeTv;

  @NonNull
  public final ConstraintLayout detailPromocodeLayout;

  @NonNull
  public final LinearLayout detailPromocodeValueContainer;

  @NonNull
  public final TextView detailPromocodeValueTv;

  @NonNull
  public final LinearLayout detailValidOnCarWashContainer;

  @NonNull
  public final TextView detailValidOnCarWashTv;

  /**
   * Only called from bind, once all eight lookups have returned a view.
   */
  private FragmentPromocodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activeBeforeDateContainer, @NonNull TextView detailActiveBeforeDateTv,
      @NonNull TextView detailCouponCodeTv, @NonNull ConstraintLayout detailPromocodeLayout,
      @NonNull LinearLayout detailPromocodeValueContainer, @NonNull TextView detailPromocodeValueTv,
      @NonNull LinearLayout detailValidOnCarWashContainer, @NonNull TextView detailValidOnCarWashTv) {
    this.rootView = rootView;
    this.activeBeforeDateContainer = activeBeforeDateContainer;
    this.detailActiveBeforeDateTv = detailActiveBeforeDateTv;
    this.detailCouponCodeTv = detailCouponCodeTv;
    this.detailPromocodeLayout = detailPromocodeLayout;
    this.detailPromocodeValueContainer = detailPromocodeValueContainer;
    this.detailPromocodeValueTv = detailPromocodeValueTv;
    this.detailValidOnCarWashContainer = detailValidOnCarWashContainer;
    this.detailValidOnCarWashTv = detailValidOnCarWashTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment promocode detail binding.
   *
   * @param inflater the inflater
   * @return the fragment promocode detail binding
   */
  @NonNull
  public static FragmentPromocodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment promocode detail binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment promocode detail binding
   */
  @NonNull
  public static FragmentPromocodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build fitting layout params, but attachToRoot
    // stays false; attaching happens only through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promocode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment promocode detail binding.
   *
   * @param rootView the root view
   * @return the fragment promocode detail binding
   */
  @NonNull
  public static FragmentPromocodeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks to the code after it with id still holding the id just
    // searched, since id is assigned before each search.
    missingId: {
      id = R.id.active_before_date_container;
      LinearLayout activeBeforeDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeBeforeDateContainer == null) {
        break missingId;
      }

      id = R.id.detail_active_before_date_tv;
      TextView detailActiveBeforeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (detailActiveBeforeDateTv == null) {
        break missingId;
      }

      id = R.id.detail_coupon_code_tv;
      TextView detailCouponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailCouponCodeTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this ConstraintLayout is a nested view
      // and never the rootView itself.
      id = R.id.detail_promocode_layout;
      ConstraintLayout detailPromocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailPromocodeLayout == null) {
        break missingId;
      }

      id = R.id.detail_promocode_value_container;
      LinearLayout detailPromocodeValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPromocodeValueContainer == null) {
        break missingId;
      }

      id = R.id.detail_promocode_value_tv;
      TextView detailPromocodeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (detailPromocodeValueTv == null) {
        break missingId;
      }

      id = R.id.detail_valid_on_car_wash_container;
      LinearLayout detailValidOnCarWashContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailValidOnCarWashContainer == null) {
        break missingId;
      }

      id = R.id.detail_valid_on_car_wash_tv;
      TextView detailValidOnCarWashTv = ViewBindings.findChildViewById(rootView, id);
      if (detailValidOnCarWashTv == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of another type fails
      // here with ClassCastException rather than with the missing-id message.
      return new FragmentPromocodeDetailBinding((ConstraintLayout) rootView,
          activeBeforeDateContainer, detailActiveBeforeDateTv, detailCouponCodeTv,
          detailPromocodeLayout, detailPromocodeValueContainer, detailPromocodeValueTv,
          detailValidOnCarWashContainer, detailValidOnCarWashTv);
    }
    // For example, if detail_coupon_code_tv is absent, id still holds R.id.detail_coupon_code_tv,
    // the five later lookups never run, and the message carries the resource name in
    // package:type/entry form, ending in id/detail_coupon_code_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
