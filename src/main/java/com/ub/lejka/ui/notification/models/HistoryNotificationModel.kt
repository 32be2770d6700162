package com.ub.lejka.ui.notification.models

/**
 * Notification history page, parsed without BaseResponse; result is null when the server sends
 * none.
 */
class HistoryNotificationModel(val result: HistoryNotificationResult?)
