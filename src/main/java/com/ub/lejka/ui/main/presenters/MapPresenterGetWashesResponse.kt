/*
 * Requests car washes near the presenter's current user location; with no location known, it sends
 * latitude 0.0 and longitude 0.0 instead.
 */
package com.ub.lejka.ui.main.presenters

import com.ub.lejka.di.services.api.responses.washes.CarWashesResponse

internal class MapPresenterGetWashesResponse(private val presenter: MapPresenter) {

    suspend operator fun invoke() : CarWashesResponse = presenter.interactor.getWashes(
        presenter.currentUserLocation?.latitude ?: 0.0,
        presenter.currentUserLocation?.longitude ?: 0.0
    )
}
