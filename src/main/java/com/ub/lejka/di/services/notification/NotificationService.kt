/*
 * Holds in-memory paging state, unread/shown/total counters and the loaded items for the
 * notification history, which callers read and update directly.
 */
package com.ub.lejka.di.services.notification

import com.ub.lejka.ui.notification.models.ItemHistoryNotificationModel

class NotificationService {
    val defaultPageSize: Int = 20
    var currentPage: Int = 0

    var showedNotificationCount: Int? = null
    var unreadNotificationCount: Int? = null
    var totalNotificationCount: Int? = null

    var historyNotificationItem: MutableList<ItemHistoryNotificationModel> = mutableListOf()
}
