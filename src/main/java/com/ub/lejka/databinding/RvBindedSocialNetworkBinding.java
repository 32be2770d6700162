/*
 * Binds the rv_binded_social_network row layout: two images, two texts and a divider view under a
 * LinearLayout root. Inflation through either overload feeds bind, which resolves the five
 * children one after another. bind returns a binding only when every lookup succeeds. If one
 * fails, the resource name of that first missing id is turned into a NullPointerException message.
 * The binding holds final references only, so it can be kept alongside the row view and reused as
 * long as that view lives.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class RvBindedSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSocialNetworkBindedIcon;

  @NonNull
  public final ImageView ivSocialNetworkDelete;

  @NonNull
  public final TextView tvSocialNetworkType;

  @NonNull
  public final TextView tvSocialNetworkUserEmail;

  @NonNull
  public final View vDevider;

  private RvBindedSocialNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSocialNetworkBindedIcon, @NonNull ImageView ivSocialNetworkDelete,
      @NonNull TextView tvSocialNetworkType, @NonNull TextView tvSocialNetworkUserEmail,
      @NonNull View vDevider) {
    this.rootView = rootView;
    this.ivSocialNetworkBindedIcon = ivSocialNetworkBindedIcon;
    this.ivSocialNetworkDelete = ivSocialNetworkDelete;
    this.tvSocialNetworkType = tvSocialNetworkType;
    this.tvSocialNetworkUserEmail = tvSocialNetworkUserEmail;
    this.vDevider = vDevider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout row root; the icon, delete image, texts and divider all sit beneath
    // it.
    return rootView;
  }

  @NonNull
  public static RvBindedSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBindedSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; it is attached only by the explicit
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_binded_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBindedSocialNetworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, with every child present except v_devider, the first four lookups pass, id ends
    // as v_devider's id, and the exception names that view.
    missingId: {
      id = R.id.iv_social_network_binded_icon;
      ImageView ivSocialNetworkBindedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialNetworkBindedIcon == null) {
        break missingId;
      }

      id = R.id.iv_social_network_delete;
      ImageView ivSocialNetworkDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialNetworkDelete == null) {
        break missingId;
      }

      id = R.id.tv_social_network_type;
      TextView tvSocialNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialNetworkType == null) {
        break missingId;
      }

      id = R.id.tv_social_network_user_email;
      TextView tvSocialNetworkUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialNetworkUserEmail == null) {
        break missingId;
      }

      id = R.id.v_devider;
      // Typed as plain View, so any view class carrying this id satisfies the lookup; the other
      // fields would raise ClassCastException if their id belonged to a view of an unrelated
      // class.
      View vDevider = ViewBindings.findChildViewById(rootView, id);
      if (vDevider == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RvBindedSocialNetworkBinding((LinearLayout) rootView, ivSocialNetworkBindedIcon,
          ivSocialNetworkDelete, tvSocialNetworkType, tvSocialNetworkUserEmail, vDevider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
