/*
 * Drives the wash-amount slider for one box. It keeps the chosen amount in the injected
 * StartWashingService, which also supplies the min, max and step limits. On first attach it
 * positions the inverted slider, sends cash-back tier markers and snaps the current amount through
 * setupAmount. Every later slider move calls setupAmount, which stores the snapped amount and
 * recomputes the cash-back preview.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.startwashing.StartWashingService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.qrcodescanner.models.CashBackAccrualItem
import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor
import com.ub.lejka.ui.startwashing.models.CashBackItemWithPercent
import com.ub.lejka.ui.startwashing.views.AmountView

import javax.inject.Inject

class AmountPresenter(val boxModel: BoxInfoViewModel) : BasePresenter<AmountView>() {

    @Inject
    lateinit var interactor: StartWashingInteractor
    @Inject
    lateinit var service: StartWashingService
    private val defaultCashBackAfterWashingTextColor = "#ffffff"
    var cashBackAccrualList: List<CashBackAccrualItem>? = null
    private val minAmount: Int
        get() = service.minAmount

    private val maxAmount: Int
        get() = service.maxAmount

    private val step: Int
        get() = service.step

    init {
        // Injection has to finish here, before any of the service-backed getters below are read.
        BaseApplication.getStartWashingSubcomponent(boxModel.paymentRules).inject(this)
    }

    override fun onFirstViewAttach() {
        cashBackAccrualList = boxModel.cashBackAccrualItems
        // Progress is selectedAmount's place between minAmount and maxAmount, as setupAmount reads
        // it. The slider is inverted, so it receives 1 minus that value.
        val curProgress = (service.selectedAmount - service.minAmount).toFloat() / (service.maxAmount - service.minAmount).toFloat()
        viewState.setSlider(1.0f - curProgress, minAmount, maxAmount)
        // Tiers starting at 0 get no marker. With min 100, max 1100 and fromAmount 600,
        // percentSize is 500 / 10 / 100 = 0.5, the middle of the track.
        cashBackAccrualList?.let { list ->
            viewState.setCashBackColors(list.filter { it.fromAmount != 0 }.map { cashBackAccrualItem ->
                CashBackItemWithPercent(
                    percentSize = (cashBackAccrualItem.fromAmount - service.minAmount) / ((service.maxAmount - service.minAmount).toFloat() / 100f) / 100f,
                    text = "${cashBackAccrualItem.cashBackPercent}%",
                    color = cashBackAccrualItem.color
                )
            })
        }
        // Uses the non-inverted progress, so the stored amount is re-snapped to a step and pushed
        // to the view on first attach.
        setupAmount(curProgress)
    }

    fun setupAmount(offset: Float) {
        // Offset 0.5 with min 100, max 1100 and step 100 gives 10 steps. round(5.0) is 5, so the
        // amount is 100 + 500 = 600, then clamped to the min to max range.
        val steps = (maxAmount - minAmount) / step
        // Rounds to the nearest whole step, so offset 0.47 with 10 steps gives 5.
        val stepN = Math.round(offset * steps)
        var amount = minAmount + stepN * step
        amount = Math.max(minAmount, Math.min(maxAmount, amount))
        service.selectedAmount = amount
        viewState.onUpdateSlider(service.selectedAmount)

        // Without cash-back tiers from the box, no cash-back preview is sent.
        if (cashBackAccrualList != null) {
            updateReceivedCashbackAfterWashing(service.selectedAmount)
        }
    }

    private fun updateReceivedCashbackAfterWashing(amount: Int) {
        var cashBackPercent = 0
        // When no tier matches, the view gets 0 percent, 0 cash-back and this white color.
        var cashBackColor = defaultCashBackAfterWashingTextColor
        // take the highest tier whose threshold the amount reaches
        cashBackAccrualList?.let { list ->
            for (i in list.size - 1 downTo 0) {
                if (amount >= list[i].fromAmount) {
                    cashBackPercent = list[i].cashBackPercent
                    cashBackColor = list[i].color
                    break
                }
            }
        }
        // Integer part of the percentage, for example 650 at 5% gives 32.5, shown as 32.
        val amountCashBack = (amount.toFloat() / 100 * cashBackPercent).toInt()
        viewState.onUpdateReceivedCashbackAfterWashing(amountCashBack, cashBackPercent, cashBackColor)
    }
}
