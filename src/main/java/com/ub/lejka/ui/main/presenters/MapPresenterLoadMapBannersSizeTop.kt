/*
 * Single step that asks the view to size the map top as the bottom banner.
 */
package com.ub.lejka.ui.main.presenters

internal class MapPresenterLoadMapBannersSizeTop(private val presenter: MapPresenter) {

    suspend operator fun invoke() {
        presenter.viewState.changeSizeMapTopAsBottomBanner()
    }
}
