/*
 * Gives moxy the view state for WashCommentsPresenter, creating a new WashCommentsView$$State on
 * each getViewState call.
 */
package com.ub.lejka.ui.comments.presenters

import com.ub.lejka.ui.comments.views.`WashCommentsView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WashCommentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WashCommentsView$$State`()
    }
}
