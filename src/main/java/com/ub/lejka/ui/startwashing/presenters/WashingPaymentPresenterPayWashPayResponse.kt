/*
 * Sends a wash payment for the current box through the interactor and returns its PayResponse,
 * using the presenter's selected program, payment type and coupon code.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.di.services.api.responses.PayResponse

suspend fun (WashingPaymentPresenter).payWashPayResponse(cashBack: Int, paymentToken: String?): PayResponse =
    interactor.payWash(boxId = boxModel.boxId,
        accountId = service.accountId ?: "",
        amount = amountForFullyCashBackCoupon ?: amount,
        programId = selectedRobotItemModel?.id,
        cashBackAmount = cashBack,
        paymentType = paymentType,
        paymentToken = paymentToken,
        couponCode = service.couponCode)
