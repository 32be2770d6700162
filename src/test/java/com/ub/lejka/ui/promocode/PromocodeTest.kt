/*
 * Drives PromocodeActivity against the stub backend, covering the active and inactive tabs, adding
 * a code through AddCouponDialog, a declined code, coupon details, and returning a picked code
 * when opened from a wash. Screens are read as lists of text. texts flattens a view into its
 * shown, non-blank TextView texts, rows applies that to each attached row of a RecyclerView, and
 * click taps the first row containing a given text. Dialogs live in ChangePromocodeFragment's
 * child fragment manager, so dialog<T> looks there for a fragment of type T whose dialog is
 * showing.
 */
package com.ub.lejka.ui.promocode

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.promocode.activities.PromocodeActivity
import com.ub.lejka.ui.promocode.dialogs.AddCouponDialog
import com.ub.lejka.ui.promocode.dialogs.NewPromocodeAddedDialog
import com.ub.lejka.ui.promocode.fragments.ChangePromocodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PromocodeTest {
    private fun open(from: PromocodeActivity.Companion.From, current: String = ""): PromocodeActivity {
        AppRunner.backend()
        AppRunner.signIn("1")
        val a = AppRunner.start(PromocodeActivity.newInstance(RuntimeEnvironment.getApplication(), from, current)) as PromocodeActivity
        // Waits for more than one active row, since row 0 is the add row and at least one coupon
        // must follow it.
        assertTrue(AppRunner.idleUntil { rows(a, R.id.promocode_recycler_active).size > 1 })
        return a
    }

    /**
     * Builds the expected date text in the default locale. The list uses the dd.MM.yy pattern and
     * the details use dd.MM.yyyy.
     */
    private fun date(pattern: String, millis: Long) = SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    /**
     * isShown needs the view and all its ancestors to be visible, so text in hidden parts of a row
     * is dropped, as is blank text.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() && v.isShown })

    /** The texts of each row of a list on screen. */
    private fun rows(a: Activity, list: Int): List<List<String>> {
        // Returns an empty list while the list is not in the layout, so polling callers retry
        // instead of failing.
        val rv = a.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    private fun click(a: Activity, list: Int, text: String) {
        val rv = a.findViewById<RecyclerView>(list)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    /**
     * Throws if the activity has no ChangePromocodeFragment attached.
     */
    private fun fragment(a: PromocodeActivity) = a.supportFragmentManager.fragments.first { it is ChangePromocodeFragment } as ChangePromocodeFragment

    /**
     * Returns null until a T is attached with its dialog showing, which lets idleUntil poll for
     * it.
     */
    private inline fun <reified T : DialogFragment> dialog(a: PromocodeActivity): View? =
        fragment(a).childFragmentManager.fragments.firstOrNull { it is T && it.dialog?.isShowing == true }?.view

    /** Taps the add row, types [code] and presses OK. */
    private fun add(a: PromocodeActivity, code: String): View {
        (a.findViewById<RecyclerView>(R.id.promocode_recycler_active)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The add dialog appears asynchronously after the tap on row 0.
        assertTrue(AppRunner.idleUntil { dialog<AddCouponDialog>(a) != null })
        val view = dialog<AddCouponDialog>(a)!!
        view.findViewById<EditText>(R.id.setup_amount_promocode).setText(code)
        view.findViewById<View>(R.id.dialog_add_coupon_btn_ok).performClick()
        // Returns the dialog's view so callers can read the hint it shows after OK.
        return view
    }

    @Test
    fun tabsAddCodeAndDetails() {
        val a = open(PromocodeActivity.Companion.From.FROM_MAIN)
        // Row 1 is the first coupon, because row 0 holds the add control.
        assertEquals(listOf("100 бонусов на первую мойку", "Активен до " + date("dd.MM.yy", 1893456000000)), rows(a, R.id.promocode_recycler_active)[1])
        a.findViewById<View>(R.id.tv_btn_inactive_label).performClick()
        assertTrue(AppRunner.idleUntil { rows(a, R.id.promocode_recycler_inactive).isNotEmpty() })
        assertEquals(listOf("Летняя акция", "Активен до " + date("dd.MM.yy", 1735689600000)), rows(a, R.id.promocode_recycler_inactive)[0])
        // Switches back to the active tab before adding a code.
        a.findViewById<View>(R.id.tv_btn_label).performClick()

        add(a, "leninsky")
        assertTrue(AppRunner.idleUntil { dialog<NewPromocodeAddedDialog>(a) != null })
        dialog<NewPromocodeAddedDialog>(a)!!.findViewById<View>(R.id.new_promocode_added_ok_btn).performClick()
        // Three rows are expected: the add row, the seeded coupon, and the one just added.
        assertTrue(AppRunner.idleUntil { rows(a, R.id.promocode_recycler_active).size == 3 })
        click(a, R.id.promocode_recycler_active, "150 бонусов на мойке на Ленинском")
        assertTrue(AppRunner.idleUntil { a.findViewById<View>(R.id.detail_coupon_code_tv)?.isShown == true })
        // The details show the code in upper case, although it was typed in lower case.
        assertEquals("LENINSKY", a.findViewById<TextView>(R.id.detail_coupon_code_tv).text.toString())
        assertEquals(date("dd.MM.yyyy", 1893456000000), a.findViewById<TextView>(R.id.detail_active_before_date_tv).text.toString())
        assertEquals("Ленинский проспект, 90", a.findViewById<TextView>(R.id.detail_valid_on_car_wash_tv).text.toString().trim())
    }

    @Test
    fun declinedCodeShowsTheReasonAndAddsNothing() {
        val a = open(PromocodeActivity.Companion.From.FROM_MAIN)
        val view = add(a, "nosuch")
        val hint = view.findViewById<TextView>(R.id.wrong_promocode_hint_tv)
        assertTrue(AppRunner.idleUntil { hint.visibility == View.VISIBLE })
        assertEquals("Промокод не найден", hint.text.toString())
        // A declined code brings no confirmation dialog.
        assertEquals(null, dialog<NewPromocodeAddedDialog>(a))
    }

    @Test
    fun fromWashTapReturnsTheCode() {
        val a = open(PromocodeActivity.Companion.From.FROM_WASH, "")
        // When opened from a wash, the title button container is not shown.
        assertFalse(a.findViewById<View>(R.id.title_btn_container).isShown)
        click(a, R.id.promocode_recycler_active, "100 бонусов на первую мойку")
        // In this mode, tapping a coupon finishes the activity with RESULT_OK and the code under
        // RESULT_KEY instead of opening its details.
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("WELCOME100", shadowOf(a).resultIntent.getStringExtra(PromocodeActivity.RESULT_KEY))
    }
}
