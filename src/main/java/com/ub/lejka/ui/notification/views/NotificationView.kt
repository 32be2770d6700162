/*
 * Moxy view contract for the notification screen: receiving its list adapter, toggling progress,
 * and showing an error or a title with a description, on top of whatever BaseView declares.
 */
package com.ub.lejka.ui.notification.views

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.notification.adapters.NotificationHistoryAdapter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NotificationView : BaseView {

  fun setupAdapter(adapter: NotificationHistoryAdapter)

  fun showProgressBar()

  fun hideProgressBar()

  fun showError()

  fun showDescription(title: String, description: String)

}
