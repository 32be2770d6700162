/*
 * Forwards three banner-screen network calls to the api object held by apiService, with no
 * processing of its own. Each call returns a Deferred that the caller must await.
 * activateRaffleAsync alone yields a raw Response instead of a BaseResponse, so its caller checks
 * the HTTP result itself.
 */
package com.ub.lejka.ui.coupon.repository

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.BaseResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse
import com.ub.lejka.di.services.user.UserService
import kotlinx.coroutines.Deferred
import retrofit2.Response

class BannerRepository(val apiService : ApiService, val userService: UserService){
    fun checkUserRaffleAsync(clientId : String): Deferred<BaseResponse<Boolean>> = apiService.api.checkRaffleAsync(clientId)

    fun getUserBillsAsync(): Deferred<BaseResponse<UserBillsResponse>> = apiService.api.getUserBillsAsync()

    fun activateRaffleAsync(clientId : String): Deferred<Response<Any>> = apiService.api.activateRaffleAsync(clientId)
}
