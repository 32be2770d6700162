/*
 * Shows the friend invite offer, then sets the service's needShowFriendDialog flag to false.
 */
package com.ub.lejka.ui.main.presenters

internal class MapPresenterCheckUserHasFriendsOffer(private val presenter: MapPresenter) {

    suspend operator fun invoke() {
        presenter.viewState.onShowFriendInviteOffer()
        presenter.service.needShowFriendDialog = false
    }
}
