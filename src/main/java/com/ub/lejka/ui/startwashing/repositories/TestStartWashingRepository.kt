/*
 * Implements IStartWashingRepository with fixed in-memory results instead of network calls, so the
 * start-washing screens can run without a backend. Each method ignores its arguments. It returns
 * an empty or default-constructed response or a small hand-filled sample. Only getCouponValidate
 * hands its work to another thread, starting its own coroutine and returning a Deferred. No method
 * keeps state, so calls can come in any order and a repeated call gives the same result.
 */
package com.ub.lejka.ui.startwashing.repositories

import com.ub.lejka.di.services.api.requests.CorporateBillRequest
import com.ub.lejka.di.services.api.requests.PayUnlimitedWashRequest
import com.ub.lejka.di.services.api.requests.pay.PayRequest
import com.ub.lejka.di.services.api.requests.pay.VerifyPayRequest
import com.ub.lejka.di.services.api.responses.CashBackSubscription
import com.ub.lejka.di.services.api.responses.CorporateBillResponse
import com.ub.lejka.di.services.api.responses.GooglePayMerchantResponse
import com.ub.lejka.di.services.api.responses.PayResponse
import com.ub.lejka.di.services.api.responses.PayStatusResponse
import com.ub.lejka.di.services.api.responses.PayUnlimitedWashResponse
import com.ub.lejka.di.services.api.responses.account.BillResponse
import com.ub.lejka.di.services.api.responses.account.CashBackResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse
import com.ub.lejka.di.services.api.responses.cards.PaymentCardItem
import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.di.services.api.responses.coupon.CouponValidate
import com.ub.lejka.di.services.api.responses.coupon.ResultCoupon
import com.ub.lejka.di.services.api.responses.specialoffer.SpecialOffersData
import com.ub.lejka.ui.startwashing.models.RobotItemModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import retrofit2.Response

class TestStartWashingRepository() : IStartWashingRepository {

    /**
     * Returns an empty list, so callers always get the no-cards case from this repository.
     */
    override suspend fun getPaymentCards(): List<PaymentCardItem> = listOf()

    /**
     * The overload taking a boxId returns a default-constructed card, whatever id is passed.
     */
    override suspend fun getPaymentCards(boxId: String): PaymentCardItem = PaymentCardItem()

    /**
     * Starts the work in a fresh CoroutineScope on Dispatchers.Default and returns at once, so the
     * caller has to await the Deferred to read the result. The same fixed result, including the
     * number 350, comes back for any box and code.
     */
    override suspend fun getCouponValidate(boxId: String, code: String): Deferred<CouponValidate> =
        CoroutineScope(Dispatchers.Default).async {
            CouponValidate(
                ResultCoupon(
                    true,
                    350,
                    null,
                    null,
                    true
                ),
                ""
            )
        }

    /**
     * Does nothing, so the default-card choice is not kept between calls.
     */
    override suspend fun setCardAsDefault(cardId: String) {

    }

    override suspend fun getCoupons(boxId: String): List<Coupon> {
        TODO("Not yet implemented")
    }

    override suspend fun getSpecialOffers(cityId: String): Deferred<Response<SpecialOffersData>> {
        TODO("Not yet implemented")
    }

    override suspend fun payCorporateWash(payRequest: CorporateBillRequest): CorporateBillResponse =
        CorporateBillResponse()

    override suspend fun getMerchantIdByCarWash(carWashId: String): GooglePayMerchantResponse =
        GooglePayMerchantResponse()

    override suspend fun payUnlimitedWash(model: PayUnlimitedWashRequest): PayUnlimitedWashResponse =
        PayUnlimitedWashResponse()

    /**
     * Returns two sample bills. count is set by hand to 2 rather than read from items, so adding
     * or removing a sample needs count changed too.
     */
    override suspend fun getUserBills(): UserBillsResponse = UserBillsResponse().apply {
        count = 2

        items.addAll(listOf(BillResponse().apply {
            id = "12345"
            mainClientId = "12345"
            mainClientName = "Никола"
            name = "Счет николы"
            amount = 140f
            currency = "Руб"
            splitClientsCount = 1
        }, BillResponse().apply {
            id = "98765"
            mainClientId = "98765"
            mainClientName = "Надежда"
            name = "Счет Надежды"
            amount = 25f
            currency = "$"
            splitClientsCount = 1
        }))
    }

    /**
     * Builds twenty programs numbered 1 to 20, with the third argument set to the number times
     * 100, so program 3 gets 300. The same list comes back for any boxId.
     */
    override suspend fun getRobotPrograms(boxId: String): List<RobotItemModel> = buildList {
        for (i in 1..20) {
            add(RobotItemModel(i, "Это тип $i", i * 100,
                "Тестовое описание для обьекта $i,Тестовое описание для обьекта $i,Тестовое описание для обьекта $i",
                "10-12"))
        }
    }.toList()

    override suspend fun getCashBackSubscription(): ArrayList<CashBackSubscription> =
        arrayListOf()

    override suspend fun getSumCashBack(accountId: String): CashBackResponse =
        CashBackResponse()

    override suspend fun paySberbank(payRequest: PayRequest): PayResponse =
        PayResponse().apply {
            formUrl = "http://payment.example"
            orderId = "order_qwerty12345"
            id = "wash_qwerty12345"
        }

    /**
     * Reports status SUCCESS for any washId and request, so verification never fails here.
     */
    override suspend fun verifyPay(
        washId: String,
        verifyPayRequest: VerifyPayRequest
    ): PayStatusResponse =
        PayStatusResponse().apply {
            status = "SUCCESS"
        }
}
