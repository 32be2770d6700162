/*
 * Wraps the API client's calls for the start-washing screen behind IStartWashingRepository. Most
 * methods await the deferred reply and return its result field, so callers get plain values and
 * the suspension happens here. A few narrow that result further, and two return the API call's
 * value unchanged.
 */
package com.ub.lejka.ui.startwashing.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.CorporateBillRequest
import com.ub.lejka.di.services.api.requests.PayUnlimitedWashRequest
import com.ub.lejka.di.services.api.requests.pay.PayRequest
import com.ub.lejka.di.services.api.requests.pay.VerifyPayRequest
import com.ub.lejka.di.services.api.responses.cards.PaymentCardItem
import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.ui.startwashing.models.RobotItemModel

/**
 * apiService is a public property, so code outside the repository can reach it.
 */
class StartWashingRepository(val apiService: ApiService) : IStartWashingRepository {
    override suspend fun payCorporateWash(payRequest: CorporateBillRequest) =
        apiService.api.payWashByCorporateBillAsync(payRequest).await().result

    override suspend fun getMerchantIdByCarWash(carWashId: String) =
        apiService.api.getGooglePayMerchantAsync(carWashId).await().result

    override suspend fun getCashBackSubscription() =
        apiService.api.getCashBackSubscription().await().result

    override suspend fun getUserBills() =
        apiService.api.getUserBillsAsync().await().result

    override suspend fun getSumCashBack(accountId: String) =
        apiService.api.getSumCashBackAsync(accountId).await().result

    override suspend fun verifyPay(washId: String, verifyPayRequest: VerifyPayRequest) =
        apiService.api.verifyPaymentAsync(washId, verifyPayRequest).await().result

    override suspend fun paySberbank(payRequest: PayRequest) =
        apiService.api.paySberbankAsync(payRequest).await().result

    override suspend fun payUnlimitedWash(model: PayUnlimitedWashRequest) =
        apiService.api.payUnlimitedWashAsync(model).await().result

    /**
     * This overload takes a box id and yields one nullable card. The overload below takes no
     * argument and yields the profile's list of cards.
     */
    override suspend fun getPaymentCards(boxId: String): PaymentCardItem? {
        return apiService.api.getPaymentCardsDefaultByBoxId(boxId = boxId).await().result
    }

    override suspend fun getPaymentCards(): List<PaymentCardItem> {
        // Unwraps the items list from the result.
        return apiService.api.getPaymentCardsFromProfileScreen().await().result.items
    }

    override suspend fun setCardAsDefault(cardId: String) {
        // The reply is awaited only so the call completes before this returns. Its content is
        // dropped.
        apiService.api.setDefaultPaymentCardAsync(cardId).await()
    }

    override suspend fun getCoupons(boxId: String): List<Coupon> {
        // Only the active coupons are returned. Any other groups in the result are left out.
        return apiService.api.getCouponsByBoxId(boxId).await().result.active
    }

    override suspend fun getRobotPrograms(boxId: String): List<RobotItemModel> {
        return apiService.api.getPricePrograms(boxId).await().result
    }

    /**
     * There is no await or result unwrapping here, so the caller gets the API method's return
     * value directly.
     */
    override suspend fun getSpecialOffers(cityId: String)
        = apiService.api.getSpecialOffers(cityId)

    /**
     * The API call takes the code first and the box id second, the reverse of this method's
     * parameter order. As above, its value is returned without awaiting.
     */
    override suspend fun getCouponValidate(boxId: String, code: String)
        = apiService.api.getCouponValidate(code, boxId)
}
