/*
 * Passes paging requests to the repository unchanged and turns the repository's mark response into
 * a Boolean that is true only when its result string equals "OK".
 */
package com.ub.lejka.ui.notification.interactors

import com.ub.lejka.ui.notification.models.HistoryNotificationModel
import com.ub.lejka.ui.notification.repositories.INotificationRepository

class NotificationInteractor(val repository: INotificationRepository) {
    suspend fun getNextNotification(pageSize: Int, currentPage: Int):
        HistoryNotificationModel = repository.getNotificationList(pageSize, currentPage)

    suspend fun markNotificationArray(ids: ArrayList<String>): Boolean {
        return repository.markNotification(ids).result.equals("OK")
    }
}
