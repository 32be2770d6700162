/*
 * Sets the banner size to zero through the presenter's view state, like the other zero step.
 */
package com.ub.lejka.ui.main.presenters

internal class MapPresenterLoadMapBannersSizeZeroAgain(private val presenter: MapPresenter) {

    suspend operator fun invoke() {
        presenter.viewState.changeBannerSize(0)
    }
}
