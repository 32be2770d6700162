/*
 * Suspend contract for loading one page of notification history and for marking notifications
 * given as a list of ids.
 */
package com.ub.lejka.ui.notification.repositories

import com.ub.lejka.di.services.api.responses.BaseResponse
import com.ub.lejka.ui.notification.models.HistoryNotificationModel

interface INotificationRepository {

    suspend fun getNotificationList(pageSize: Int, currentPage: Int): HistoryNotificationModel

    suspend fun markNotification(ids: ArrayList<String>): BaseResponse<String>
}
