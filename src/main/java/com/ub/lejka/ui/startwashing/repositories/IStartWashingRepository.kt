/*
 * Declares the suspend operations the start-washing flow needs from its data source. These cover
 * corporate, card, unlimited and bank payments, payment verification, robot programs, coupons,
 * payment cards, bills, special offers and cash-back data. Most calls return their result
 * directly. Coupon validation and special offers instead return a Deferred that the caller awaits.
 * Special offers also come wrapped in a Retrofit Response, so the HTTP status stays visible to the
 * caller.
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
import com.ub.lejka.di.services.api.responses.account.CashBackResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse
import com.ub.lejka.di.services.api.responses.cards.PaymentCardItem
import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.di.services.api.responses.coupon.CouponValidate
import com.ub.lejka.di.services.api.responses.specialoffer.SpecialOffersData
import com.ub.lejka.ui.startwashing.models.RobotItemModel
import kotlinx.coroutines.Deferred
import retrofit2.Response

interface IStartWashingRepository {
    suspend fun payCorporateWash(payRequest: CorporateBillRequest): CorporateBillResponse
    suspend fun getUserBills(): UserBillsResponse
    suspend fun getRobotPrograms(boxId: String): List<RobotItemModel>
    suspend fun getMerchantIdByCarWash(carWashId: String): GooglePayMerchantResponse
    suspend fun paySberbank(payRequest: PayRequest): PayResponse
    suspend fun payUnlimitedWash(model: PayUnlimitedWashRequest): PayUnlimitedWashResponse
    /**
     * The wash id is passed separately from the verification request body.
     */
    suspend fun verifyPay(washId: String, verifyPayRequest : VerifyPayRequest): PayStatusResponse
    /**
     * The caller must still await the returned Deferred after this suspend call resumes.
     */
    suspend fun getCouponValidate(boxId: String, code: String) : Deferred<CouponValidate>
    suspend fun getCoupons(boxId: String): List<Coupon>
    suspend fun setCardAsDefault(cardId: String)
    /**
     * This box-scoped overload yields at most one card or null, while the overload with no
     * parameters returns a list.
     */
    suspend fun getPaymentCards(boxId: String): PaymentCardItem?
    suspend fun getSpecialOffers(cityId: String): Deferred<Response<SpecialOffersData>>
    /**
     * Returns a mutable ArrayList rather than a read-only List.
     */
    suspend fun getCashBackSubscription(): ArrayList<CashBackSubscription>
    suspend fun getPaymentCards(): List<PaymentCardItem>
    suspend fun getSumCashBack(accountId:String):CashBackResponse

}
