/*
 * Asks the view state to set the banner size to zero.
 */
package com.ub.lejka.ui.main.presenters

internal class MapPresenterLoadMapBannersSizeZero(private val presenter: MapPresenter) {

    suspend operator fun invoke() {
        presenter.viewState.changeBannerSize(0)
    }
}
