/*
 * Suspending MapPresenter extension that passes a banner scroll request straight to the view
 * state.
 */
package com.ub.lejka.ui.main.presenters

internal suspend fun MapPresenter.scrollBanners() =
    viewState.scrollBanners()
