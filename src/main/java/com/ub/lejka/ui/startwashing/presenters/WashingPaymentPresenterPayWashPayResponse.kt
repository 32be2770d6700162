package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.di.services.api.responses.PayResponse
import kotlin.jvm.internal.Ref

/**
 * A full-cashback coupon amount takes priority over the regular amount. A missing accountId is
 * sent as an empty string.
 */
suspend fun (WashingPaymentPresenter).payWashPayResponse(cashBack: Ref.IntRef, paymentToken: String): PayResponse =
    interactor.payWash(boxId = boxModel.boxId,
        accountId = service.accountId ?: "",
        amount = amountForFullyCashBackCoupon ?: amount,
        robotId = selectedRobotItemModel?.id,
        cashBack = cashBack.element,
        paymentType = paymentType,
        paymentToken = paymentToken,
        code = service.couponCode)
