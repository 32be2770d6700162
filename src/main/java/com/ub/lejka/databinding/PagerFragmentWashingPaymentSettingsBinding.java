/*
 * Binds the pager_fragment_washing_payment_settings layout to typed fields on a ConstraintLayout
 * root, covering twenty-six named child views. The save, spend and subscribe groups each
 * contribute a container, a count text, an icon and a label. The others include text views, image
 * views, a RecyclerView, a MaterialButton and a ProgressBar. inflate builds the tree and calls
 * bind, which looks up every child in alphabetical field order and throws, naming the first absent
 * id, before any object is made.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class PagerFragmentWashingPaymentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is assigned once in the constructor from a view bind has already found, so none is
   * null after construction.
   */
  @NonNull
  public final LinearLayout allBonusesLayout;

  @NonNull
  public final TextView allBonusesTv;

  /**
   * containerBonusBtns, mainContainer and the three group containers are LinearLayoutCompat, while
   * allBonusesLayout and subscribeUserBonusCountContainer are plain LinearLayout; bind's inferred
   * casts require the layout to use these same types.
   */
  @NonNull
  public final LinearLayoutCompat containerBonusBtns;

  @NonNull
  public final TextView couponActionTv;

  @NonNull
  public final TextView couponCodeTv;

  @NonNull
  public final ImageView deletePromocodeIv;

  @NonNull
  public final LinearLayoutCompat mainContainer;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final RecyclerView paymentTypesRv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested ConstraintLayout, distinct from the root of the same type; bind finds it among the
   * root's descendants, so it is never the root itself.
   */
  @NonNull
  public final ConstraintLayout promocodeLayout;

  /**
   * save, spend and subscribe each have four fields in the same pattern: container, count, icon
   * and label.
   */
  @NonNull
  public final LinearLayoutCompat saveBonusContainer;

  @NonNull
  public final TextView saveBonusCount;

  @NonNull
  public final ImageView saveBonusIconIv;

  @NonNull
  public final TextView saveBonusTv;

  @NonNull
  public final LinearLayoutCompat spendBonusContainer;

  @NonNull
  public final TextView spendBonusCount;

  @NonNull
  public final ImageView spendBonusIconIv;

  @NonNull
  public final TextView spendBonusTv;

  @NonNull
  public final LinearLayoutCompat subscribeBonusContainer;

  @NonNull
  public final TextView subscribeBonusCount;

  @NonNull
  public final ImageView subscribeBonusIconIv;

  @NonNull
  public final TextView subscribeBonusTv;

  /**
   * This pair sits outside the four-field subscribe group and is looked up separately, after
   * subscribe_bonus_tv.
   */
  @NonNull
  public final LinearLayout subscribeUserBonusCountContainer;

  @NonNull
  public final TextView subscribeUserBonusCountTv;

  @NonNull
  public final TextView washingPaymentSuperleykaDesc;

  /**
   * Takes twenty-seven parameters in bind's call order; many share a type, so the compiler cannot
   * catch two swapped TextViews or LinearLayoutCompats.
   */
  private PagerFragmentWashingPaymentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allBonusesLayout, @NonNull TextView allBonusesTv,
      @NonNull LinearLayoutCompat containerBonusBtns, @NonNull TextView couponActionTv,
      @NonNull TextView couponCodeTv, @NonNull ImageView deletePromocodeIv,
      @NonNull LinearLayoutCompat mainContainer, @NonNull MaterialButton payBtn,
      @NonNull RecyclerView paymentTypesRv, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout promocodeLayout,
      @NonNull LinearLayoutCompat saveBonusContainer, @NonNull TextView saveBonusCount,
      @NonNull ImageView saveBonusIconIv, @NonNull TextView saveBonusTv,
      @NonNull LinearLayoutCompat spendBonusContainer, @NonNull TextView spendBonusCount,
      @NonNull ImageView spendBonusIconIv, @NonNull TextView spendBonusTv,
      @NonNull LinearLayoutCompat subscribeBonusContainer,
      @NonNull TextView subscribeBonusCount, @NonNull ImageView subscribeBonusIconIv,
      @NonNull TextView subscribeBonusTv,
      @NonNull LinearLayout subscribeUserBonusCountContainer,
      @NonNull TextView subscribeUserBonusCountTv,
      @NonNull TextView washingPaymentSuperleykaDesc) {
    this.rootView = rootView;
    this.allBonusesLayout = allBonusesLayout;
    this.allBonusesTv = allBonusesTv;
    this.containerBonusBtns = containerBonusBtns;
    this.couponActionTv = couponActionTv;
    this.couponCodeTv = couponCodeTv;
    this.deletePromocodeIv = deletePromocodeIv;
    this.mainContainer = mainContainer;
    this.payBtn = payBtn;
    this.paymentTypesRv = paymentTypesRv;
    this.progressBar = progressBar;
    this.promocodeLayout = promocodeLayout;
    this.saveBonusContainer = saveBonusContainer;
    this.saveBonusCount = saveBonusCount;
    this.saveBonusIconIv = saveBonusIconIv;
    this.saveBonusTv = saveBonusTv;
    this.spendBonusContainer = spendBonusContainer;
    this.spendBonusCount = spendBonusCount;
    this.spendBonusIconIv = spendBonusIconIv;
    this.spendBonusTv = spendBonusTv;
    this.subscribeBonusContainer = subscribeBonusContainer;
    this.subscribeBonusCount = subscribeBonusCount;
    this.subscribeBonusIconIv = subscribeBonusIconIv;
    this.subscribeBonusTv = subscribeBonusTv;
    this.subscribeUserBonusCountContainer = subscribeUserBonusCountContainer;
    this.subscribeUserBonusCountTv = subscribeUserBonusCountTv;
    this.washingPaymentSuperleykaDesc = washingPaymentSuperleykaDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerFragmentWashingPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerFragmentWashingPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_fragment_washing_payment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFragmentWashingPaymentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order and stop at the first failure, so if both coupon_code_tv and
    // pay_btn were missing, only coupon_code_tv is reported and pay_btn is never searched.
    missingId: {
      id = R.id.all_bonuses_layout;
      LinearLayout allBonusesLayout = ViewBindings.findChildViewById(rootView, id);
      if (allBonusesLayout == null) {
        break missingId;
      }

      id = R.id.all_bonuses_tv;
      TextView allBonusesTv = ViewBindings.findChildViewById(rootView, id);
      if (allBonusesTv == null) {
        break missingId;
      }

      id = R.id.container_bonus_btns;
      LinearLayoutCompat containerBonusBtns = ViewBindings.findChildViewById(rootView, id);
      if (containerBonusBtns == null) {
        break missingId;
      }

      id = R.id.coupon_action_tv;
      TextView couponActionTv = ViewBindings.findChildViewById(rootView, id);
      if (couponActionTv == null) {
        break missingId;
      }

      id = R.id.coupon_code_tv;
      TextView couponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTv == null) {
        break missingId;
      }

      id = R.id.delete_promocode_iv;
      ImageView deletePromocodeIv = ViewBindings.findChildViewById(rootView, id);
      if (deletePromocodeIv == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayoutCompat mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      // The type comes from the variable, so a pay_btn that exists but is not a MaterialButton
      // throws ClassCastException here instead of the missing-view error.
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payment_types_rv;
      RecyclerView paymentTypesRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesRv == null) {
        break missingId;
      }

      // progress_bar is also looked up by the robot pager binding; each search is limited to its
      // own root, so sharing the id does not clash.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promocode_layout;
      // Searches only below the root, so although the root is also a ConstraintLayout, this
      // returns a nested view, and a layout lacking promocode_layout fails here.
      ConstraintLayout promocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLayout == null) {
        break missingId;
      }

      id = R.id.save_bonus_container;
      LinearLayoutCompat saveBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveBonusContainer == null) {
        break missingId;
      }

      id = R.id.save_bonus_count;
      TextView saveBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (saveBonusCount == null) {
        break missingId;
      }

      id = R.id.save_bonus_icon_iv;
      ImageView saveBonusIconIv = ViewBindings.findChildViewById(rootView, id);
      if (saveBonusIconIv == null) {
        break missingId;
      }

      id = R.id.save_bonus_tv;
      TextView saveBonusTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBonusTv == null) {
        break missingId;
      }

      id = R.id.spend_bonus_container;
      LinearLayoutCompat spendBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (spendBonusContainer == null) {
        break missingId;
      }

      id = R.id.spend_bonus_count;
      TextView spendBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (spendBonusCount == null) {
        break missingId;
      }

      id = R.id.spend_bonus_icon_iv;
      ImageView spendBonusIconIv = ViewBindings.findChildViewById(rootView, id);
      if (spendBonusIconIv == null) {
        break missingId;
      }

      id = R.id.spend_bonus_tv;
      TextView spendBonusTv = ViewBindings.findChildViewById(rootView, id);
      if (spendBonusTv == null) {
        break missingId;
      }

      id = R.id.subscribe_bonus_container;
      LinearLayoutCompat subscribeBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBonusContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_bonus_count;
      TextView subscribeBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBonusCount == null) {
        break missingId;
      }

      id = R.id.subscribe_bonus_icon_iv;
      ImageView subscribeBonusIconIv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBonusIconIv == null) {
        break missingId;
      }

      id = R.id.subscribe_bonus_tv;
      TextView subscribeBonusTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBonusTv == null) {
        break missingId;
      }

      // The search returns the first match in child order, so if this id appeared twice under the
      // root, the earlier occurrence would be bound.
      id = R.id.subscribe_user_bonus_count_container;
      LinearLayout subscribeUserBonusCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeUserBonusCountContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_user_bonus_count_tv;
      TextView subscribeUserBonusCountTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeUserBonusCountTv == null) {
        break missingId;
      }

      id = R.id.washing_payment_superleyka_desc;
      TextView washingPaymentSuperleykaDesc = ViewBindings.findChildViewById(rootView, id);
      if (washingPaymentSuperleykaDesc == null) {
        break missingId;
      }

      // The cast runs only after all twenty-six lookups succeed, so a root that is not a
      // ConstraintLayout passes every check and still fails here with ClassCastException.
      return new PagerFragmentWashingPaymentSettingsBinding((ConstraintLayout) rootView,
          allBonusesLayout, allBonusesTv, containerBonusBtns, couponActionTv, couponCodeTv,
          deletePromocodeIv, mainContainer, payBtn, paymentTypesRv, progressBar, promocodeLayout,
          saveBonusContainer, saveBonusCount, saveBonusIconIv, saveBonusTv, spendBonusContainer,
          spendBonusCount, spendBonusIconIv, spendBonusTv, subscribeBonusContainer,
          subscribeBonusCount, subscribeBonusIconIv, subscribeBonusTv,
          subscribeUserBonusCountContainer, subscribeUserBonusCountTv,
          washingPaymentSuperleykaDesc);
    }
    // For a missing washing_payment_superleyka_desc, the last id this method can report, the
    // message ends with that entry name under id/.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
