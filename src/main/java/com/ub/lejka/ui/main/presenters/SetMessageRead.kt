/*
 * Suspending MapPresenter extension that asks the interactor to mark one message read by its id.
 */
package com.ub.lejka.ui.main.presenters

internal suspend fun MapPresenter.markMessageRead(messageId: String) {
    interactor.setMessageRead(messageId)
}
