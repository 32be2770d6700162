/*
 * Type of a StatusView's circle, saved with it in StatusState.
 */
package com.ub.lejka.utils.commons.washstatus.utils

enum class StatusType {
    ENABLED,
    DISABLED,
    CURRENT
}
