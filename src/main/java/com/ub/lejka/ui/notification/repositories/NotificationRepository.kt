/*
 * Implements the notification repository by passing each call straight to the API held by
 * apiService. It wraps the id list in a request body when marking, and suspends until the response
 * arrives.
 */
package com.ub.lejka.ui.notification.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.BaseResponse
import com.ub.lejka.ui.notification.models.HistoryNotificationModel
import com.ub.lejka.ui.notification.models.POSTHistoryMarkRequest

class NotificationRepository(val apiService: ApiService) : INotificationRepository {

    override suspend fun getNotificationList(pageSize: Int, currentPage: Int): HistoryNotificationModel {
        return apiService.api.getNotificationList(pageSize, currentPage).await()
    }

    override suspend fun markNotification(ids: ArrayList<String>): BaseResponse<String> {
        return apiService.api.markNotification(POSTHistoryMarkRequest(ids)).await()
    }
}
