/*
 * Connects the views of the fragment_map layout to typed, non-null fields, so callers avoid
 * repeated id lookups and casts. A caller gets an instance in one of two ways: through inflate,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a tree that
 * already exists. bind looks up each required child by id in a fixed order. It stops at the first
 * one that is absent and reports it by resource name in a NullPointerException. Only when every
 * lookup succeeds does it call the private constructor, and the resulting object keeps those
 * references unchanged.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ub.lejka.R;
import com.ub.lejka.utils.customview.ImageBadge.ImageBadgeView;
import com.ub.lejka.utils.customview.RadiusRoundImage;
import com.yandex.mapkit.mapview.MapView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind because the constructor is private, and each field is final and assigned exactly once.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. It is the same view passed to bind, cast once
   * there, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is marked non-null because bind refuses to build the object unless the
   * matching lookup returned a view. A caller holding an instance from bind or inflate can
   * therefore dereference these fields without null checks.
   */
  @NonNull
  public final TextView addCouponBtn;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView backText;

  @NonNull
  public final LinearLayout bottomCarWashMenu;

  @NonNull
  public final ImageView bottomCarWashMenuBrowser;

  @NonNull
  public final ImageView bottomCarWashMenuCall;

  @NonNull
  public final ImageView bottomCarWashMenuLive;

  @NonNull
  public final ImageView bottomCarWashMenuNavigation;

  @NonNull
  public final TextView bottomSheetCarWashDescription;

  @NonNull
  public final RelativeLayout bottomSheetCarWashDescriptionContainer;

  @NonNull
  public final RadiusRoundImage bottomSheetCarWashImage;

  @NonNull
  public final ConstraintLayout bottomSheetCarWashImageContainer;

  @NonNull
  public final RecyclerView bottomSheetCarWashListServices;

  @NonNull
  public final View bottomSheetCarWashLongLine;

  @NonNull
  public final TextView bottomSheetCarWashMiddlePrice;

  @NonNull
  public final TextView bottomSheetCarWashMiddlePriceTitle;

  @NonNull
  public final TextView bottomSheetCarWashPhone;

  @NonNull
  public final TextView bottomSheetCarWashPhoneTitle;

  @NonNull
  public final TextView bottomSheetCarWashRating;

  @NonNull
  public final TextView bottomSheetCarWashServiceTitle;

  @NonNull
  public final ImageView bottomSheetCarWashStarGold;

  @NonNull
  public final ImageView bottomSheetCarWashStarGray;

  @NonNull
  public final TextView bottomSheetCarWashTitle;

  @NonNull
  public final TextView bottomSheetCarWashWorkTime;

  @NonNull
  public final ImageButton btnCarWashList;

  @NonNull
  public final MaterialButton btnStartWashing;

  @NonNull
  public final ImageButton btnUserLocation;

  @NonNull
  public final TextView chooseSubmitCityAsk;

  @NonNull
  public final TextView chooseSubmitNo;

  @NonNull
  public final TextView chooseSubmitYes;

  @NonNull
  public final ConstraintLayout clMapRoot;

  @NonNull
  public final FrameLayout conteinerTopSheet;

  @NonNull
  public final CoordinatorLayout coordLayoutRootList;

  @NonNull
  public final FloatingActionButton fabFortuneGame;

  @NonNull
  public final FloatingActionButton fabFreeWash;

  @NonNull
  public final TextView fabFreeWashDescription;

  @NonNull
  public final FloatingActionButton fabSupport;

  @NonNull
  public final TextView fabSupportDescription;

  @NonNull
  public final ImageView ivAccountNavigation;

  @NonNull
  public final LinearLayout llWalletNavigation;

  /**
   * Only the reference is stored here, and no method of the map is called anywhere in this class,
   * so whatever setup the map needs is left to the code that uses the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapConteiner;

  @NonNull
  public final RecyclerView mapFragmentBannerFrame;

  @NonNull
  public final RelativeLayout mapFragmentCouponFrame;

  @NonNull
  public final LinearLayout mapFragmentTopFrame;

  @NonNull
  public final RelativeLayout ratingRelative;

  @NonNull
  public final TextInputEditText setupAmountPromocode;

  /**
   * Bound even though a Space only reserves room, because bind treats every listed id as required.
   * Removing this id from the layout would make bind throw, not leave the field null.
   */
  @NonNull
  public final Space space2;

  @NonNull
  public final ImageBadgeView specialOffersBadge;

  @NonNull
  public final TextView specialOffersBadgeText;

  @NonNull
  public final TextView tvWallet;

  /**
   * Typed as plain View, so bind accepts any view class at this id. Only View methods are
   * available on it without a further cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View viewForelock;

  @NonNull
  public final RelativeLayout washInfoBottomSheet;

  /**
   * Fields, parameters, assignments, lookups and the final constructor call all follow the same
   * name order. Adding a view means a new field, parameter, assignment, lookup and argument, each
   * in the matching position. Arguments are matched by position and many share a type, such as the
   * TextViews, so a misplaced argument still compiles but stores the wrong view in a field.
   */
  private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCouponBtn,
      @NonNull ConstraintLayout appBarLayout, @NonNull LinearLayout backBtn,
      @NonNull AppCompatImageView backButton, @NonNull TextView backText,
      @NonNull LinearLayout bottomCarWashMenu, @NonNull ImageView bottomCarWashMenuBrowser,
      @NonNull ImageView bottomCarWashMenuCall, @NonNull ImageView bottomCarWashMenuLive,
      @NonNull ImageView bottomCarWashMenuNavigation,
      @NonNull TextView bottomSheetCarWashDescription,
      @NonNull RelativeLayout bottomSheetCarWashDescriptionContainer,
      @NonNull RadiusRoundImage bottomSheetCarWashImage,
      @NonNull ConstraintLayout bottomSheetCarWashImageContainer,
      @NonNull RecyclerView bottomSheetCarWashListServices, @NonNull View bottomSheetCarWashLongLine,
      @NonNull TextView bottomSheetCarWashMiddlePrice,
      @NonNull TextView bottomSheetCarWashMiddlePriceTitle,
      @NonNull TextView bottomSheetCarWashPhone, @NonNull TextView bottomSheetCarWashPhoneTitle,
      @NonNull TextView bottomSheetCarWashRating,
      @NonNull TextView bottomSheetCarWashServiceTitle,
      @NonNull ImageView bottomSheetCarWashStarGold, @NonNull ImageView bottomSheetCarWashStarGray,
      @NonNull TextView bottomSheetCarWashTitle, @NonNull TextView bottomSheetCarWashWorkTime,
      @NonNull ImageButton btnCarWashList, @NonNull MaterialButton btnStartWashing,
      @NonNull ImageButton btnUserLocation, @NonNull TextView chooseSubmitCityAsk,
      @NonNull TextView chooseSubmitNo, @NonNull TextView chooseSubmitYes,
      @NonNull ConstraintLayout clMapRoot, @NonNull FrameLayout conteinerTopSheet,
      @NonNull CoordinatorLayout coordLayoutRootList,
      @NonNull FloatingActionButton fabFortuneGame, @NonNull FloatingActionButton fabFreeWash,
      @NonNull TextView fabFreeWashDescription, @NonNull FloatingActionButton fabSupport,
      @NonNull TextView fabSupportDescription, @NonNull ImageView ivAccountNavigation,
      @NonNull LinearLayout llWalletNavigation, @NonNull MapView map,
      @NonNull ConstraintLayout mapConteiner, @NonNull RecyclerView mapFragmentBannerFrame,
      @NonNull RelativeLayout mapFragmentCouponFrame, @NonNull LinearLayout mapFragmentTopFrame,
      @NonNull RelativeLayout ratingRelative, @NonNull TextInputEditText setupAmountPromocode,
      @NonNull Space space2, @NonNull ImageBadgeView specialOffersBadge,
      @NonNull TextView specialOffersBadgeText, @NonNull TextView tvWallet, @NonNull View view6,
      @NonNull View viewForelock, @NonNull RelativeLayout washInfoBottomSheet) {
    // Plain reference assignments: no view is touched or copied, so changes made through any field
    // show up in the same tree that getRoot returns.
    this.rootView = rootView;
    this.addCouponBtn = addCouponBtn;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.backButton = backButton;
    this.backText = backText;
    this.bottomCarWashMenu = bottomCarWashMenu;
    this.bottomCarWashMenuBrowser = bottomCarWashMenuBrowser;
    this.bottomCarWashMenuCall = bottomCarWashMenuCall;
    this.bottomCarWashMenuLive = bottomCarWashMenuLive;
    this.bottomCarWashMenuNavigation = bottomCarWashMenuNavigation;
    this.bottomSheetCarWashDescription = bottomSheetCarWashDescription;
    this.bottomSheetCarWashDescriptionContainer = bottomSheetCarWashDescriptionContainer;
    this.bottomSheetCarWashImage = bottomSheetCarWashImage;
    this.bottomSheetCarWashImageContainer = bottomSheetCarWashImageContainer;
    this.bottomSheetCarWashListServices = bottomSheetCarWashListServices;
    this.bottomSheetCarWashLongLine = bottomSheetCarWashLongLine;
    this.bottomSheetCarWashMiddlePrice = bottomSheetCarWashMiddlePrice;
    this.bottomSheetCarWashMiddlePriceTitle = bottomSheetCarWashMiddlePriceTitle;
    this.bottomSheetCarWashPhone = bottomSheetCarWashPhone;
    this.bottomSheetCarWashPhoneTitle = bottomSheetCarWashPhoneTitle;
    this.bottomSheetCarWashRating = bottomSheetCarWashRating;
    this.bottomSheetCarWashServiceTitle = bottomSheetCarWashServiceTitle;
    this.bottomSheetCarWashStarGold = bottomSheetCarWashStarGold;
    this.bottomSheetCarWashStarGray = bottomSheetCarWashStarGray;
    this.bottomSheetCarWashTitle = bottomSheetCarWashTitle;
    this.bottomSheetCarWashWorkTime = bottomSheetCarWashWorkTime;
    this.btnCarWashList = btnCarWashList;
    this.btnStartWashing = btnStartWashing;
    this.btnUserLocation = btnUserLocation;
    this.chooseSubmitCityAsk = chooseSubmitCityAsk;
    this.chooseSubmitNo = chooseSubmitNo;
    this.chooseSubmitYes = chooseSubmitYes;
    this.clMapRoot = clMapRoot;
    this.conteinerTopSheet = conteinerTopSheet;
    this.coordLayoutRootList = coordLayoutRootList;
    this.fabFortuneGame = fabFortuneGame;
    this.fabFreeWash = fabFreeWash;
    this.fabFreeWashDescription = fabFreeWashDescription;
    this.fabSupport = fabSupport;
    this.fabSupportDescription = fabSupportDescription;
    this.ivAccountNavigation = ivAccountNavigation;
    this.llWalletNavigation = llWalletNavigation;
    this.map = map;
    this.mapConteiner = mapConteiner;
    this.mapFragmentBannerFrame = mapFragmentBannerFrame;
    this.mapFragmentCouponFrame = mapFragmentCouponFrame;
    this.mapFragmentTopFrame = mapFragmentTopFrame;
    this.ratingRelative = ratingRelative;
    this.setupAmountPromocode = setupAmountPromocode;
    this.space2 = space2;
    this.specialOffersBadge = specialOffersBadge;
    this.specialOffersBadgeText = specialOffersBadgeText;
    this.tvWallet = tvWallet;
    this.view6 = view6;
    this.viewForelock = viewForelock;
    this.washInfoBottomSheet = washInfoBottomSheet;
  }

  /**
   * Returns the exact view given to bind. After inflate with attachToParent false, this root has
   * no parent yet and the caller must add it somewhere for it to be shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated standalone. With no parent, the
   * inflater does not build layout parameters for the root from its layout attributes, and the
   * caller must supply them when attaching it.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_map and returns its binding. When attachToParent is true, parent must be
   * non-null, because the new root is then added to it directly.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, the inflater would
    // return the parent rather than the layout's own root, and bind needs that root. A non-null
    // parent is still used to produce the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // Attachment is done by hand afterwards, and addView without an index appends, so the root
    // becomes the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout lacking any required id fails right here with the
    // exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * Can be used without inflate on a tree inflated elsewhere. rootView must be the top view of
   * fragment_map, which the constructor call expects to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the constructor
    // call and lands on the error code below, with id still holding the value that failed. Because
    // the first absent view ends the search, only the earlier of two missing views is reported.
    // For example, if both map and tvWallet are absent, the message names map.
    missingId: {
      id = R.id.add_coupon_btn;
      // findChildViewById searches the descendants of rootView rather than rootView itself and
      // returns null when nothing matches. The result type is inferred from the variable, so a
      // view of another class at this id passes the null check and then fails with
      // ClassCastException on assignment, instead of reaching the missing-view message.
      TextView addCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCouponBtn == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Distinct from back_btn above: a separate id holding an AppCompatImageView, so backBtn and
      // backButton refer to different views.
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.bottom_car_wash_menu;
      LinearLayout bottomCarWashMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomCarWashMenu == null) {
        break missingId;
      }

      id = R.id.bottom_car_wash_menu_browser;
      ImageView bottomCarWashMenuBrowser = ViewBindings.findChildViewById(rootView, id);
      if (bottomCarWashMenuBrowser == null) {
        break missingId;
      }

      id = R.id.bottom_car_wash_menu_call;
      ImageView bottomCarWashMenuCall = ViewBindings.findChildViewById(rootView, id);
      if (bottomCarWashMenuCall == null) {
        break missingId;
      }

      id = R.id.bottom_car_wash_menu_live;
      ImageView bottomCarWashMenuLive = ViewBindings.findChildViewById(rootView, id);
      if (bottomCarWashMenuLive == null) {
        break missingId;
      }

      id = R.id.bottom_car_wash_menu_navigation;
      ImageView bottomCarWashMenuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomCarWashMenuNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_description;
      TextView bottomSheetCarWashDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashDescription == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_description_container;
      RelativeLayout bottomSheetCarWashDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_image;
      RadiusRoundImage bottomSheetCarWashImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashImage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_image_container;
      ConstraintLayout bottomSheetCarWashImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashImageContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_list_services;
      RecyclerView bottomSheetCarWashListServices = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashListServices == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_long_line;
      // Like view6 and viewForelock, this is typed as plain View, so any view class at this id is
      // accepted without a cast failure.
      View bottomSheetCarWashLongLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashLongLine == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_middle_price;
      TextView bottomSheetCarWashMiddlePrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashMiddlePrice == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_middle_price_title;
      TextView bottomSheetCarWashMiddlePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashMiddlePriceTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_phone;
      TextView bottomSheetCarWashPhone = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashPhone == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_phone_title;
      TextView bottomSheetCarWashPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashPhoneTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_rating;
      TextView bottomSheetCarWashRating = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashRating == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_service_title;
      TextView bottomSheetCarWashServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashServiceTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_star_gold;
      ImageView bottomSheetCarWashStarGold = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashStarGold == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_star_gray;
      ImageView bottomSheetCarWashStarGray = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashStarGray == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_title;
      TextView bottomSheetCarWashTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_car_wash_work_time;
      TextView bottomSheetCarWashWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCarWashWorkTime == null) {
        break missingId;
      }

      id = R.id.btn_car_wash_list;
      ImageButton btnCarWashList = ViewBindings.findChildViewById(rootView, id);
      if (btnCarWashList == null) {
        break missingId;
      }

      id = R.id.btn_start_washing;
      MaterialButton btnStartWashing = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWashing == null) {
        break missingId;
      }

      id = R.id.btn_user_location;
      ImageButton btnUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLocation == null) {
        break missingId;
      }

      id = R.id.choose_submit_city_ask;
      TextView chooseSubmitCityAsk = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubmitCityAsk == null) {
        break missingId;
      }

      id = R.id.choose_submit_no;
      TextView chooseSubmitNo = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubmitNo == null) {
        break missingId;
      }

      id = R.id.choose_submit_yes;
      TextView chooseSubmitYes = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubmitYes == null) {
        break missingId;
      }

      id = R.id.clMapRoot;
      ConstraintLayout clMapRoot = ViewBindings.findChildViewById(rootView, id);
      if (clMapRoot == null) {
        break missingId;
      }

      id = R.id.conteinerTopSheet;
      FrameLayout conteinerTopSheet = ViewBindings.findChildViewById(rootView, id);
      if (conteinerTopSheet == null) {
        break missingId;
      }

      id = R.id.coordLayoutRootList;
      CoordinatorLayout coordLayoutRootList = ViewBindings.findChildViewById(rootView, id);
      if (coordLayoutRootList == null) {
        break missingId;
      }

      id = R.id.fab_fortune_game;
      FloatingActionButton fabFortuneGame = ViewBindings.findChildViewById(rootView, id);
      if (fabFortuneGame == null) {
        break missingId;
      }

      id = R.id.fab_free_wash;
      FloatingActionButton fabFreeWash = ViewBindings.findChildViewById(rootView, id);
      if (fabFreeWash == null) {
        break missingId;
      }

      id = R.id.fab_free_wash_description;
      TextView fabFreeWashDescription = ViewBindings.findChildViewById(rootView, id);
      if (fabFreeWashDescription == null) {
        break missingId;
      }

      id = R.id.fab_support;
      FloatingActionButton fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.fab_support_description;
      TextView fabSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (fabSupportDescription == null) {
        break missingId;
      }

      id = R.id.ivAccountNavigation;
      ImageView ivAccountNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountNavigation == null) {
        break missingId;
      }

      id = R.id.llWalletNavigation;
      LinearLayout llWalletNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llWalletNavigation == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapConteiner;
      ConstraintLayout mapConteiner = ViewBindings.findChildViewById(rootView, id);
      if (mapConteiner == null) {
        break missingId;
      }

      id = R.id.map_fragment_banner_frame;
      RecyclerView mapFragmentBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentBannerFrame == null) {
        break missingId;
      }

      id = R.id.map_fragment_coupon_frame;
      RelativeLayout mapFragmentCouponFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentCouponFrame == null) {
        break missingId;
      }

      id = R.id.map_fragment_top_frame;
      LinearLayout mapFragmentTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentTopFrame == null) {
        break missingId;
      }

      id = R.id.rating_relative;
      RelativeLayout ratingRelative = ViewBindings.findChildViewById(rootView, id);
      if (ratingRelative == null) {
        break missingId;
      }

      id = R.id.setup_amount_promocode;
      // Declared as TextInputEditText, so a plain EditText placed at this id would throw
      // ClassCastException on assignment rather than be reported as missing.
      TextInputEditText setupAmountPromocode = ViewBindings.findChildViewById(rootView, id);
      if (setupAmountPromocode == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.specialOffersBadge;
      // ImageBadgeView is an app class, and the view at this id must be that class or a subclass
      // for the assignment to succeed.
      ImageBadgeView specialOffersBadge = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersBadge == null) {
        break missingId;
      }

      id = R.id.specialOffersBadgeText;
      TextView specialOffersBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersBadgeText == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.viewForelock;
      View viewForelock = ViewBindings.findChildViewById(rootView, id);
      if (viewForelock == null) {
        break missingId;
      }

      // Final lookup in the sequence. Getting past this check means every local is non-null, so
      // the constructor receives no null argument.
      id = R.id.wash_info_bottom_sheet;
      RelativeLayout washInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (washInfoBottomSheet == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups passed. A root of another type
      // therefore throws ClassCastException only when every required child exists, never the
      // missing-view exception.
      return new FragmentMapBinding((ConstraintLayout) rootView, addCouponBtn, appBarLayout,
          backBtn, backButton, backText, bottomCarWashMenu, bottomCarWashMenuBrowser,
          bottomCarWashMenuCall, bottomCarWashMenuLive, bottomCarWashMenuNavigation,
          bottomSheetCarWashDescription, bottomSheetCarWashDescriptionContainer,
          bottomSheetCarWashImage, bottomSheetCarWashImageContainer, bottomSheetCarWashListServices,
          bottomSheetCarWashLongLine, bottomSheetCarWashMiddlePrice, bottomSheetCarWashMiddlePriceTitle,
          bottomSheetCarWashPhone, bottomSheetCarWashPhoneTitle, bottomSheetCarWashRating,
          bottomSheetCarWashServiceTitle, bottomSheetCarWashStarGold, bottomSheetCarWashStarGray,
          bottomSheetCarWashTitle, bottomSheetCarWashWorkTime, btnCarWashList, btnStartWashing,
          btnUserLocation, chooseSubmitCityAsk, chooseSubmitNo, chooseSubmitYes, clMapRoot,
          conteinerTopSheet, coordLayoutRootList, fabFortuneGame, fabFreeWash, fabFreeWashDescription,
          fabSupport, fabSupportDescription, ivAccountNavigation, llWalletNavigation, map,
          mapConteiner, mapFragmentBannerFrame, mapFragmentCouponFrame, mapFragmentTopFrame,
          ratingRelative, setupAmountPromocode, space2, specialOffersBadge, specialOffersBadgeText,
          tvWallet, view6, viewForelock, washInfoBottomSheet);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that integer into a readable name of the form package:id/entry; for
    // example, a missing view6 yields a name ending in id/view6.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers going through inflate see this exception during inflation, before any field could be
    // read, so no partly bound instance ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
