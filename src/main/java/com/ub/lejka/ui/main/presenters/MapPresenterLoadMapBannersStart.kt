/*
 * Runs the start banner behavior for the stored news banner item at index startBanner, which must
 * be in range.
 */
package com.ub.lejka.ui.main.presenters

internal class MapPresenterLoadMapBannersStart(private val presenter: MapPresenter, private val startBanner: Int) {

    suspend operator fun invoke() {
        presenter.runStartBannerBehavior(presenter.service.allNewsBanner!!.result!!.items[startBanner])
    }
}
