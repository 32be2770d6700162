/*
 * Shows the location submission prompt with the current client city name, or an empty string
 * without a city.
 */
package com.ub.lejka.ui.main.presenters

internal class MapPresenterCheckUserHasFriendsLocation(private val presenter: MapPresenter) {

    suspend operator fun invoke() {
        presenter.viewState.onShowSubmitLocation(
            presenter.service.locationInfo!!.result.currentClientCity?.name
                ?: ""
        )
    }
}
