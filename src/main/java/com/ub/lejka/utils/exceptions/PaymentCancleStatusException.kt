/*
 * Exception carrying no message or cause, distinguished only by its type.
 */
package com.ub.lejka.utils.exceptions

class PaymentCancleStatusException: Exception()
