/*
 * Declares the Instagram sign-in results; the interface-level AddToEndSingleStrategy applies to
 * both methods, so each result is kept for replay.
 */
package com.ub.lejka.ui.profile.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface InstagramAuthViewState : BaseView {
    fun onSuccessSignIn(id: String?, email: String?)

    fun onErrorSignIn()
}
