/*
 * Gives Moxy a new InstagramAuthViewState$$State object to use as the view state that holds and
 * replays view commands.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.ui.profile.views.`InstagramAuthViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `InstagramAuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InstagramAuthViewState$$State`()
}
