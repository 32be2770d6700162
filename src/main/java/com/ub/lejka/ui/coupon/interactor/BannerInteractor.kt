/*
 * Turns BannerRepository's deferred calls into suspend functions that await each result: one reads
 * the main client id from the user's bills, and two check or activate a raffle for a client id.
 */
package com.ub.lejka.ui.coupon.interactor

import com.ub.lejka.di.services.api.responses.BaseResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse
import com.ub.lejka.ui.coupon.repository.BannerRepository

import retrofit2.Response

class BannerInteractor(private val repository: BannerRepository) {

    suspend fun getIdFromUserBills(): String?{
        // first() throws NoSuchElementException if the bills list is empty; the id itself may
        // still be null.
        return  repository.getUserBillsAsync().await().result.items.first().mainClientId
    }

    suspend fun checkRaffle(clientId: String): BaseResponse<Boolean>{
        return  repository.checkUserRaffleAsync(clientId).await()
    }

    suspend fun activateRaffle(clientId: String): Response<Any> {
        return repository.activateRaffleAsync(clientId).await()
    }

}
