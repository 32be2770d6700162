/*
 * Declares the reservation screen's view calls and how Moxy keeps each one for replay.
 * AddToEndSingleStrategy is the default, so only the latest call per method is kept, and two
 * methods override it.
 */
package com.ub.lejka.ui.reservation.views

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.main.models.CarWashViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ReservationViewState : BaseView {
    /**
     * Car wash lists are never stored, so a view that attaches later does not receive them.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun onLoadedCarWashes(carWashes: ArrayList<CarWashViewModel>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun activateButton(enable: Boolean)

    fun onCarWashReservationSuccess(carWashName: String, carWashAddress: String, date: String, time: String)

    fun onShowErrorFieldDialog(isDateInvalid: Boolean, isTimeInvalid: Boolean, messageResId: Int)
}
