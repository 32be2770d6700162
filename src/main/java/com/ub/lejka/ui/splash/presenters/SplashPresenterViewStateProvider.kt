/*
 * Supplies Moxy with a fresh SplashView$$State as SplashPresenter's view state.
 */
package com.ub.lejka.ui.splash.presenters

import com.ub.lejka.ui.splash.views.`SplashView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashView$$State`()
    }
}
