package com.ub.lejka.ui.notification.models

/**
 * count is the total number of notifications, items the requested page, unreadCount the number
 * not yet marked read.
 */
class HistoryNotificationResult(
    val count: Int?,
    val unreadCount: Int?,
    val items: List<ItemHistoryNotificationModel>?
)
