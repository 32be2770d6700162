/*
 * Extends BaseView with one command, onPrepareList, kept once at the end of the replay queue.
 */
package com.ub.lejka.ui.selectcarwash.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SelectCarWashView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onPrepareList()
}
