/*
 * Builds Google Pay API 2.0 request JSON, turns it into Wallet requests, checks readiness and
 * extracts the payment token from a result Intent. Private helpers compose the JSON from the
 * bottom up: a base version object, then a card method that lists networks and auth methods, and,
 * for the payment request only, a gateway tokenization spec plus transaction info priced in RUB.
 * The readiness request leaves out both tokenization and price. The client from
 * createGoogleApiClientForPay targets the production environment and is the one
 * checkIsReadyGooglePay needs.
 */
package com.ub.lejka.utils.payutils

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import org.json.JSONArray
import org.json.JSONObject

object GooglePaymentUtils {

    fun createGoogleApiClientForPay(context: Activity): PaymentsClient {
        val walletOptions: Wallet.WalletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
        return Wallet.getPaymentsClient(context, walletOptions)
    }

    /**
     * Walks paymentMethodData.tokenizationData.token in the PaymentData JSON. A null Intent,
     * absent PaymentData or a token that is not a String gives null, while a missing key makes
     * JSONObject.get throw JSONException. Newlines in the token become spaces, its UTF-8 bytes are
     * Base64 encoded, and the line breaks that Base64.DEFAULT inserts every 76 characters are
     * stripped, so the result is a single line.
     */
    fun getDecodedTokenOrNull(data: Intent?) = data?.let {
        PaymentData.getFromIntent(it)?.toJson()
            ?.let { tokenizationData ->
                JSONObject(tokenizationData)["paymentMethodData"]
                as? JSONObject
            }
            ?.get("tokenizationData")
            as? JSONObject
        }
        ?.get("token")
        ?.let { token ->
            val decodedToken = token as? String
            decodedToken?.replace('\n', ' ')
                        ?.toByteArray()
                        ?.let {
                            Base64.encodeToString(it, Base64.DEFAULT)
                        }
                        ?.replace("\n","")
        }

    fun checkIsReadyGooglePay(paymentsClient: PaymentsClient, callback: ((Boolean) -> Unit)) {
        // If either builder returns null, the method returns without calling the callback at all,
        // so callers must not wait on it.
        val request: IsReadyToPayRequest = IsReadyToPayRequest.fromJson(getIsReadyToPayRequest().toString()) ?: return
        val task: com.google.android.gms.tasks.Task<Boolean> = paymentsClient.isReadyToPay(request) ?: return

        task.addOnCompleteListener { task ->
            try {
                // getResult rethrows a task failure of type ApiException; that failure is mapped
                // to false, just like a null result.
                callback(
                    task.getResult(ApiException::class.java) ?: false
                )

            } catch (exception: ApiException) {
                callback(false)
            }
        }
    }

    fun createPaymentDataRequest(
            merchantId: String,
            gateway: String,
        price:Int
    ): PaymentDataRequest? {
        val paymentDataRequestJson = getBaseRequest()
        // Exactly one payment method is offered here: the card method with gateway tokenization.
        paymentDataRequestJson.put(
            "allowedPaymentMethods",
            JSONArray().put(getCardPaymentMethod(merchantId, gateway))
        )
        paymentDataRequestJson.put("transactionInfo", getTransactionInfo(price))
        Log.i("paymentDataRequest", paymentDataRequestJson.toString())
        return PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
    }

    private fun getTransactionInfo(price:Int): JSONObject {
        val transactionInfo = JSONObject()
        // The price is in whole currency units and is formatted with two fixed decimals and a
        // forced '.' separator whatever the locale, so 150 becomes "150.00".
        val priceStr = DecimalFormat("#.00").apply{
            isDecimalSeparatorAlwaysShown = true
            decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
                decimalSeparator = '.'
            }
        }.format(price)
        transactionInfo.put("totalPrice", priceStr)
        transactionInfo.put("totalPriceStatus", "FINAL")
        transactionInfo.put("currencyCode", "RUB")
        return transactionInfo
    }

    private fun getIsReadyToPayRequest(): JSONObject {
        val isReadyToPayRequest = getBaseRequest()
        // Only the base card method goes here; gateway tokenization is added solely for the
        // payment request.
        isReadyToPayRequest.put(
            "allowedPaymentMethods", JSONArray()
                .put(getBaseCardPaymentMethod())
        )

        return isReadyToPayRequest
    }

    private fun getBaseRequest(): JSONObject {
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
    }

    private fun getTokenizationSpecification(merchantId: String, gateway: String): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put(
                "parameters",
                JSONObject()
                    .put("gateway", gateway)
                    .put("gatewayMerchantId", merchantId)
            )
        }
    }

    /**
     * An array of card networks supported by your site.
     *
     * @return an array of card networks supported by your site
     */
    private fun getAllowedCardNetworks(): JSONArray {
        // You may want to change to only the card networks your processing gateway supports.
        return JSONArray()
            .put("MASTERCARD")
            .put("VISA")
    }

    /**
     * An array of card authentication methods supported by your site.
     *
     * @return an array of card authentication methods supported by your site
     */
    private fun getAllowedCardAuthMethods(): JSONArray {
        return JSONArray()
            .put("CRYPTOGRAM_3DS")
    }

    /**
     * Describe the expected returned payment data for the CARD payment method.
     *
     * @return a card payment method object describing the accepted cards.
     * @throws JSONException
     */
    private fun getBaseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            put("type", "CARD")
            put(
                "parameters",
                JSONObject()
                    .put("allowedAuthMethods", getAllowedCardAuthMethods())
                    .put("allowedCardNetworks", getAllowedCardNetworks())
            )
        }
    }

    private fun getCardPaymentMethod(merchantId: String, gateway: String): JSONObject {
        val cardPaymentMethod = getBaseCardPaymentMethod()
        // Each call to getBaseCardPaymentMethod builds a fresh object, so adding the gateway spec
        // here leaves the readiness request's card method unchanged.
        cardPaymentMethod.put("tokenizationSpecification", getTokenizationSpecification(merchantId, gateway))
        return cardPaymentMethod
    }

}
