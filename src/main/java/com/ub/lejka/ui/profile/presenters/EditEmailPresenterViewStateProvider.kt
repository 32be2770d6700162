/*
 * Gives Moxy a new EditEmailViewState$$State instance each time getViewState is called, for use as
 * the view state.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.ui.profile.views.`EditEmailViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditEmailPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditEmailViewState$$State`()
    }
}
