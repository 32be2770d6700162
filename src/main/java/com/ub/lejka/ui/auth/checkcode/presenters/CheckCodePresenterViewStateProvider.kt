/*
 * Gives Moxy a new CheckCodeView$$State instance, which serves as the view state behind
 * CheckCodePresenter's viewState calls.
 */
package com.ub.lejka.ui.auth.checkcode.presenters

import com.ub.lejka.ui.auth.checkcode.views.`CheckCodeView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CheckCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
         return `CheckCodeView$$State`()
     }

}
