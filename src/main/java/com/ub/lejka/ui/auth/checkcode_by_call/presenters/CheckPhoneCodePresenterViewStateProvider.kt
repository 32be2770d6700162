/*
 * Supplies the presenter's view state: each getViewState call returns a new
 * CheckPhoneCodeView$$State, which Moxy uses to hold view commands.
 */
package com.ub.lejka.ui.auth.checkcode_by_call.presenters

import com.ub.lejka.ui.auth.checkcode_by_call.views.`CheckPhoneCodeView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CheckPhoneCodePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CheckPhoneCodeView$$State`()
    }
}
