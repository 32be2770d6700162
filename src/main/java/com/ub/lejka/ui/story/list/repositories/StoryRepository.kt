/*
 * Fetches story data through ApiService by awaiting its deferred calls and returning each
 * response's result. For payment transactions, a request is started for every account before any
 * is awaited, so the requests overlap, and their items are merged into one list.
 */
package com.ub.lejka.ui.story.list.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.BaseResponse
import com.ub.lejka.di.services.api.responses.PaymentStoryResponse
import com.ub.lejka.di.services.api.responses.PaymentTransactionItem
import com.ub.lejka.di.services.api.responses.WashStoryResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse
import kotlinx.coroutines.Deferred

class StoryRepository(val apiService: ApiService):
    IStoryRepository {

    override suspend fun getWashStory(): WashStoryResponse? {
        return apiService.api.getWashStoryAsync().await().result
    }

    override suspend fun getAccountBills(): UserBillsResponse? {
        return apiService.api.getUserBillsAsync().await().result
    }

    override suspend fun getPaymentTransactionsStory(accountIdList: List<String>): List<PaymentTransactionItem>? {
        // Starting every call first and awaiting afterwards lets all account requests run at once;
        // merged items follow accountIdList order, not finish order.
        val deferredList = mutableListOf<Deferred<BaseResponse<PaymentStoryResponse>>>()
        val resultList = mutableListOf<PaymentTransactionItem>()
        accountIdList.forEach {
            deferredList.add(apiService.api.getPaymentStoryAsync(it))
        }
        deferredList.forEach { deferred ->
            // getting all transactions by all accounts
            deferred.await().result!!.apply {
                // A null result or item list throws NullPointerException, and any items already
                // gathered are lost. An empty accountIdList returns an empty list.
                resultList.addAll(this.items!!)
            }
        }
        return resultList
    }
}
