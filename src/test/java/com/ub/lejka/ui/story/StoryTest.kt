/*
 * Robolectric tests of the history screen's washes tab and payments tab. Washes are listed newest
 * first, with rate buttons and receipt lookups, and payment operations are grouped under date
 * headers. Views are measured and laid out by hand at 1080×1920 so that the RecyclerView binds
 * rows that findViewHolderForAdapterPosition can return. RateActivity is started by hand, and its
 * result is fed back with receiveResult. The refreshed row or overview is checked on screen, and
 * the stored score is checked in the backend's washes list.
 */
package com.ub.lejka.ui.story

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.rate.activities.RateActivity
import com.ub.lejka.ui.story.list.activities.StoryActivity
import com.ub.lejka.ui.story.overview.activities.WashStoryOverviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class StoryTest {
    /**
     * Measures the whole window at exactly 1080×1920 and lays it out; the screen's lists bind
     * their rows only after such a pass.
     */
    private fun layout(a: Activity) {
        val d = a.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 1920)
    }

    private fun selectedTab(story: Activity): String {
        val tabs = story.findViewById<TabLayout>(R.id.tlStoryList)
        // Both !! expect every tab to use a custom view with tvTabTitle; a plain tab fails with a
        // NullPointerException.
        return tabs.getTabAt(tabs.selectedTabPosition)!!.customView!!.findViewById<TextView>(R.id.tvTabTitle).text.toString()
    }

    /**
     * Waits until the adapter holds exactly count items and only then lays out, so the pass binds
     * the full list.
     */
    private fun rows(story: Activity, id: Int, count: Int): RecyclerView {
        val rv = story.findViewById<RecyclerView>(id)
        assertTrue(AppRunner.idleUntil { rv.adapter?.itemCount == count })
        layout(story)
        return rv
    }

    private fun washRow(rv: RecyclerView, i: Int): View {
        // Lays out the root again on every call, because clicks and reloads change the list, then
        // returns the bound row at i; the !! fails if position i is not laid out.
        val d = rv.rootView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Gives [rate] a score, sends it and confirms the thank-you alert; returns the rate screen's result. */
    private fun rate(rate: Activity, score: Int): Intent? {
        // score picks one of five buttons by index, so 4 taps tvRate4; a score outside 1..5
        // throws.
        rate.findViewById<TextView>(listOf(R.id.tvRate1, R.id.tvRate2, R.id.tvRate3, R.id.tvRate4, R.id.tvRate5)[score - 1]).performClick()
        rate.findViewById<EditText>(R.id.tvRateText).setText("Хорошо")
        rate.findViewById<View>(R.id.btnRateWashing).performClick()
        val fm = (rate as FragmentActivity).supportFragmentManager
        // Waits for the dialog's view, not just the fragment, because the fragment can be
        // registered before its view exists.
        assertTrue(AppRunner.idleUntil { (fm.findFragmentByTag("AlertBottomDialog") as? DialogFragment)?.view != null })
        val alert = fm.findFragmentByTag("AlertBottomDialog")!!.requireView()
        assertEquals("Спасибо за отзыв!", alert.findViewById<TextView>(R.id.tvAlertMessage).text.toString())
        alert.findViewById<View>(R.id.btnAlertSubmit).performClick()
        // The result is read once the screen finishes; resultIntent is the data the caller
        // receives.
        AppRunner.idleUntil(2) { rate.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(rate).resultCode)
        return shadowOf(rate).resultIntent
    }

    /**
     * Reads the server's state object directly, with no HTTP call, so the test sees what the rate
     * handler stored.
     */
    private fun washes(backend: BackendServer) = backend.state.getAsJsonArray("washes").map { it.asJsonObject }

    @Test
    fun washesTabListsNewestFirstOpensOverviewAndRateReloads() {
        val backend = AppRunner.backend()
        AppRunner.signIn("1")
        val story = AppRunner.start(StoryActivity.newInstance(RuntimeEnvironment.getApplication()))
        assertEquals("Мойки", selectedTab(story))
        // User 1 has three washes in the backend data.
        val rv = rows(story, R.id.rv_wash_story, 3)
        assertEquals("350.0₽", story.findViewById<TextView>(R.id.valetinfo_tv).text.toString())
        assertEquals(listOf("Лейка на Ленинском", "Лейка на Варшавке", "Лейка на Ленинском"),
            (0..2).map { washRow(rv, it).findViewById<TextView>(R.id.tvWashStoryName).text.toString() })
        // Row 2 is an already rated wash, so its rate button is hidden; the overview test shows
        // its score of 5.
        assertEquals(View.GONE, washRow(rv, 2).findViewById<View>(R.id.btnWashStoryRate).visibility)

        washRow(rv, 0).findViewById<View>(R.id.cvWashStoryOverview).performClick()
        // nextStartedActivityForResult consumes the record, so the next click's start is read
        // fresh below.
        val overview = shadowOf(story).nextStartedActivityForResult
        assertEquals(WashStoryOverviewActivity::class.java.name, overview.intent.component?.className)
        // Row 0 is wash 3, the newest.
        assertEquals("3", overview.intent.getStringExtra("KEY_ID"))

        washRow(rv, 0).findViewById<View>(R.id.btnWashStoryRate).performClick()
        val rateRequest = shadowOf(story).nextStartedActivityForResult.intent
        assertEquals(RateActivity::class.java.name, rateRequest.component?.className)
        val result = rate(AppRunner.start(rateRequest), 4)
        assertEquals(4, washes(backend).first { it["id"].asString == "3" }["rating"].asInt)

        // The list learns of the new rating only through this result, delivered to the screen as
        // the rate screen returned it.
        shadowOf(story).receiveResult(rateRequest, Activity.RESULT_OK, result)
        // Polls because the list reloads asynchronously after the result; once wash 3 is rated,
        // its button disappears.
        assertTrue(AppRunner.idleUntil { washRow(rv, 0).findViewById<View>(R.id.btnWashStoryRate).visibility == View.GONE })
    }

    @Test
    fun paymentsTabGroupsOperationsOfAllAccountsUnderDatesNewestFirst() {
        AppRunner.backend()
        AppRunner.signIn("1")
        val story = AppRunner.start(StoryActivity.newInstance(RuntimeEnvironment.getApplication(), StoryActivity.PAGE_PAYMENT))
        assertEquals("Операции", selectedTab(story))
        // 11 rows: five date headers and six operations from all of user 1's accounts.
        val rv = rows(story, R.id.rv_payment_story, 11)
        val shown = (0 until 11).map { i ->
            val row = rv.findViewHolderForAdapterPosition(i)!!.itemView
            // A row with a date view counts as a header and is written as "date", so the check
            // does not depend on date formatting.
            row.findViewById<TextView>(R.id.tvPaymentTransactionDate)?.let { "date" }
                ?: row.findViewById<TextView>(R.id.tvPaymentTransactionTitle).text.toString()
        }
        // Each date heads its own operations; the last date holds two top-ups.
        assertEquals(listOf("date", "Кешбэк", "date", "Приглашённый друг", "date", "Кешбэк",
            "date", "Мойка", "date", "Пополнение", "Пополнение"), shown)
    }

    @Test
    fun receiptOfAWashOpensItsUrlOrTellsWhyNot() {
        val backend = AppRunner.backend()
        // Wash 1 gets fiscal NONE before the screen loads; it ends up in the last row, which gives
        // the "not found" answer.
        washes(backend).first { it["id"].asString == "1" }.addProperty("fiscal", "NONE")
        AppRunner.signIn("1")
        val story = AppRunner.start(StoryActivity.newInstance(RuntimeEnvironment.getApplication()))
        val rv = rows(story, R.id.rv_wash_story, 3)
        val answers = (0..2).map { i ->
            washRow(rv, i).findViewById<View>(R.id.cvWashStoryOverview).performClick()
            val overview = AppRunner.start(shadowOf(story).nextStartedActivityForResult.intent)
            overview.findViewById<View>(R.id.cl_check_overview).performClick()
            val fm = (overview as FragmentActivity).supportFragmentManager
            var answer: String? = null
            // The overview either starts a view intent carrying the receipt URL or shows an alert;
            // the first of these to appear becomes that row's answer.
            AppRunner.idleUntil {
                answer = shadowOf(overview).nextStartedActivity?.dataString
                    ?: (fm.findFragmentByTag("AlertBottomDialog") as? DialogFragment)?.view?.findViewById<TextView>(R.id.tvAlertMessage)?.text?.toString()
                answer != null
            }
            answer
        }
        // Only wash 3's receipt opens a URL, built on the backend's own address.
        assertEquals(listOf(backend.url() + "/receipts/3", "Чек ещё не готов", "Чек не найден"), answers)
    }

    @Test
    fun overviewRatesAnUnratedWashAndShowsTheScore() {
        val backend = AppRunner.backend()
        AppRunner.signIn("1")
        val story = AppRunner.start(StoryActivity.newInstance(RuntimeEnvironment.getApplication()))
        val rv = rows(story, R.id.rv_wash_story, 3)
        washRow(rv, 2).findViewById<View>(R.id.cvWashStoryOverview).performClick()
        val rated = AppRunner.start(shadowOf(story).nextStartedActivityForResult.intent)
        // Row 2 is already rated, so its overview hides the rate button and shows the score 5.
        assertEquals(View.GONE, rated.findViewById<View>(R.id.btnWashHistoryRate).visibility)
        assertEquals("5", rated.findViewById<TextView>(R.id.tvWashHistoryRating).text.toString())

        washRow(rv, 0).findViewById<View>(R.id.cvWashStoryOverview).performClick()
        val overview = AppRunner.start(shadowOf(story).nextStartedActivityForResult.intent)
        // Wash 3 is unrated, so the rating panel is hidden until a score comes back.
        assertEquals(View.GONE, overview.findViewById<View>(R.id.llRatingPanel).visibility)
        overview.findViewById<View>(R.id.btnWashHistoryRate).performClick()
        val rateRequest = shadowOf(overview).nextStartedActivityForResult.intent
        assertEquals("3", rateRequest.getStringExtra(RateActivity.KEY_CAR_WASH_ID))
        val result = rate(AppRunner.start(rateRequest), 2)
        assertEquals(2, washes(backend).first { it["id"].asString == "3" }["rating"].asInt)

        // After the result, the overview swaps the button for the panel showing 2 and sets
        // RESULT_OK itself, so the list can reload too.
        shadowOf(overview).receiveResult(rateRequest, Activity.RESULT_OK, result)
        assertEquals(View.GONE, overview.findViewById<View>(R.id.btnWashHistoryRate).visibility)
        assertEquals(View.VISIBLE, overview.findViewById<View>(R.id.llRatingPanel).visibility)
        assertEquals("2", overview.findViewById<TextView>(R.id.tvWashHistoryRating).text.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(overview).resultCode)
    }
}
