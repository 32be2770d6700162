/*
 * Gives Moxy a new NotificationView$$State each time it asks; that object queues view commands and
 * forwards them to the attached views.
 */
package com.ub.lejka.ui.notification.presenters

import com.ub.lejka.ui.notification.views.`NotificationView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NotificationView$$State`()
}
