/*
 * Holds references to the views of the coupon_validate_item layout. Its RelativeLayout root also
 * serves as couponConteiner; the other views are a date, a description, a title, a poster and an
 * inner RelativeLayout. inflate builds and optionally attaches the tree, then bind casts the root
 * and resolves the other five views by id in a fixed order. A binding is returned only when all
 * five are found; otherwise bind throws and names the first missing id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;
import com.ub.lejka.utils.customview.RadiusRoundImage;

public final class CouponValidateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changing its layout params or visibility affects the whole item.
   */
  @NonNull
  public final RelativeLayout couponConteiner;

  @NonNull
  public final TextView couponValidateDate;

  @NonNull
  public final TextView couponValidateDescription;

  @NonNull
  public final RelativeLayout couponValidateLinear;

  @NonNull
  public final RadiusRoundImage couponValidatePoster;

  @NonNull
  public final TextView couponValidateTitle;

  private CouponValidateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout couponConteiner, @NonNull TextView couponValidateDate,
      @NonNull TextView couponValidateDescription, @NonNull RelativeLayout couponValidateLinear,
      @NonNull RadiusRoundImage couponValidatePoster, @NonNull TextView couponValidateTitle) {
    this.rootView = rootView;
    this.couponConteiner = couponConteiner;
    this.couponValidateDate = couponValidateDate;
    this.couponValidateDescription = couponValidateDescription;
    this.couponValidateLinear = couponValidateLinear;
    this.couponValidatePoster = couponValidatePoster;
    this.couponValidateTitle = couponValidateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponValidateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponValidateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_validate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponValidateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is taken from the root itself, so it cannot be missing and needs no id.
      // findChildViewById would not match the root anyway, because it searches only the views
      // beneath it.
      RelativeLayout couponConteiner = (RelativeLayout) rootView;

      id = R.id.coupon_validate_date;
      TextView couponValidateDate = ViewBindings.findChildViewById(rootView, id);
      if (couponValidateDate == null) {
        break missingId;
      }

      id = R.id.coupon_validate_description;
      TextView couponValidateDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponValidateDescription == null) {
        break missingId;
      }

      id = R.id.coupon_validate_linear;
      RelativeLayout couponValidateLinear = ViewBindings.findChildViewById(rootView, id);
      if (couponValidateLinear == null) {
        break missingId;
      }

      id = R.id.coupon_validate_poster;
      // The view found under this id is assigned as a RadiusRoundImage. If the layout holds a
      // different class under coupon_validate_poster, the assignment throws ClassCastException
      // rather than breaking out.
      RadiusRoundImage couponValidatePoster = ViewBindings.findChildViewById(rootView, id);
      if (couponValidatePoster == null) {
        break missingId;
      }

      id = R.id.coupon_validate_title;
      TextView couponValidateTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponValidateTitle == null) {
        break missingId;
      }

      return new CouponValidateItemBinding((RelativeLayout) rootView, couponConteiner,
          couponValidateDate, couponValidateDescription, couponValidateLinear, couponValidatePoster,
          couponValidateTitle);
    }
    // Any of five lookups can end up here. For instance, with date and description found but
    // coupon_validate_linear absent, id holds R.id.coupon_validate_linear and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
