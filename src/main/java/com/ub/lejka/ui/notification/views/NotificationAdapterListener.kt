/*
 * Single callback through which a chosen notification history item is handed back.
 */
package com.ub.lejka.ui.notification.views

import com.ub.lejka.ui.notification.models.ItemHistoryNotificationModel

interface NotificationAdapterListener {

  fun selectNotification(item: ItemHistoryNotificationModel)
}
