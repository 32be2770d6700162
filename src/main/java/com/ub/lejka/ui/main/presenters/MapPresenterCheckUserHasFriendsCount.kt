/*
 * Suspending step that returns the friend count reported by the presenter's interactor.
 */
package com.ub.lejka.ui.main.presenters

internal class MapPresenterCheckUserHasFriendsCount(private val presenter: MapPresenter) {

    suspend operator fun invoke() : Int = presenter.interactor.getFriendCount()
}
