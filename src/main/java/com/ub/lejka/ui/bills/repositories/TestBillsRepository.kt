/*
 * Stub repository that never calls the network and returns default-constructed tariff and bill
 * responses.
 */
package com.ub.lejka.ui.bills.repositories

import com.ub.lejka.di.services.api.responses.TariffsResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse

class TestBillsRepository : IBillsRepository {
    override suspend fun getTariffs(): TariffsResponse {
        return TariffsResponse()
    }

    override suspend fun getUserBills(): UserBillsResponse {
        return UserBillsResponse()
    }
}
