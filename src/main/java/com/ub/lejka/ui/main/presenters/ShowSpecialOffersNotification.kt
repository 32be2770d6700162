/*
 * Shows the special offers notification, passing the service's current newsCountValue at the time
 * of the call.
 */
package com.ub.lejka.ui.main.presenters

internal suspend fun MapPresenter.showSpecialOffersNotification() {
    showNotificationAvailableMySpecialOffers(service.newsCountValue)
}
