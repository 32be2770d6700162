package com.ub.lejka.ui.carlist.presenters

import com.ub.lejka.ui.carlist.views.`CarListViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its generated name
class `CarListPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object, so no commands are shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CarListViewState$$State`()
    }
}
