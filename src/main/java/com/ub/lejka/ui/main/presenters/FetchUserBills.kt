/*
 * Suspending MapPresenter extension that returns the result of interactor.getUserBills()
 * unchanged.
 */
package com.ub.lejka.ui.main.presenters

internal suspend fun MapPresenter.fetchUserBills() =
    interactor.getUserBills()
