/*
 * Contract for suspending loads of tariffs and user bills, met by a network repository and a test
 * repository.
 */
package com.ub.lejka.ui.bills.repositories

import com.ub.lejka.di.services.api.responses.TariffsResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse

interface IBillsRepository {
    suspend fun getTariffs(): TariffsResponse
    suspend fun getUserBills(): UserBillsResponse
}
