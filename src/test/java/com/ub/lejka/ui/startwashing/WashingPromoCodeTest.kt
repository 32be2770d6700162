/*
 * Robolectric tests of the promo code list opened from a wash's payment page. Each test adds or
 * picks a coupon, reads the popup, and checks the price, the bonus fields and the wash the backend
 * records. openList must run first because it sets s, which choose and every check rely on.
 * addToUser writes a coupon straight into user 1's backend record, so the list offers it without
 * the add dialog.
 */
package com.ub.lejka.ui.startwashing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.promocode.dialogs.AddCouponDialog
import com.ub.lejka.ui.promocode.dialogs.NewPromocodeAddedDialog
import com.ub.lejka.ui.startwashing.fragments.WashingPromoCodeFragment
import com.ub.lejka.ui.startwashing.fragments.pages.WashingPaymentSettings
import com.ub.lejka.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class WashingPromoCodeTest {
    /**
     * lateinit: only openList sets it, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var s: WashSheet

    /** The payment page of [boxId] with the promo code list opened from it. */
    private fun openList(boxId: String): Pair<WashingPaymentSettings, WashingPromoCodeFragment> {
        s = WashSheet(boxId)
        s.click(s.page(0)!!, R.id.amount_pay_btn)
        val page = s.payment()
        s.click(page, R.id.coupon_action_tv)
        // The cast throws if no fragment is registered under that tag, so a list that never opened
        // fails here.
        val promo = s.sheet.childFragmentManager.findFragmentByTag(WashingPromoCodeFragment.TAG) as WashingPromoCodeFragment
        // Waits for more than one row: the first row is the one the add test taps to reach
        // AddCouponDialog, so a coupon row must follow it.
        AppRunner.idleUntil { promo.view?.findViewById<RecyclerView>(R.id.promocodes_rv)?.childCount ?: 0 > 1 }
        return page to promo
    }

    private fun choose(promo: WashingPromoCodeFragment, description: String) {
        val list = promo.requireView().findViewById<RecyclerView>(R.id.promocodes_rv)
        // Rows load asynchronously, so this waits for a row with the label before looking it up;
        // the row is matched by its label text, not by position.
        AppRunner.idleUntil(5) { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.item_active_promocode_label)?.text == description } }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_active_promocode_label)?.text == description }
            .findViewById<View>(R.id.id_item_promocode).performClick()
        // Pressing ready applies the chosen coupon; the wait ends once the latest dialog has the
        // description view that popup reads.
        s.click(promo, R.id.ready_button)
        AppRunner.idleUntil(5) { popup() != null }
    }

    private fun popup(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.pop_up_promocode_description)?.text?.toString()

    private fun addToUser(b: BackendServer, code: String) =
        b.find("users", "id", "1").getAsJsonArray("coupons").add(JsonParser.parseString("{\"couponCode\":\"$code\",\"addedAt\":1,\"usedAt\":null}"))

    @Test
    fun addedCouponIsAcceptedAndSpentWithTheBonuses() {
        val b = AppRunner.backend()
        val (page, promo) = openList("101")
        promo.requireView().findViewById<RecyclerView>(R.id.promocodes_rv).getChildAt(0)
            .findViewById<View>(R.id.id_item_promocode).performClick()
        // The condition is constant false, so this call matters only for the work it lets run
        // before the dialog is looked up.
        AppRunner.idleUntil(2) { false }
        // single() throws unless exactly one AddCouponDialog is attached.
        val add = promo.childFragmentManager.fragments.filterIsInstance<AddCouponDialog>().single()
        add.requireView().findViewById<EditText>(R.id.setup_amount_promocode).setText("leninsky")
        s.click(add, R.id.dialog_add_coupon_btn_ok)
        AppRunner.idleUntil { promo.childFragmentManager.fragments.any { it is NewPromocodeAddedDialog } }
        val added = promo.childFragmentManager.fragments.filterIsInstance<NewPromocodeAddedDialog>().single()
        s.click(added, R.id.new_promocode_added_ok_btn)
        choose(promo, "150 бонусов на мойке на Ленинском")
        assertTrue(popup()!!.endsWith("150 бонусов"))
        // spend mode: 50% of 100, from 350 bonuses plus the coupon's 150
        assertEquals("50", s.text(page, R.id.subscribe_bonus_count))
        assertEquals(Utils.getString(R.string.washing_payment_all_bonuses_text, 500), s.text(page, R.id.all_bonuses_tv))
        s.pay()
        // The newest entry in washes is the one just paid; the code typed in lower case is
        // expected back in upper case.
        val wash = b.list("washes").last().asJsonObject
        assertEquals("LENINSKY", wash.get("couponCode").asString)
        assertEquals(50, wash.get("cashBackAmount").asInt)
    }

    @Test
    fun couponNotValidAtThisCarWashIsDeclinedWithItsReason() {
        val b = AppRunner.backend()
        addToUser(b, "LENINSKY")
        val (page, promo) = openList("201")
        choose(promo, "150 бонусов на мойке на Ленинском")
        // Box 201 belongs to another wash, so the coupon is refused with the backend's reason and
        // the price stays 100.
        assertEquals("Промокод не действует на этой мойке", popup())
        assertEquals(Utils.getString(R.string.payment_cost_text, 100), s.text(page, R.id.pay_btn))
    }

    @Test
    fun fullPayCouponPaysTheWashWithoutBank() {
        val b = AppRunner.backend()
        addToUser(b, "FREEWASH")
        val (page, promo) = openList("101")
        choose(promo, "Бесплатная мойка на 200 ₽")
        assertTrue(popup()!!.endsWith("200 рублей"))
        // The coupon covers the whole price, so the pay button shows 0.
        assertEquals(Utils.getString(R.string.payment_cost_text, 0), s.text(page, R.id.pay_btn))
        // pay() is expected to give null here, and the paid dialog appears with no markPaid call.
        assertNull(s.pay())
        AppRunner.idleUntil(5) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.wash_payed_message) != null }
        val wash = b.list("washes").last().asJsonObject
        assertEquals(true, wash.get("paid").asBoolean)
        // The wash is recorded as paid at the full 200 even though the user was charged nothing.
        assertEquals(200, wash.get("amount").asInt)
    }
}
