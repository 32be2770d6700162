/*
 * Exception with no message or cause, caught and handled by type alone.
 */
package com.ub.lejka.utils.exceptions

class PaymentErrorStatusException: Exception()
