/*
 * Declares this screen's two view calls on top of BaseView, queued with AddToEndSingleStrategy by
 * default.
 */
package com.ub.lejka.ui.auth.setname.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SetNameView : BaseView {
    fun onShowInvalidFields(isNameInvalid: Boolean, isLastnameInvalid: Boolean)
    fun onOpenNextScreen()
}
