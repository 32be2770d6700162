/*
 * Checks how PayActivity turns the payment WebView's navigation into a result code: a success
 * page, a fail page, or leaving with back. resultOf starts a fresh backend and activity for each
 * case, simulates the navigation, and returns the code that was set before the activity finished.
 */
package com.ub.lejka.ui.payment.sberbank

import android.webkit.WebView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.payment.sberbank.activities.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayActivityTest {
    /** Opens the payment page and lets it reach [url] (null: the user closes it with back); returns its result code. */
    private fun resultOf(url: String?): Int {
        val b = AppRunner.backend()
        val pay = AppRunner.start(PayActivity.newInstance(RuntimeEnvironment.getApplication(), b.url() + "/pay/1")) as PayActivity
        val web = pay.findViewById<WebView>(R.id.wvPay)
        // Calls the WebView client's onPageStarted directly with a backend-relative URL instead of
        // loading a page, so the activity reacts as if navigation had begun.
        if (url == null) pay.onBackPressed() else shadowOf(web).webViewClient.onPageStarted(web, b.url() + url, null)
        assertTrue(pay.isFinishing)
        return shadowOf(pay).resultCode
    }

    @Test
    fun successFailAndClosedPagesMapToResultCodes() {
        assertEquals(PayActivity.PAYMENT_RESULT_OK, resultOf("/lejka/success.html"))
        assertEquals(PayActivity.PAYMENT_RESULT_ERROR, resultOf("/lejka/fail.html"))
        assertEquals(PayActivity.PAYMENT_RESULT_CANCEL, resultOf(null))
    }
}
