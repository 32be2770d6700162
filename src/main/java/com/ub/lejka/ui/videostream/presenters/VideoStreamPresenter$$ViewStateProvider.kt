/*
 * Supplies Moxy with a new VideoStreamView$$State each time this presenter's view state is
 * requested.
 */
package com.ub.lejka.ui.videostream.presenters

import com.ub.lejka.ui.videostream.views.`VideoStreamView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VideoStreamPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `VideoStreamView$$State`()
}
