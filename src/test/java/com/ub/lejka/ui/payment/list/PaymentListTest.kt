/*
 * Robolectric tests of the payment-method list for signed-in seed user 1. open() waits for a text
 * containing "1234", and tapRow clicks a row by adapter position. The tests follow the
 * confirmation sheet tagged "AlertBottomDialog" either to the bank pay screen or to an error. In
 * the binding test the pay screen's result is handed back to the list by hand. The card is then
 * deleted from its menu sheet, and the check covers both the list texts and the backend's "cards"
 * rows.
 */
package com.ub.lejka.ui.payment.list

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.payment.list.activities.PaymentListActivity
import com.ub.lejka.ui.payment.sberbank.activities.PayActivity
import com.ub.lejka.ui.profile.Sheets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PaymentListTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): Activity {
        AppRunner.signIn("1")
        val a = AppRunner.start(PaymentListActivity.newInstance(app))
        // The list loads asynchronously; a text containing "1234" shows the seed card's row is
        // bound.
        assertTrue(AppRunner.idleUntil { AppRunner.texts(a).any { "1234" in it } })
        return a
    }

    private fun tapRow(a: Activity, position: Int) {
        val rv = a.findViewById<RecyclerView>(R.id.rv_payment_list)
        // Negative positions count from the end: with 5 items, -1 is row 4 and -2 is row 3.
        val row = if (position < 0) rv.adapter!!.itemCount + position else position
        // A row's holder exists only once the RecyclerView has laid it out, so the click waits for
        // it.
        assertTrue(AppRunner.idleUntil { rv.findViewHolderForAdapterPosition(row) != null })
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The condition never holds, so the wait always runs to its bound of 1 and lets the
        // click's work finish; the result is ignored.
        AppRunner.idleUntil(1) { false }
    }

    @Test
    fun bindCardThroughBankFormThenDeleteCard() {
        val b = AppRunner.backend()
        val a = open()
        tapRow(a, -1) // "add card"
        assertTrue(app.getString(R.string.alert_link_card_message) in Sheets.text(a, "AlertBottomDialog"))
        Sheets.click(a, "AlertBottomDialog", R.id.btnAlertSubmit)
        assertTrue(AppRunner.idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null })
        // Unlike the peek above, this property removes the recorded start it returns.
        val payStart = shadowOf(a).nextStartedActivityForResult
        assertEquals(PaymentListActivity.ADD_CARD_REQUEST_CODE, payStart.requestCode)

        // Robolectric records started activities without launching them, so the recorded intent is
        // started here to get a real pay screen.
        val pay = AppRunner.start(payStart.intent)
        val web = pay.findViewById<WebView>(R.id.wvPay)
        val form = shadowOf(web).lastLoadedUrl
        b.markPaid(b.lastOrder()) // the bank's answer
        // Fetches the bank form page from the URL the WebView loaded and takes its first href as
        // the return address.
        val back = Regex("href=\"([^\"]+)\"").find(URL(form).readText())!!.groupValues[1]
        // Passing that address to the WebViewClient's onPageStarted imitates the redirect, and the
        // pay screen must finish in response.
        shadowOf(web).webViewClient.onPageStarted(web, back, null)
        assertTrue(pay.isFinishing)
        // The pay screen's result code and data are delivered to the list as the answer to the
        // original request.
        shadowOf(a).receiveResult(payStart.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        assertTrue(AppRunner.idleUntil { AppRunner.texts(a).any { "5678" in it } })

        tapRow(a, 0)
        assertTrue(AppRunner.idleUntil { "12/27" in Sheets.text(a, "CardMenuBottomSheet") })
        // back to the app with the sheet open: the number is shown again, laid out, not stacked at the left
        InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(a); callActivityOnRestart(a); callActivityOnStart(a) }
        // The stop, restart and start above imitate leaving the app and coming back with the sheet
        // shown. This wait never succeeds and runs to its bound, so the view can lay out again.
        AppRunner.idleUntil(1) { false }
        val xs = mutableListOf<Float>()
        // Records the x position of each circle and text that the card number view draws.
        Sheets.shown(a, "CardMenuBottomSheet")!!.requireView().findViewById<View>(R.id.card_number_view).draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { xs += cx }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { xs += x }
        })
        // Needs at least two marks and no repeated x. Marks all drawn at one x, as when stacked at
        // the left, fail this check.
        assertTrue(xs.toString(), xs.size > 1 && xs.distinct().size == xs.size)
        Sheets.click(a, "CardMenuBottomSheet", R.id.fl_card_menu_delete)
        AppRunner.idleUntil(1) { false }
        // The delete confirmation is found under the tag "EditSocialNetworksFragment".
        Sheets.click(a, "EditSocialNetworksFragment", R.id.btn_positive_answer)
        assertTrue(AppRunner.idleUntil { AppRunner.texts(a).none { "1234" in it } })
        assertEquals(null, b.find("cards", "id", "1"))
    }

    @Test
    fun bindingWithoutBankFormShowsCardAddError() {
        val b = AppRunner.backend()
        // With no "SBP" entry in the backend's bound cards, the binding request gets no bank form.
        b.state.getAsJsonObject("boundCards").remove("SBP") // this bank binds no SBP accounts
        val a = open()
        tapRow(a, -2) // "add SBP"
        assertTrue(app.getString(R.string.alert_link_sbp_message) in Sheets.text(a, "AlertBottomDialog"))
        Sheets.click(a, "AlertBottomDialog", R.id.btnAlertSubmit)
        assertTrue(AppRunner.idleUntil { app.getString(R.string.alert_message_error_while_card_add) in Sheets.text(a, "AlertBottomDialog") })
        // No screen may have been started for a result, so no pay screen was opened.
        assertEquals(null, shadowOf(a).peekNextStartedActivityForResult())
    }
}
