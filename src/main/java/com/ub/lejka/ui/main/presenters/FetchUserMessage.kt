/*
 * Suspending MapPresenter extension that returns the interactor's user message result unchanged.
 */
package com.ub.lejka.ui.main.presenters

internal suspend fun MapPresenter.fetchUserMessage() =
    interactor.getUserMessage()
