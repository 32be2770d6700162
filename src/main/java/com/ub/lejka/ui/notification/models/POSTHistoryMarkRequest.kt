package com.ub.lejka.ui.notification.models

/**
 * Ids of the notifications to mark as read.
 */
class POSTHistoryMarkRequest(val ids: ArrayList<String>)
