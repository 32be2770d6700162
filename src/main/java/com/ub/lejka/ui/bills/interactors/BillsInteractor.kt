/*
 * Forwards bill and tariff requests straight to the injected repository without adding logic, so
 * callers get exactly what the repository returns or throws.
 */
package com.ub.lejka.ui.bills.interactors

import com.ub.lejka.di.services.api.responses.TariffsResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse
import com.ub.lejka.ui.bills.repositories.IBillsRepository

class BillsInteractor(private val repository: IBillsRepository) {

    suspend fun loadBills(): UserBillsResponse {
        return repository.getUserBills()
    }

    suspend fun loadTariffs(): TariffsResponse {
        return repository.getTariffs()
    }
}
