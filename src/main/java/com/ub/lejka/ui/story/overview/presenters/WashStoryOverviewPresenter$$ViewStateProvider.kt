/*
 * Gives Moxy a new WashStoryOverviewViewState$$State each time getViewState is called, typed as
 * the generic MvpViewState.
 */
package com.ub.lejka.ui.story.overview.presenters

import com.ub.lejka.ui.story.overview.views.`WashStoryOverviewViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `WashStoryOverviewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `WashStoryOverviewViewState$$State`()
    }
}
