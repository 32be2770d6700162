/*
 * Gives Moxy a new EditSocialNetworksViewState$$State on each getViewState call, the object that
 * records commands sent to the view.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.ui.profile.views.`EditSocialNetworksViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditSocialNetworksPresenter$$ViewStateProvider`: ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditSocialNetworksViewState$$State`()
    }
}
