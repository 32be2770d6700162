/*
 * Robolectric tests of the subscription screen: buying a plan, changing it, turning prolongation
 * off and on, and a guest trying to buy. open makes a fresh backend, signs in, starts the screen,
 * taps the plan row at the given position and waits for the cost view. Payment is driven by hand:
 * payOnline picks the online row in the pay-type sheet and captures the PayActivity intent. The
 * test settles the order on the backend with markPaid or markRefunded before delivering
 * PayActivity's result, so the backend already holds the bank's answer when the screen gets it.
 */
package com.ub.lejka.ui.superleyka

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.payment.sberbank.activities.PayActivity
import com.ub.lejka.ui.superleyka.activity.SuperLeykaActivity
import com.ub.lejka.utils.payutils.PayTypeBottomSheetDialogForCarWash
import com.ub.lejka.utils.payutils.PaymentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SuperLeykaTest {
    /**
     * lateinit set only by open; payOnline and subscription must run after it.
     */
    private lateinit var backend: BackendServer

    private fun open(user: String, plan: Int): SuperLeykaActivity {
        backend = AppRunner.backend()
        AppRunner.signIn(user)
        val a = AppRunner.start(Intent(RuntimeEnvironment.getApplication(), SuperLeykaActivity::class.java)) as SuperLeykaActivity
        // plan is an adapter position, and the wait ends once that row is bound.
        assertTrue(AppRunner.idleUntil { a.findViewById<RecyclerView>(R.id.subscription_rv)?.findViewHolderForAdapterPosition(plan) != null })
        a.findViewById<RecyclerView>(R.id.subscription_rv).findViewHolderForAdapterPosition(plan)!!.itemView.performClick()
        // isShown is true only when the view and all its ancestors are visible, so this waits for
        // the plan details to appear.
        assertTrue(AppRunner.idleUntil { a.findViewById<View>(R.id.cost_tv)?.isShown == true })
        return a
    }

    private fun shown(a: SuperLeykaActivity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    private fun text(a: SuperLeykaActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** The SuperLeykaDialog on screen: its message; [ok] presses its OK button. */
    private fun dialog(ok: Boolean = false): String {
        // Waits for a dialog that is both showing and has message_tv, so a dialog without that
        // view does not match.
        AppRunner.idleUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<TextView>(R.id.message_tv) != null } == true }
        val d: Dialog = ShadowDialog.getLatestDialog()
        val message = d.findViewById<TextView>(R.id.message_tv).text.toString()
        // The message is read before OK is pressed, because the press may dismiss the dialog.
        if (ok) d.findViewById<View>(R.id.ok_btn).performClick()
        return message
    }

    /** Picks a new online card in the pay-type sheet and returns the PayActivity the app starts. */
    private fun payOnline(a: SuperLeykaActivity): Intent {
        var sheet: PayTypeBottomSheetDialogForCarWash? = null
        assertTrue(AppRunner.idleUntil {
            // Looked up by tag on each round, since the sheet is added only after the click.
            sheet = a.supportFragmentManager.findFragmentByTag("PayTypeBottomSheetDialogForCarWash") as? PayTypeBottomSheetDialogForCarWash
            sheet?.dialog?.isShowing == true
        })
        // The row index comes from the sheet's own pay type list, so it follows wherever ONLINE
        // sits. If ONLINE is missing, indexOfFirst gives -1 and the next line's !! fails after the
        // wait.
        val row = sheet!!.payTypeList.indexOfFirst { it.payType == PaymentType.ONLINE }
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.rv_bottom_sheet_unlimited_cars)
        AppRunner.idleUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        var started: Intent? = null
        assertTrue(AppRunner.idleUntil { shadowOf(a).nextStartedActivityForResult?.also { started = it.intent } != null })
        assertEquals(PayActivity::class.java.name, started!!.component!!.className)
        // The form URL is the backend address plus /pay/ plus the id of the newest order, so the
        // order must already exist when the sheet row is tapped.
        assertEquals(backend.url() + "/pay/" + backend.lastOrder(), started!!.getStringExtra(PayActivity.KEY_FORM_URL))
        return started!!
    }

    /**
     * Indexes the users array by position, not by id, so subscription(2) reads the third entry.
     */
    private fun subscription(user: Int) = backend.state.getAsJsonArray("users")[user].asJsonObject.get("subscription")

    @Test
    fun buyPlanPaidShowsSuccessAndSubscribes() {
        val a = open("2", 0)
        assertEquals("299 ₽", text(a, R.id.cost_tv))
        assertEquals("10%", text(a, R.id.percent_tv))
        assertTrue(shown(a, R.id.btn_buy))
        a.findViewById<View>(R.id.btn_buy).performClick()
        val pay = payOnline(a)
        // The order is marked paid before the result arrives.
        backend.markPaid(backend.lastOrder())
        shadowOf(a).receiveResult(pay, PayActivity.PAYMENT_RESULT_OK, null)
        assertTrue(AppRunner.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.message_tv) != null })
        assertEquals("Подписка оформлена: кешбэк 10% с каждой мойки", dialog())
        // After payment, user 2 holds plan 0's subscription, with settingId 1.
        assertEquals("1", subscription(2).asJsonObject.get("settingId").asString)
    }

    @Test
    fun changePlanAsksToConfirmAndUnpaidOrRefundedSubscribesNothing() {
        // User 1 opens plan 1, another plan than their own, so the change button is shown.
        val a = open("1", 1)
        assertTrue(shown(a, R.id.btn_change))
        a.findViewById<View>(R.id.btn_change).performClick()
        assertEquals(a.getString(R.string.activity_super_leyka_popup_change_subscription_message), dialog(ok = true))
        // A cancelled payment settles nothing and shows only the toast.
        shadowOf(a).receiveResult(payOnline(a), PayActivity.PAYMENT_RESULT_CANCEL, null)
        assertTrue(AppRunner.idleUntil { ShadowToast.getLatestToast() != null })
        assertEquals("Оплата отменена", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_text).text.toString())

        a.findViewById<View>(R.id.btn_change).performClick()
        dialog(ok = true)
        val pay = payOnline(a)
        // A refunded order shows the payment error, and user 1's subscription stays at settingId
        // 1.
        backend.markRefunded(backend.lastOrder())
        shadowOf(a).receiveResult(pay, PayActivity.PAYMENT_RESULT_OK, null)
        assertTrue(AppRunner.idleUntil { a.supportFragmentManager.findFragmentByTag("AlertBottomDialog")?.view != null })
        val alert = a.supportFragmentManager.findFragmentByTag("AlertBottomDialog") as DialogFragment
        assertEquals("Ошибка оплаты", alert.requireView().findViewById<TextView>(R.id.tvAlertMessage).text.toString())
        assertEquals("1", subscription(1).asJsonObject.get("settingId").asString)
    }

    @Test
    fun cancelProlongationThenResubscribe() {
        val a = open("1", 0)
        // Plan 0 is user 1's current plan, with prolongation on.
        assertEquals(a.getString(R.string.activity_super_leyka_prolongation_on), text(a, R.id.prolongation_tv))
        a.findViewById<View>(R.id.btn_cancel).performClick()
        dialog(ok = true)
        assertTrue(AppRunner.idleUntil { shown(a, R.id.btn_resubscribe) })
        assertEquals(a.getString(R.string.activity_super_leyka_prolongation_off), text(a, R.id.prolongation_tv))
        assertEquals(false, subscription(1).asJsonObject.get("prolongation").asBoolean)

        // The current dialog is kept so the wait can tell a new dialog from the cancel
        // confirmation by identity.
        val before = ShadowDialog.getLatestDialog()
        a.findViewById<View>(R.id.btn_resubscribe).performClick()
        assertTrue(AppRunner.idleUntil { ShadowDialog.getLatestDialog() !== before })
        // Uses the same pattern and the default locale as the expected text, so the check follows
        // the test's locale.
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(1893456000000L)
        assertEquals("Подписка продлится после $date", dialog())
        assertTrue(shown(a, R.id.btn_cancel))
        assertEquals(true, subscription(1).asJsonObject.get("prolongation").asBoolean)
    }

    @Test
    fun guestGetsAuthPromptInsteadOfPayment() {
        val a = open("guest", 0)
        a.findViewById<View>(R.id.btn_buy).performClick()
        // The guest prompt is found as any dialog fragment with tv_option_message, since no tag is
        // known for it.
        assertTrue(AppRunner.idleUntil { a.supportFragmentManager.fragments.any { it is DialogFragment && it.view?.findViewById<View>(R.id.tv_option_message) != null } })
        val prompt = a.supportFragmentManager.fragments.first { it is DialogFragment && it.view?.findViewById<View>(R.id.tv_option_message) != null }
        assertEquals("Нужен вход", prompt.requireView().findViewById<TextView>(R.id.tv_option_message).text.toString())
        // No order was made, so no payment step ran for the guest.
        assertEquals(null, backend.lastOrder())
    }
}
