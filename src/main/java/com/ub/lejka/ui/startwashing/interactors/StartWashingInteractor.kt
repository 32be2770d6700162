/*
 * Sits between the start-washing presenters and IStartWashingRepository. Most methods forward
 * straight to the repository. The payment methods unwrap nullable inputs, build request objects
 * and turn non-success status strings into typed exceptions. Every method is suspend, and
 * getSpecialOffers and checkCouponValidate hand back Deferred values that the caller still has to
 * await.
 */
package com.ub.lejka.ui.startwashing.interactors

import com.ub.lejka.di.services.api.requests.CorporateBillRequest
import com.ub.lejka.di.services.api.requests.PayUnlimitedWashRequest
import com.ub.lejka.di.services.api.requests.pay.PayRequest
import com.ub.lejka.di.services.api.requests.pay.VerifyPayRequest
import com.ub.lejka.di.services.api.responses.CashBackSubscription
import com.ub.lejka.di.services.api.responses.CorporateBillResponse
import com.ub.lejka.di.services.api.responses.GooglePayMerchantResponse
import com.ub.lejka.di.services.api.responses.PayResponse
import com.ub.lejka.di.services.api.responses.PayUnlimitedWashResponse
import com.ub.lejka.di.services.api.responses.account.UserBillsResponse
import com.ub.lejka.di.services.api.responses.cards.PaymentCardItem
import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.di.services.api.responses.coupon.CouponValidate
import com.ub.lejka.di.services.api.responses.specialoffer.SpecialOffersData
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.startwashing.models.RobotItemModel
import com.ub.lejka.ui.startwashing.repositories.IStartWashingRepository
import com.ub.lejka.utils.exceptions.PaymentCancleStatusException
import com.ub.lejka.utils.exceptions.PaymentErrorStatusException
import com.ub.lejka.utils.exceptions.PaymentRefundStatusException
import com.ub.lejka.utils.payutils.PaymentType
import java.security.InvalidParameterException
import kotlinx.coroutines.Deferred
import retrofit2.Response

class StartWashingInteractor(
    val repository: IStartWashingRepository
) {
    suspend fun getAccountBills(): UserBillsResponse {
        return repository.getUserBills()
    }

    /**
     * Returns at most one card for the box, and it may be null. The overload without arguments
     * returns the full list.
     */
    suspend fun getPaymentCards(boxId: String): PaymentCardItem? {
        return repository.getPaymentCards(boxId)
    }

    suspend fun getPaymentCards(): List<PaymentCardItem> {
        return repository.getPaymentCards()
    }

    suspend fun getSpecialOffers(cityId: String): Deferred<Response<SpecialOffersData>> {
        return repository.getSpecialOffers(cityId)
    }

    suspend fun checkCouponValidate(boxId: String, code: String): Deferred<CouponValidate> {
        return repository.getCouponValidate(boxId, code)
    }

    suspend fun getSubscribeInfo(): ArrayList<CashBackSubscription>{
        return repository.getCashBackSubscription()
    }

    suspend fun payWash(
        boxId: String?,
        accountId: String,
        amount: Int?,
        programId: Int?,
        cashBackAmount: Int,
        paymentType: PaymentType,
        paymentToken: String?,
        couponCode: String?): PayResponse {

        // A null boxId or amount fails here with a NullPointerException before any request is
        // sent.
        val checkedBoxId = boxId!!
        // Cashback is capped at the wash price. For example, cashback 150 on an amount of 100
        // sends 100, while cashback 30 on an amount of 100 sends 30.
        val cbAmount = Math.min(cashBackAmount, amount!!)
        val payResponse = repository.paySberbank(PayRequest(checkedBoxId, accountId,
            amount, cbAmount, programId, paymentType, paymentToken, couponCode))
        // Only Google Pay responses are checked here. For other payment types the response is
        // returned whatever its status, and the caller must inspect it.
        if (paymentType == PaymentType.GOOGLE_PAY && payResponse.status != "SUCCESS") {
            throw PaymentErrorStatusException()
        }

        return payResponse
    }

    suspend fun payCorporateWash(boxModel: BoxInfoViewModel?, amount: Int?): CorporateBillResponse {
        // Only the first corporate client option is used. A null model, null options or an empty
        // list each throw a NullPointerException.
        val corporateClientModel = boxModel!!.corporateClientOptions!!.getOrNull(0)!!
        return repository.payCorporateWash(
            CorporateBillRequest(boxModel.boxId!!,
                corporateClientModel.accountId!!,
                corporateClientModel.privilege!!,
                amount!!
            )
        )
    }

    /**
     * Returns true only when the status is "SUCCESS". Otherwise it never returns normally, so
     * callers handle failure through the exceptions thrown below.
     */
    suspend fun verifyPayment(washId: String?, orderId: String?, paymentStatus: String): Boolean {
        val verifyPayResponse = repository.verifyPay(washId!!, VerifyPayRequest(orderId!!, paymentStatus))
        if (verifyPayResponse.status != "SUCCESS") {
            // "CANCEL" and "REFUND" map to their own exceptions, and any other non-success status,
            // including null, becomes a generic payment error.
            if (verifyPayResponse.status == "CANCEL")
                throw PaymentCancleStatusException()
            else if (verifyPayResponse.status == "REFUND")
                throw PaymentRefundStatusException()
            else
                throw PaymentErrorStatusException()
        }
        return true
    }

    suspend fun payUnlimitedWash(accountId: String?,
                                 boxId: String?,
                                 unlimitedSubscriptionId: String?): PayUnlimitedWashResponse {
        // The account id, box id and subscription id must all be non-null, or a
        // NullPointerException is thrown.
        val checkedBoxId = boxId!!
        return repository.payUnlimitedWash(
            PayUnlimitedWashRequest(accountId!!, checkedBoxId, unlimitedSubscriptionId!!)
        )
    }

    suspend fun getMerchantIdByCarWashId(carWashId: String?) : GooglePayMerchantResponse {
        // A null id is rejected with InvalidParameterException rather than a NullPointerException,
        // so callers can tell bad input apart from other failures.
        if (carWashId == null)
            throw InvalidParameterException()

        return repository.getMerchantIdByCarWash(carWashId)
    }

    /**
     * Like getMerchantIdByCarWashId, this rejects a null id with InvalidParameterException before
     * calling the repository.
     */
    suspend fun setCardAsDefault(cardId: String?) {
        if (cardId == null)
            throw InvalidParameterException()

        return repository.setCardAsDefault(cardId)
    }

    suspend fun getCoupons(boxId: String): List<Coupon> {
        return repository.getCoupons(boxId)
    }

    suspend fun getRobotPrograms(boxId: String): List<RobotItemModel> {
        return repository.getRobotPrograms(boxId)
    }
}
