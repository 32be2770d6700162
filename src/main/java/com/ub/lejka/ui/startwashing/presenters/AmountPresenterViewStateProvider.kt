/*
 * Lets Moxy create the AmountView$$State that queues view commands for AmountPresenter.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.ui.startwashing.views.`AmountView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AmountPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AmountView$$State`()
}
