/*
 * Declares the Moxy view for the amount and cashback setup screen and picks a replay strategy for
 * each method. Slider set-up, promo code, special-offer dialogs, popups and list scrolling use
 * SkipStrategy, so they reach only a view attached at call time and are never replayed. Colour
 * changes, opening the bottom sheet, slider updates and the payment trigger use
 * OneExecutionStateStrategy: they are held until a view gets them, then dropped.
 */
package com.ub.lejka.ui.startwashing.views

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.startwashing.models.CashBackItemWithPercent

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SetupAmountViewState : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun amountSliderSetCashBackColors(list: List<CashBackItemWithPercent>)

    /**
     * A scroll requested while no view is attached is lost, not queued.
     */
    @StateStrategyType(SkipStrategy::class)
    fun scrollRecyclerToPositionById(itemId: String)

    @StateStrategyType(SkipStrategy::class)
    fun sendRecyclerViewInPresenter()

    @StateStrategyType(SkipStrategy::class)
    fun sendScrollToBottom()

    @StateStrategyType(SkipStrategy::class)
    fun setCashbackZeroOffset()

    @StateStrategyType(SkipStrategy::class)
    fun setMaxCashBack()

    @StateStrategyType(SkipStrategy::class)
    fun setUpCashbackSlider(
        initOffset: Float,
        maxCashback: Int,
    )

    @StateStrategyType(SkipStrategy::class)
    fun setUpAmountSlider(
        initOffset: Float,
        minAmount: Int,
        maxAmount: Int,
    )

    @StateStrategyType(SkipStrategy::class)
    fun openDialogSingleSpecial(
        image: String,
        desc: String,
        title: String,
    )

    @StateStrategyType(SkipStrategy::class)
    fun updateTextInSpecialCard(count: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showCashBackSlider()

    @StateStrategyType(SkipStrategy::class)
    fun hideCardShowRecycler()

    @StateStrategyType(SkipStrategy::class)
    fun showPopUpResult(layot: Int, title: Int, description: Int, background: Int, value: String, prefix: String)

    @StateStrategyType(SkipStrategy::class)
    fun showPopUpResultWithReasonMessage(
        layout: Int, title: Int, reasonMassage: String,
        background: Int, value: String, prefix: String
    )

    @StateStrategyType(SkipStrategy::class)
    fun hideRecyclerShowCard()

    @StateStrategyType(SkipStrategy::class)
    fun hideCashBackSlider()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setMetaballColor(color: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun switchSlidersColors(isActive: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun inactiveSpecialsForFullyPayBeBonuses()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setCashBackAfterWashingTextColor(color: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPayTypeBottomSheet()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onUpdateReceivedCashbackAfterWashing(count: Int)

    /**
     * Unlike setUpAmountSlider, each update missed while detached is queued; three missed calls
     * are replayed once each, in call order.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onUpdateSliders(selectedAmount: Int, selectedCashback: Int, maxCashback: Int)

    /**
     * With no annotation it takes the interface default, so the latest call is kept and replayed
     * on every reattach, unlike the other cashback setters here.
     */
    fun setupTotalCashback(maxCashback: Int)

    @StateStrategyType(SkipStrategy::class)
    fun setPromocode(couponCode: String)

    /**
     * Index positions are Floats and selected values are Ints, as in the slider set-up methods
     * above; under SkipStrategy it is dropped if no view is attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun setAvailableValueForCoupon(
        indexPositionAmount: Float,
        selectedAmount: Int,
        indexpositionCashBack: Float,
        selectedCashback: Int,
        maxCashback: Int,
    )

    /**
     * It runs once, so a pending payment call is not replayed to a newly attached view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun payForWashFromActivity()
}
