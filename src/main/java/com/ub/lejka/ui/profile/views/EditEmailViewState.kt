/*
 * Email-editing view: displays a loaded address and reacts to a successful save; its commands
 * default to AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.profile.views

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface EditEmailViewState : BaseView {
    fun onLoadEmail(email: String)
    fun onEmailSavedSuccessfull()
}
