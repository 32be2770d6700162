/*
 * Tests the bills screen's card carousel and its bill info for two users. For each card, the
 * helpers scroll the carousel to it and lay out the window at a fixed size so its view holder
 * exists, then read the visible texts. The first test checks the tariff card's period, the
 * corporate card and the participant count. It also checks that the payment-history button opens
 * the story screen on its payment page. The second test checks the plain personal card of a user
 * without a tariff.
 */
package com.ub.lejka.ui.bills

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.bills.activities.BillsActivity
import com.ub.lejka.ui.story.list.activities.StoryActivity
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillsTest {
    private fun layout(a: Activity) {
        val d = a.window.decorView
        // Measures and lays out the whole window at 1080×1920, since the test window is not laid
        // out by itself and off-screen carousel items would have no view holder.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 1920)
    }

    /** The texts of each card of the carousel, in order. */
    private fun cards(bills: Activity): List<List<String>> {
        val rv = bills.findViewById<RecyclerView>(R.id.rv_bill_cards)
        assertTrue(AppRunner.idleUntil { (rv.adapter?.itemCount ?: 0) > 0 })
        // Each position is scrolled to and laid out before its holder is read, so cards beyond the
        // first screen exist too.
        return (0 until rv.adapter!!.itemCount).map { i ->
            rv.scrollToPosition(i)
            layout(bills)
            val card = rv.findViewHolderForAdapterPosition(i)!!.itemView
            listOf(R.id.tv_bill_card_name, R.id.tv_bill_card_amount, R.id.tv_tariff_card_period)
                .mapNotNull { card.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        }
    }

    @Test
    fun carouselShowsTariffAndCorporateCardsAndBillInfoOpensPayments() {
        AppRunner.backend()
        AppRunner.signIn("1")
        val bills = AppRunner.start(BillsActivity.newInstance(RuntimeEnvironment.getApplication()))
        val day = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val cards = cards(bills)
        assertEquals(2, cards.size)
        // The period is built with the device's locale date format from the two fixed timestamps,
        // so the check does not depend on the time zone of the machine. The card is printed on
        // failure.
        assertTrue(cards[0].toString(), "с ${day.format(1763000000000L)} по ${day.format(1893456000000L)}" in cards[0])
        assertEquals(listOf("ООО «Автопарк»", "5 000.00 ₽"), cards[1])
        // The bill info part may load after the cards, so the test waits for its payment-history
        // button.
        AppRunner.idleUntil { bills.findViewById<View>(R.id.fl_pay_story_btn) != null }
        assertEquals("Счёт делят участники: 1", bills.findViewById<TextView>(R.id.tv_bill_info_client_count).text.toString())
        bills.findViewById<View>(R.id.fl_pay_story_btn).performClick()
        val story = shadowOf(bills).nextStartedActivity
        assertEquals(StoryActivity::class.java.name, story.component?.className)
        // The story screen is opened with KEY_PAGE set to its payment page.
        assertEquals(StoryActivity.PAGE_PAYMENT, story.getIntExtra("KEY_PAGE", -1))
    }

    @Test
    fun withoutTariffThePersonalBillIsAPlainCard() {
        AppRunner.backend()
        AppRunner.signIn("2")
        val bills = AppRunner.start(BillsActivity.newInstance(RuntimeEnvironment.getApplication()))
        // User "2" has no tariff, so the first card is the plain personal bill at "0.00 ₽".
        assertEquals(listOf(listOf("Личный счёт", "0.00 ₽"), listOf("ООО «Автопарк»", "5 000.00 ₽")), cards(bills))
    }
}
