/*
 * Three outcomes a payment attempt can end with: success, cancel or error.
 */
package com.ub.lejka.utils.payutils

enum class PaymentStatus {
    SUCCESS, CANCEL, ERROR
}
