/*
 * Fetches wash history, account bills and payment transactions from the repository. Every
 * repository result is force-unwrapped, so a null result throws NullPointerException to the
 * caller.
 */
package com.ub.lejka.ui.story.list.interactors

import com.ub.lejka.di.services.api.responses.PaymentTransactionItem
import com.ub.lejka.di.services.api.responses.WashStoryItem
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse
import com.ub.lejka.ui.story.list.repositories.IStoryRepository

class StoryInteractor(private val repository: IStoryRepository) {

    suspend fun getWashStory(): List<WashStoryItem> {
        return repository.getWashStory()!!.items
    }

    suspend fun getAccountBills(): UserBillsResponse {
        return repository.getAccountBills()!!
    }

    suspend fun getPaymentTransactionsStory(): List<PaymentTransactionItem> {
        // Makes two calls in sequence: it loads the bills, then requests transactions for all
        // non-null bill ids. Bills without an id are skipped.
        return repository.getAccountBills()!!
            .items
            .mapNotNull { it.id }
            .let { ids -> repository.getPaymentTransactionsStory(ids)!! }
    }
}
