/*
 * Gathers the views of the fragment_setup_amount layout into one binding object: a LinearLayout
 * root and twenty-six child views, among them fourteen TextViews, three LinearLayouts, two
 * ImageViews, two ConstraintLayouts, two FluidSlider views, a MaterialButton, a CardView and a
 * RecyclerView. Both inflate overloads end in bind, which searches for each child id in a fixed
 * order and returns a fully filled binding, or throws NullPointerException naming the first id it
 * could not find. The root is stored twice, as rootView and as setupAmountLayout, so both give the
 * same view. Bind is the only caller of the private constructor, so every field of a built binding
 * is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.FluidSlider;

/**
 * The type Fragment setup amount binding.
 */
public final class FragmentSetupAmountBinding implements ViewBinding {
  /**
   * The same LinearLayout object as setupAmountLayout; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChangePayMethod;

  @NonNull
  public final MaterialButton btnPayOnline;

  @NonNull
  public final ConstraintLayout cashbackForPurchaseContainer;

  @NonNull
  public final TextView cashbackForPurchaseCount;

  @NonNull
  public final TextView cashbackForPurchaseText;

  @NonNull
  public final LinearLayout containerCar;

  @NonNull
  public final LinearLayout containerSpecial;

  @NonNull
  public final TextView couponActionTv;

  @NonNull
  public final TextView couponCodeTv;

  @NonNull
  public final ImageView deletePromocodeIv;

  /**
   * Typed with the project's FluidSlider view class; the view declared in the layout under this id
   * must be of that class, since the lookup in bind casts its result to it.
   */
  @NonNull
  public final FluidSlider fsCashbackSlider;

  @NonNull
  public final FluidSlider fsCostSlider;

  @NonNull
  public final ImageView icCard;

  @NonNull
  public final ConstraintLayout promocodeLayout;

  @NonNull
  public final RecyclerView recyclerForSpecial;

  /**
   * Set from the root view by a cast, not by an id search, because findChildViewById only looks
   * below the root.
   */
  @NonNull
  public final LinearLayout setupAmountLayout;

  @NonNull
  public final CardView startWashCardView;

  @NonNull
  public final TextView startWashingCardCount;

  @NonNull
  public final TextView startWashingHintInCards;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView tvEmptyCashBack;

  @NonNull
  public final TextView tvOpenAllSpecials;

  @NonNull
  public final TextView tvTotalCashback;

  @NonNull
  public final TextView tvWashCashback;

  @NonNull
  public final TextView tvWashCost;

  /**
   * Receives all twenty-eight views in declaration order; rootView and setupAmountLayout arrive as
   * the same object.
   */
  private FragmentSetupAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChangePayMethod, @NonNull MaterialButton btnPayOnline,
      @NonNull ConstraintLayout cashbackForPurchaseContainer,
      @NonNull TextView cashbackForPurchaseCount, @NonNull TextView cashbackForPurchaseText,
      @NonNull LinearLayout containerCar, @NonNull LinearLayout containerSpecial,
      @NonNull TextView couponActionTv, @NonNull TextView couponCodeTv,
      @NonNull ImageView deletePromocodeIv, @NonNull FluidSlider fsCashbackSlider,
      @NonNull FluidSlider fsCostSlider, @NonNull ImageView icCard,
      @NonNull ConstraintLayout promocodeLayout, @NonNull RecyclerView recyclerForSpecial,
      @NonNull LinearLayout setupAmountLayout, @NonNull CardView startWashCardView,
      @NonNull TextView startWashingCardCount, @NonNull TextView startWashingHintInCards,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView tvCardLabel,
      @NonNull TextView tvEmptyCashBack, @NonNull TextView tvOpenAllSpecials,
      @NonNull TextView tvTotalCashback, @NonNull TextView tvWashCashback,
      @NonNull TextView tvWashCost) {
    this.rootView = rootView;
    this.btnChangePayMethod = btnChangePayMethod;
    this.btnPayOnline = btnPayOnline;
    this.cashbackForPurchaseContainer = cashbackForPurchaseContainer;
    this.cashbackForPurchaseCount = cashbackForPurchaseCount;
    this.cashbackForPurchaseText = cashbackForPurchaseText;
    this.containerCar = containerCar;
    this.containerSpecial = containerSpecial;
    this.couponActionTv = couponActionTv;
    this.couponCodeTv = couponCodeTv;
    this.deletePromocodeIv = deletePromocodeIv;
    this.fsCashbackSlider = fsCashbackSlider;
    this.fsCostSlider = fsCostSlider;
    this.icCard = icCard;
    this.promocodeLayout = promocodeLayout;
    this.recyclerForSpecial = recyclerForSpecial;
    this.setupAmountLayout = setupAmountLayout;
    this.startWashCardView = startWashCardView;
    this.startWashingCardCount = startWashingCardCount;
    this.startWashingHintInCards = startWashingHintInCards;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvCardLabel = tvCardLabel;
    this.tvEmptyCashBack = tvEmptyCashBack;
    this.tvOpenAllSpecials = tvOpenAllSpecials;
    this.tvTotalCashback = tvTotalCashback;
    this.tvWashCashback = tvWashCashback;
    this.tvWashCost = tvWashCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment setup amount binding.
   *
   * @param inflater the inflater
   * @return the fragment setup amount binding
   */
  @NonNull
  public static FragmentSetupAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and the inflater has no container to
    // build layout params for it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment setup amount binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment setup amount binding
   */
  @NonNull
  public static FragmentSetupAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_setup_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment setup amount binding.
   *
   * @param rootView the root view
   * @return the fragment setup amount binding
   */
  @NonNull
  public static FragmentSetupAmountBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, and id still holds the id
    // of the missing view, because each step assigns id before searching.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the first absent id is
      // ever reported.
      id = R.id.btn_change_pay_method;
      LinearLayout btnChangePayMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePayMethod == null) {
        break missingId;
      }

      id = R.id.btn_pay_online;
      MaterialButton btnPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOnline == null) {
        break missingId;
      }

      id = R.id.cashback_for_purchase_container;
      ConstraintLayout cashbackForPurchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashbackForPurchaseContainer == null) {
        break missingId;
      }

      id = R.id.cashback_for_purchase_count;
      TextView cashbackForPurchaseCount = ViewBindings.findChildViewById(rootView, id);
      if (cashbackForPurchaseCount == null) {
        break missingId;
      }

      id = R.id.cashback_for_purchase_text;
      TextView cashbackForPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackForPurchaseText == null) {
        break missingId;
      }

      id = R.id.container_car;
      LinearLayout containerCar = ViewBindings.findChildViewById(rootView, id);
      if (containerCar == null) {
        break missingId;
      }

      id = R.id.container_special;
      LinearLayout containerSpecial = ViewBindings.findChildViewById(rootView, id);
      if (containerSpecial == null) {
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

      id = R.id.fs_cashback_slider;
      // The generic result is cast to FluidSlider where it is assigned, so a view with this id of
      // another class throws ClassCastException instead of being caught by the null check.
      FluidSlider fsCashbackSlider = ViewBindings.findChildViewById(rootView, id);
      if (fsCashbackSlider == null) {
        break missingId;
      }

      id = R.id.fs_cost_slider;
      FluidSlider fsCostSlider = ViewBindings.findChildViewById(rootView, id);
      if (fsCostSlider == null) {
        break missingId;
      }

      id = R.id.ic_card;
      ImageView icCard = ViewBindings.findChildViewById(rootView, id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.promocode_layout;
      ConstraintLayout promocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_for_special;
      RecyclerView recyclerForSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerForSpecial == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once the first fifteen lookups have succeeded, and never reaches
      // the missing-id message.
      LinearLayout setupAmountLayout = (LinearLayout) rootView;

      // The first lookup after the root cast; from here on binding can fail only through a missing
      // id.
      id = R.id.start_wash_card_view;
      CardView startWashCardView = ViewBindings.findChildViewById(rootView, id);
      if (startWashCardView == null) {
        break missingId;
      }

      id = R.id.start_washing_card_count;
      TextView startWashingCardCount = ViewBindings.findChildViewById(rootView, id);
      if (startWashingCardCount == null) {
        break missingId;
      }

      id = R.id.start_washing_hint_in_cards;
      TextView startWashingHintInCards = ViewBindings.findChildViewById(rootView, id);
      if (startWashingHintInCards == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_card_label;
      TextView tvCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_empty_cash_back;
      TextView tvEmptyCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCashBack == null) {
        break missingId;
      }

      id = R.id.tv_open_all_specials;
      TextView tvOpenAllSpecials = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAllSpecials == null) {
        break missingId;
      }

      id = R.id.tv_total_cashback;
      TextView tvTotalCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCashback == null) {
        break missingId;
      }

      id = R.id.tv_wash_cashback;
      TextView tvWashCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvWashCashback == null) {
        break missingId;
      }

      id = R.id.tv_wash_cost;
      TextView tvWashCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWashCost == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned a view; the root is cast again here,
      // giving the same object already held in setupAmountLayout.
      return new FragmentSetupAmountBinding((LinearLayout) rootView, btnChangePayMethod,
          btnPayOnline, cashbackForPurchaseContainer, cashbackForPurchaseCount,
          cashbackForPurchaseText, containerCar, containerSpecial, couponActionTv, couponCodeTv,
          deletePromocodeIv, fsCashbackSlider, fsCostSlider, icCard, promocodeLayout,
          recyclerForSpecial, setupAmountLayout, startWashCardView, startWashingCardCount,
          startWashingHintInCards, textView17, textView18, tvCardLabel, tvEmptyCashBack,
          tvOpenAllSpecials, tvTotalCashback, tvWashCashback, tvWashCost);
    }
    // For example, if start_wash_card_view is absent, the break leaves id at
    // R.id.start_wash_card_view, the remaining ten lookups are skipped, and the message carries
    // the resource name in package:type/entry form, ending in id/start_wash_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
