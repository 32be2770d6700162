/*
 * Holds a single nullable cash-back sum, which is null until a value is set.
 */
package com.ub.lejka.di.services.api.responses.account

class CashBackResponse {
    var sumCashBack: Float? = null
}
