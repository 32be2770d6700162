/*
 * Fetches the user's bills from the API, waits for the deferred call to complete, and returns only
 * its result payload.
 */
package com.ub.lejka.ui.cabinet.repository

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse

class CabinetRepository(var apiService: ApiService) {

    suspend fun getAccountBills(): UserBillsResponse {
        val userBills = apiService.api.getUserBillsAsync().await()
        return userBills.result
    }
}
