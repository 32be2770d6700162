/*
 * Robolectric tests of the start-washing sheet for several boxes, driven through WashSheet, which
 * is built from a box id. WashSheet gives access to the sheet, its pages, the payment page, the
 * pay screen and the return from it. Each test pays by amount or by robot program. It then checks
 * what the backend stored in "orders", "washes" and "accounts", and what the app shows: a toast,
 * an alert sheet or the paid dialog. Bank outcomes are set with markPaid or markRefunded before
 * the pay screen is left.
 */
package com.ub.lejka.ui.startwashing

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.base.dialogs.AlertBottomDialog
import com.ub.lejka.ui.startwashing.fragments.StartWashingFragment
import com.ub.lejka.ui.startwashing.fragments.pages.AmountFragment
import com.ub.lejka.ui.startwashing.fragments.pages.RobotWashFragment
import com.ub.lejka.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class StartWashingTest {
    /**
     * The newest "washes" entry, the one the payment under test created.
     */
    private fun lastWash(b: BackendServer): JsonObject = b.list("washes").last().asJsonObject

    /**
     * The paid message from the latest dialog, or null while no dialog has that view.
     */
    private fun paidMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.wash_payed_message)?.text?.toString()

    /**
     * The message of the alert sheet, or null when no such sheet is shown.
     */
    private fun alert(s: WashSheet): String? =
        (s.main.supportFragmentManager.findFragmentByTag("AlertBottomDialog") as? AlertBottomDialog)
            ?.view?.findViewById<TextView>(R.id.tvAlertMessage)?.text?.toString()

    @Test
    fun amountWashWithUnpaidOrderEndsInCancelToast() {
        val b = AppRunner.backend()
        val s = WashSheet("101")
        assertEquals("Бокс 1", s.text(s.sheet, R.id.title_tv))
        val amount = s.page(0) as AmountFragment
        // Box 101's amount page starts at 100.
        assertEquals(Utils.getString(R.string.start_washing_pay, 100), s.text(amount, R.id.amount_pay_btn))
        s.click(amount, R.id.amount_pay_btn)
        val pay = s.pay()!!
        // With no tile chosen, the order is paid by SBP binding.
        assertEquals("SBP_BINDING", b.list("orders").last().asJsonObject.get("paymentType").asString)
        assertEquals(100, lastWash(b).get("amount").asInt)
        assertEquals("1001", lastWash(b).get("accountId").asString)
        // Backing out of the bank page leaves the order unpaid; s.back(pay) then returns to the
        // sheet.
        pay.onBackPressed() // the bank's page left unpaid
        s.back(pay)
        AppRunner.idleUntil(5) { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_text).text.toString()
        assertEquals(Utils.getString(R.string.alert_message_payment_cancel), toast)
        // The wash record stays unpaid.
        assertEquals(false, lastWash(b).get("paid").asBoolean)
    }

    @Test
    fun cardTileRefundedOrderShowsRefundAlert() {
        val b = AppRunner.backend()
        val s = WashSheet("101")
        s.click(s.page(0)!!, R.id.amount_pay_btn)
        val tiles = s.payment().requireView().findViewById<RecyclerView>(R.id.payment_types_rv)
        // Tile 1 is the card tile; choosing it makes card 1 the default, which is awaited next.
        tiles.getChildAt(1).performClick()
        // The result is ignored; this waits up to 3 for the card's useAsDefault flag.
        AppRunner.idleUntil(3) { b.find("cards", "id", "1").get("useAsDefault").asBoolean }
        val pay = s.pay()!!
        assertEquals("CARD_BINDING", b.list("orders").last().asJsonObject.get("paymentType").asString)
        // The order is marked refunded before the pay screen is left, so the return shows the
        // refund alert.
        b.markRefunded(b.lastOrder())
        pay.onBackPressed()
        s.back(pay)
        AppRunner.idleUntil(5) { alert(s) != null }
        assertEquals(Utils.getString(R.string.alert_message_payment_refund_error), alert(s))
    }

    @Test
    fun robotProgramPaidByTestCallShowsPaidDialog() {
        val b = AppRunner.backend()
        val s = WashSheet("104")
        val robot = s.page(0) as RobotWashFragment
        val list = robot.requireView().findViewById<RecyclerView>(R.id.robot_rv)
        // The program list fills asynchronously, so its rows are awaited.
        AppRunner.idleUntil { list.childCount > 0 }
        // another program first, then back: the payment page takes the program chosen last
        list.getChildAt(1).performClick()
        // Opens the payment page for program 1; the sheet dialog's back press then returns to the
        // list.
        s.payment()
        s.sheet.requireDialog().onBackPressed()
        list.getChildAt(0).performClick()
        val pay = s.pay()!!
        b.markPaid(b.lastOrder())
        val web = pay.findViewById<WebView>(R.id.wvPay)
        // A page start at the backend's success page ends the pay screen.
        shadowOf(web).webViewClient.onPageStarted(web, b.url() + "/lejka/success.html", null)
        assertTrue(pay.isFinishing)
        s.back(pay)
        AppRunner.idleUntil(5) { paidMessage() != null }
        // The paid text carries the program's price of 350.
        assertTrue(paidMessage()!!.contains(Utils.getString(R.string.wash_payed_amount_text, 350)))
        // earned in "save" mode: the box's 5% tier
        assertTrue(paidMessage()!!.endsWith("5%"))
        assertEquals(true, lastWash(b).get("paid").asBoolean)
        assertEquals(350, lastWash(b).get("amount").asInt)
    }

    @Test
    fun robotProgramChosenAfterRotationOpensPayment() {
        AppRunner.backend()
        val s = WashSheet("104")
        // recreate rebuilds the screen, so the sheet and its page are looked up again by tag
        // rather than through s.sheet.
        s.screen.recreate()
        AppRunner.idleUntil(2) { false }
        val sheet = s.screen.get().supportFragmentManager.findFragmentByTag("StartWashingActivity") as StartWashingFragment
        // "f0" is the tag FragmentStateAdapter gives the page with item id 0.
        val robot = sheet.childFragmentManager.findFragmentByTag("f0") as RobotWashFragment
        val list = robot.requireView().findViewById<RecyclerView>(R.id.robot_rv)
        AppRunner.idleUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // Choosing a program must move the pager to page 1.
        assertTrue(AppRunner.idleUntil { sheet.viewPager.currentItem == 1 })
    }

    @Test
    fun amountIsClampedAndSpendIsCappedByPercent() {
        val b = AppRunner.backend()
        val s = WashSheet("101")
        val amount = s.page(0) as AmountFragment
        val slider = amount.requireView().findViewById<android.view.View>(R.id.washingSlider)
        // Each slide is a down and an up at the same point; waiting out a bound of 1 lets the
        // amount update.
        fun slide(y: Float) {
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, slider.width / 2f, y, 0))
            }
            AppRunner.idleUntil(1) { false }
        }
        // the box's whole range, 50 to 1000, is reachable
        slide(-slider.height.toFloat())
        // A touch above the slider's top gives the maximum of 1000.
        assertEquals(Utils.getString(R.string.start_washing_pay, 1000), s.text(amount, R.id.amount_pay_btn))
        slide(slider.height * 2f)
        // A touch twice the height below gives the minimum of 50.
        assertEquals(Utils.getString(R.string.start_washing_pay, 50), s.text(amount, R.id.amount_pay_btn))
        s.click(amount, R.id.amount_pay_btn)
        val page = s.payment()
        // Turns on spending bonuses for this payment.
        s.click(page, R.id.subscribe_bonus_container)
        // 50% of 50 while the balance is 350
        assertEquals("25", s.text(page, R.id.subscribe_bonus_count))
        // 50 minus 25 bonuses leaves 25 to pay.
        assertEquals(Utils.getString(R.string.payment_cost_text, 25), s.text(page, R.id.pay_btn))
        s.pay()
        assertEquals(50, lastWash(b).get("amount").asInt)
        // cashBackAmount records the 25 bonuses spent.
        assertEquals(25, lastWash(b).get("cashBackAmount").asInt)
    }

    @Test
    fun washPaidWhollyWithBonusesNeedsNoBank() {
        val b = AppRunner.backend()
        val s = WashSheet("102")
        // Box 102 is paid with its starting amount of 50.
        s.click(s.page(0)!!, R.id.amount_pay_btn)
        // nothing to earn at this box, so the bonuses are spent: up to 100% of 50
        assertEquals(Utils.getString(R.string.payment_cost_text, 0), s.text(s.payment(), R.id.pay_btn))
        // pay() gives null here: no bank screen is opened.
        assertNull(s.pay())
        AppRunner.idleUntil(5) { paidMessage() != null }
        assertTrue(paidMessage()!!.contains(Utils.getString(R.string.wash_payed_amount_text, 50)))
        // 350 minus the 50 spent leaves 300 on account 1001.
        assertEquals(300.0, b.find("accounts", "id", "1001").get("amount").asDouble, 0.0)
    }

    @Test
    fun bonusesSpentElsewhereMeanwhileShowCashBackLimitAlert() {
        val b = AppRunner.backend()
        val s = WashSheet("101")
        s.click(s.page(0)!!, R.id.amount_pay_btn)
        s.click(s.payment(), R.id.subscribe_bonus_container)
        // The balance drops to 0 after the bonuses were chosen, so the spend no longer fits.
        b.find("accounts", "id", "1001").addProperty("amount", 0.0)
        // No bank screen opens; the cash-back limit alert follows.
        assertNull(s.pay())
        AppRunner.idleUntil(5) { alert(s) != null }
        assertEquals(Utils.getString(R.string.alert_message_error_cash_back_limit), alert(s))
    }
}
