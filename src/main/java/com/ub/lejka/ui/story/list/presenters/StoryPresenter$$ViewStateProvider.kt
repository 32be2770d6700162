/*
 * Supplies Moxy with a new StoryViewState$$State on each getViewState call, which buffers view
 * commands for StoryPresenter.
 */
package com.ub.lejka.ui.story.list.presenters

import com.ub.lejka.ui.story.list.views.`StoryViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StoryViewState$$State`()
    }
}
