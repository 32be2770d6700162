/*
 * Declares the story screen's data sources: wash history, account bills and payment transactions
 * for given accounts. Each is a suspend call whose result may be null.
 */
package com.ub.lejka.ui.story.list.repositories

import com.ub.lejka.di.services.api.responses.PaymentTransactionItem
import com.ub.lejka.di.services.api.responses.WashStoryResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse

interface IStoryRepository {
    suspend fun getWashStory(): WashStoryResponse?
    suspend fun getAccountBills(): UserBillsResponse?
    suspend fun getPaymentTransactionsStory(accountIdList: List<String>): List<PaymentTransactionItem>?
}
