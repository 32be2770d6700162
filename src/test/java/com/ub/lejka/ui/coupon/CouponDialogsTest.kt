/*
 * Shows two coupon dialogs over an information screen that serves only as a fragment host, and
 * checks that each one renders and then dismisses itself. The confirm dialog's presenter is given
 * a count directly, and the question text is checked; its confirm button must then remove the
 * dialog. The variable-coupon dialog must get an adapter and a layout manager for its list, and
 * runQRCode must dismiss it.
 */
package com.ub.lejka.ui.coupon

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.coupon.dialog.DialogUserCouponConfirm
import com.ub.lejka.ui.coupon.dialog.DialogVariableCoupon
import com.ub.lejka.ui.information.activities.InformationActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class CouponDialogsTest {
    @Test
    fun userCouponConfirmShowsWashesLeftAndVariableCouponShowsItsList() {
        AppRunner.backend()
        // Any FragmentActivity can host the dialogs; the cast fails if the started screen is not
        // one.
        val host = AppRunner.start(InformationActivity.newInstance(RuntimeEnvironment.getApplication())) as FragmentActivity
        val confirm = DialogUserCouponConfirm()
        confirm.show(host.supportFragmentManager, "confirm")
        // The presenter call below needs the dialog's view, which exists only after the show
        // transaction has run.
        AppRunner.idleUntil { confirm.view != null }
        confirm.dialogUserCouponPresenter.setDeswcription(3)
        // Called with an always-true condition so that pending work can run before the text is
        // read.
        AppRunner.idleUntil { true }
        assertEquals("Осталось 3 моек до купона",
            confirm.requireView().findViewById<TextView>(R.id.dialog_user_coupons_quest).text.toString())
        confirm.requireView().findViewById<TextView>(R.id.dialog_user_coupons_confirm).performClick()
        // isAdded turns false only once the dismiss transaction has been processed, so the test
        // waits for it.
        AppRunner.idleUntil { !confirm.isAdded }
        assertFalse(confirm.isAdded)

        val variable = DialogVariableCoupon()
        variable.show(host.supportFragmentManager, "variable")
        AppRunner.idleUntil { variable.view?.findViewById<RecyclerView>(R.id.dialog_coupon_variable_list)?.adapter != null }
        assertNotNull(variable.requireView().findViewById<RecyclerView>(R.id.dialog_coupon_variable_list).layoutManager)
        // runQRCode is called directly rather than through a click, and it must dismiss the
        // dialog.
        variable.runQRCode()
        AppRunner.idleUntil { !variable.isAdded }
        assertFalse(variable.isAdded)
    }
}
