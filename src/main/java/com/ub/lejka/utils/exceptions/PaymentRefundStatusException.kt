/*
 * Exception with no message or cause, identified only by its class.
 */
package com.ub.lejka.utils.exceptions

class PaymentRefundStatusException: Exception()
