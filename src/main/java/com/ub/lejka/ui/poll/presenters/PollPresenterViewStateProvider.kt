/*
 * Gives Moxy a new PollViewState$$State, which relays the presenter's viewState calls.
 */
package com.ub.lejka.ui.poll.presenters

import com.ub.lejka.ui.poll.views.`PollViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PollPresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PollViewState$$State`()
    }
}
