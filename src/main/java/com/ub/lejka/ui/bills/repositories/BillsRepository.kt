/*
 * Fetches tariffs and the user's bills from the network API. Each call suspends on the returned
 * deferred value and hands back only its result field.
 */
package com.ub.lejka.ui.bills.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.TariffsResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse

class BillsRepository(private val apiService: ApiService) : IBillsRepository {
    /**
     * Any exception that await rethrows reaches the caller unchanged, since nothing here catches
     * it.
     */
    override suspend fun getTariffs(): TariffsResponse {
        return apiService
            .api
            .getTariffsAsync()
            .await()
            .result
    }

    override suspend fun getUserBills(): UserBillsResponse {
        return apiService
            .api
            .getUserBillsAsync()
            .await()
            .result
    }
}
