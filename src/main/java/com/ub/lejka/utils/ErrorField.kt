/*
 * Keeps the error keys and one message key as shared string constants, so every place that checks
 * these values compares against the same literals.
 */
package com.ub.lejka.utils

object ErrorField {

    const val FIELD_BOX_NOT_FOUND = "error.notFound"
    const val FIELD_EXCEEDED_AMOUNT = "error.exceedAmount"
    const val FIELD_NOT_PAID = "error.notPaid"
    const val FIELD_IS_ASTER_END_DATE = "error.isAfterEndDate"
    const val FIELD_NOT_ACTIVE = "error.notActive"
    const val FIELD_ALREADY_WASHED = "error.alreadyWashed"
    const val FIELD_FRIEND_ALREADY_INVITED = "error.alreadyInvited"
    const val FIELD_FRIEND_ALREADY_REGISTERED = "error.alreadyRegistered"

    const val MESSAGE_CAR_LICENSE_PLATE = "clientCar.create"
}
