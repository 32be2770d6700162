/*
 * Fills the banner adapter from the service's stored news banner items, which must already be
 * loaded.
 */
package com.ub.lejka.ui.main.presenters

internal class MapPresenterLoadMapBannersInstall(private val presenter: MapPresenter){

    suspend operator fun invoke() {
        presenter.installAdapterBanner(presenter.service.allNewsBanner!!.result!!.items)
    }
}
