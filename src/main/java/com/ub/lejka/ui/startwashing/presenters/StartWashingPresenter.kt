/*
 * Sets up the shared start-washing dependency graph for one box and tears it down at the end. The
 * init block injects from a subcomponent built with the box's payment rules. It then copies the
 * box's cash-back limit, usage percentage and accrual tiers into StartWashingService, where the
 * other screens of this flow can read them. onDestroy releases that subcomponent.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.di.services.startwashing.StartWashingService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor
import com.ub.lejka.ui.startwashing.views.StartWashingViewNew

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class StartWashingPresenter(private val boxModel: BoxInfoViewModel) :
    BasePresenter<StartWashingViewNew>() {

    @Inject
    lateinit var interactor: StartWashingInteractor
    @Inject
    lateinit var service: StartWashingService
    @Inject
    lateinit var serviceMap: MapBaseService

    init {
        BaseApplication.getStartWashingSubcomponent(boxModel.paymentRules).inject(this)
        // These assignments must follow inject(this), since the lateinit service is unset before
        // that.
        service.isCashBackLimited = boxModel.cashBackIsLimited
        service.cashBackUsageMaximumPercent = boxModel.cashBackUsageMaximumPercent
        service.cashBackAccrualList = boxModel.cashBackAccrualItems
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed only after super.onDestroy() has run, so the base teardown still runs with the
        // injected objects present.
        BaseApplication.removeStartWashingSubcomponent()
    }
}
