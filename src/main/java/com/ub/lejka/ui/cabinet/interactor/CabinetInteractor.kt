/*
 * Passes the account-bills request straight through to the repository, so the presenter gets the
 * bills response from a single suspending call.
 */
package com.ub.lejka.ui.cabinet.interactor

import com.ub.lejka.di.services.api.responses.account.UserBillsResponse
import com.ub.lejka.ui.cabinet.repository.CabinetRepository

class CabinetInteractor(
    private val cabinetRepository: CabinetRepository
) {

    suspend fun getAccountBills(): UserBillsResponse {
        return cabinetRepository.getAccountBills()
    }
}
