/*
 * Adds cancel and list-refresh calls to BaseView, with the whole view queued under
 * AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.countrycode.view

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CountryCodeView : BaseView {

    fun onCancel()
    fun onUpdateCountryList()
}
