/*
 * Wraps the inflated user profile layout, a LinearLayout root holding sixteen required child
 * views: ten containers named as buttons, nine of them FrameLayouts and one a LinearLayout, plus
 * an image, a social networks holder, a scroll view and three text views. Callers get an instance
 * only through inflate or bind, and both paths end in bind. bind resolves all sixteen ids against
 * the root before the private constructor runs, so every public field is set and non-null
 * afterwards. The fields are final, so a binding stays tied to the one view tree it was built
 * from, and a new tree needs a new binding.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnContacts;

  @NonNull
  public final FrameLayout btnProfileCarList;

  @NonNull
  public final FrameLayout btnProfileCards;

  /**
   * Unlike the other btn fields this one is a LinearLayout. The lookup in bind assigns to this
   * type, so if the layout uses another widget under this id the lookup fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout btnProfileEdit;

  @NonNull
  public final FrameLayout btnProfileEmail;

  @NonNull
  public final FrameLayout btnProfileExit;

  @NonNull
  public final FrameLayout btnProfileNotifications;

  @NonNull
  public final FrameLayout btnProfilePhone;

  @NonNull
  public final FrameLayout btnProfileSocialNetworks;

  @NonNull
  public final FrameLayout btnProfileStory;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout llSocialNetworksHolder;

  @NonNull
  public final ScrollView svUserProfile;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePhone;

  private FragmentUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnContacts, @NonNull FrameLayout btnProfileCarList,
      @NonNull FrameLayout btnProfileCards, @NonNull LinearLayout btnProfileEdit,
      @NonNull FrameLayout btnProfileEmail, @NonNull FrameLayout btnProfileExit,
      @NonNull FrameLayout btnProfileNotifications, @NonNull FrameLayout btnProfilePhone,
      @NonNull FrameLayout btnProfileSocialNetworks, @NonNull FrameLayout btnProfileStory,
      @NonNull ImageView ivProfileImage, @NonNull LinearLayout llSocialNetworksHolder,
      @NonNull ScrollView svUserProfile, @NonNull TextView tvProfileEmail,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfilePhone) {
    this.rootView = rootView;
    this.btnContacts = btnContacts;
    this.btnProfileCarList = btnProfileCarList;
    this.btnProfileCards = btnProfileCards;
    this.btnProfileEdit = btnProfileEdit;
    this.btnProfileEmail = btnProfileEmail;
    this.btnProfileExit = btnProfileExit;
    this.btnProfileNotifications = btnProfileNotifications;
    this.btnProfilePhone = btnProfilePhone;
    this.btnProfileSocialNetworks = btnProfileSocialNetworks;
    this.btnProfileStory = btnProfileStory;
    this.ivProfileImage = ivProfileImage;
    this.llSocialNetworksHolder = llSocialNetworksHolder;
    this.svUserProfile = svUserProfile;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhone = tvProfilePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent layout parameters and must be added to
    // a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's root, not the parent.
    // That root is what bind expects, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource id can be reported.
    int id;
    missingId: {
      // The sixteen lookups run in this order, each overwriting id first. The exception therefore
      // names the first missing view in this sequence, even if later ones are missing too.
      id = R.id.btn_contacts;
      FrameLayout btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btn_profile_car_list;
      FrameLayout btnProfileCarList = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileCarList == null) {
        break missingId;
      }

      id = R.id.btn_profile_cards;
      FrameLayout btnProfileCards = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileCards == null) {
        break missingId;
      }

      id = R.id.btn_profile_edit;
      // This is the one lookup typed as LinearLayout among the btn views; the assignment casts
      // whatever view carries this id.
      LinearLayout btnProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileEdit == null) {
        break missingId;
      }

      id = R.id.btn_profile_email;
      FrameLayout btnProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileEmail == null) {
        break missingId;
      }

      id = R.id.btn_profile_exit;
      FrameLayout btnProfileExit = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileExit == null) {
        break missingId;
      }

      id = R.id.btn_profile_notifications;
      FrameLayout btnProfileNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileNotifications == null) {
        break missingId;
      }

      id = R.id.btn_profile_phone;
      FrameLayout btnProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnProfilePhone == null) {
        break missingId;
      }

      id = R.id.btn_profile_social_networks;
      FrameLayout btnProfileSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSocialNetworks == null) {
        break missingId;
      }

      id = R.id.btn_profile_story;
      FrameLayout btnProfileStory = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileStory == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ll_social_networks_holder;
      LinearLayout llSocialNetworksHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSocialNetworksHolder == null) {
        break missingId;
      }

      id = R.id.sv_user_profile;
      ScrollView svUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (svUserProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_email;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_phone;
      TextView tvProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException after all sixteen lookups succeeded.
      return new FragmentUserInfoBinding((LinearLayout) rootView, btnContacts, btnProfileCarList,
          btnProfileCards, btnProfileEdit, btnProfileEmail, btnProfileExit, btnProfileNotifications,
          btnProfilePhone, btnProfileSocialNetworks, btnProfileStory, ivProfileImage,
          llSocialNetworksHolder, svUserProfile, tvProfileEmail, tvProfileName, tvProfilePhone);
    }
    // Reached only through a break, when id still holds the resource that was not found. The full
    // resource name, ending for example in id/tv_profile_phone, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
