/*
 * Supplies fixed in-memory sample data for the story screens without any network call, filling new
 * response objects through apply blocks. Each call builds new objects with the same values, and
 * the account list passed for transactions is never read.
 */
package com.ub.lejka.ui.story.list.repositories

import com.ub.lejka.di.services.api.responses.PaymentTransactionItem
import com.ub.lejka.di.services.api.responses.WashStoryItem
import com.ub.lejka.di.services.api.responses.WashStoryResponse
import com.ub.lejka.di.services.api.responses.account.BillResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse

class TestStoryRepository: IStoryRepository {
    override suspend fun getWashStory(): WashStoryResponse? {
        return WashStoryResponse().apply {
            // count is set by hand and matches the two items listed below.
            this.count = 2
            this.items = arrayListOf(
                WashStoryItem().apply {
                    this.id = "id"
                    this.carWashName = "Автомойка на Ленина 12"
                    this.carWashAddress = "Ленина 12"
                    this.accountName = "Счет Игоря"
                    // 5*60*1000 is 300000, the millisecond count of five minutes; the second
                    // item's 20*60*1000 gives 1200000.
                    this.time = 5*60*1000
                    this.rating = 3
                    // All sample timestamps are 0, so they give no ordering between entries.
                    this.createdAt = 0
                    this.amount = 180
                },
                WashStoryItem().apply {
                    // Reuses the id of the first item, so the two entries share an id.
                    this.id = "id"
                    this.carWashName = "Автомойка Волжского"
                    this.carWashAddress = "Советская 12"
                    this.accountName = "Мой счет"
                    this.time = 20*60*1000
                    this.rating = 5
                    this.createdAt = 0
                    this.amount = 1200
                }
            )
        }
    }

    override suspend fun getAccountBills(): UserBillsResponse? {
        return UserBillsResponse().apply {
            this.count = 2
            // Adds to the list UserBillsResponse already holds instead of assigning one; if that
            // list were null, !! would throw.
            this.items!!.addAll(arrayListOf(
                BillResponse().apply {
                    this.id = "12345"
                    this.mainClientId = "12345"
                    this.mainClientName = "Никола"
                    this.name = "Счет николы"
                    this.amount = 140f
                    this.currency = "Руб"
                    this.splitClientsCount = 1
                },
                BillResponse().apply {
                    this.id = "98765"
                    this.mainClientId = "98765"
                    this.mainClientName = "Надежда"
                    this.name = "Счет Надежды"
                    this.amount = 25f
                    // Unlike the first bill, this one's currency is "$", so the sample bills do
                    // not share one currency.
                    this.currency = "$"
                    this.splitClientsCount = 1
                }
            ))
        }
    }

    /**
     * accountIdList is ignored: any input, including an empty list, yields the same three
     * transactions.
     */
    override suspend fun getPaymentTransactionsStory(accountIdList: List<String>): List<PaymentTransactionItem>? {
        return mutableListOf<PaymentTransactionItem>(
            PaymentTransactionItem().apply{
                // Each sample transaction has a distinct transactionId, unlike the wash items'
                // shared id.
                this.transactionId = "123456"
                this.title = "Покупка баллов"
                this.amount = 400f
                this.currency = "Руб"
                this.createdAt = 0
            },
            PaymentTransactionItem().apply{
                this.transactionId = "123456234"
                this.title = "Оплата мойки"
                this.amount = 32f
                this.currency = "Руб"
                this.createdAt = 0
            },
            PaymentTransactionItem().apply{
                this.transactionId = "12345676567"
                this.title = "Приглашение друга"
                this.amount = 12f
                this.currency = "Руб"
                this.createdAt = 0
            }
        )
    }
}
