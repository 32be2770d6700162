/*
 * Holds one nullable PaymentStatus value, null until the field is assigned.
 */
package com.ub.lejka.di.services.api.responses

import com.ub.lejka.utils.payutils.PaymentStatus

class VerifyTariffResponse {
    var status: PaymentStatus? = null
}
