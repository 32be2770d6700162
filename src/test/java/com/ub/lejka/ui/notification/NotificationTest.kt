/*
 * Drives NotificationActivity against the stub backend to check four things: the history list's
 * date headers and titles in order, a tap that opens the description sheet and marks the item
 * read, a second page loaded on scroll, and the alert shown when the server is down. Each test
 * starts the backend, signs in user "1", opens the screen and then polls with AppRunner.idleUntil,
 * because loading is asynchronous. rows() reads only the RecyclerView's attached children. It
 * labels header rows "date:" plus their text, gives item rows their title, and gives rows with
 * neither view "loading".
 */
package com.ub.lejka.ui.notification

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.notification.activities.NotificationActivity
import com.ub.lejka.ui.notification.dialogs.BottomDescriptionNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private fun open() = AppRunner.start(NotificationActivity.newInstance(RuntimeEnvironment.getApplication())) as NotificationActivity

    private fun recycler(a: NotificationActivity) = a.findViewById<RecyclerView>(R.id.notification_history_recycler)

    /** The rows on screen: texts of the date headers and item titles, in order. */
    private fun rows(a: NotificationActivity): List<String> = recycler(a).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.map { row ->
            row.findViewById<TextView>(R.id.rv_notification_history_date)?.let { "date:" + it.text }
                ?: row.findViewById<TextView>(R.id.notification_item_title)?.text?.toString() ?: "loading"
        }
    }

    /**
     * Reads the notification record straight from the backend state, so a test checks what the
     * server stored after a tap rather than what the screen shows.
     */
    private fun notification(b: BackendServer, id: String): JsonObject = b.find("notifications", "id", id)

    /**
     * The h1200dp qualifier gives a tall screen so more rows are laid out as children, since
     * rows() only sees attached children.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun historyGroupsByDateAndTapShowsAndMarksRead() {
        val b = AppRunner.backend()
        AppRunner.signIn("1")
        val a = open()
        AppRunner.idleUntil { rows(a).contains("Добро пожаловать") }
        // newest first; ids 2 and 3 share a day, so they sit under one header
        val titles = rows(a).filter { !it.startsWith("date:") }
        assertEquals(listOf("Новая мойка", "Ночная мойка", "Оцените мойку", "Начислен кешбэк", "Добро пожаловать"), titles)
        val dates = rows(a).filter { it.startsWith("date:") }
        // Each date header text appears once, so items of one day are grouped under a single
        // header.
        assertEquals(dates.distinct().size, dates.size)
        assertTrue(rows(a).first().startsWith("date:"))
        // Adjacent indexes prove that no header row separates these two titles.
        assertEquals(rows(a).indexOf("Оцените мойку") + 1, rows(a).indexOf("Начислен кешбэк"))

        val rv = recycler(a)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.notification_item_title)?.text == "Оцените мойку" }.performClick()
        // Marking as read happens asynchronously, so the test waits until the backend record flips
        // before asserting.
        AppRunner.idleUntil { notification(b, "3").get("read").asBoolean }
        assertTrue(notification(b, "3").get("read").asBoolean)
        // single() fails if no description sheet is attached, or if more than one is.
        val sheet = a.supportFragmentManager.fragments.filterIsInstance<BottomDescriptionNotification>().single()
        assertEquals("Оцените мойку", sheet.requireView().findViewById<TextView>(R.id.notification_description_title).text)
        assertEquals("Как вам мойка на Варшавке?", sheet.requireView().findViewById<TextView>(R.id.notification_description_description).text)
        // the map's badge follows: 3 unread before, 2 now
        AppRunner.idleUntil { a.presenter.serviceBase.unreadNotification == 2 }
        assertEquals(2, a.presenter.serviceBase.unreadNotification)
    }

    @Test
    fun nextPageLoadsAtTheEndOfTheList() {
        val b = AppRunner.backend()
        val list = b.list("notifications")
        // Adds 25 unread news items for user 1 with ids 101 to 125, each created one second after
        // the previous one, so item 125 is the newest.
        for (i in 1..25) list.add(JsonObject().apply {
            addProperty("id", (100 + i).toString()); addProperty("userId", "1")
            addProperty("createdAt", 1765000000000L + i * 1000L); addProperty("type", "news")
            addProperty("title", "Новость $i"); addProperty("message", "Текст $i"); addProperty("read", false)
        })
        AppRunner.signIn("1")
        val a = open()
        val rv = recycler(a)
        // 30 notifications: the first page holds the 20 newest under one date header
        AppRunner.idleUntil { rv.adapter?.itemCount == 21 }
        assertEquals(21, rv.adapter!!.itemCount)
        // Scrolling to position 20, the last row of the first page, is what triggers the next-page
        // request.
        rv.smoothScrollToPosition(20)
        // the user's scroll near the end asks for the rest: 10 more under four more dates
        AppRunner.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rv.adapter!!.itemCount == 35 }
        assertEquals(35, rv.adapter!!.itemCount)
        rv.smoothScrollToPosition(34)
        AppRunner.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rows(a).contains("Добро пожаловать") }
        // The seeded welcome notification is the oldest, so it is the last row once every page is
        // in.
        assertEquals("Добро пожаловать", rows(a).last())
    }

    @Test
    fun unreachableServerShowsTheTimeoutAlert() {
        val b = AppRunner.backend()
        AppRunner.signIn("1")
        // The server is stopped after sign-in, so the screen's first request fails.
        b.stop()
        val a = open()
        AppRunner.idleUntil { a.supportFragmentManager.findFragmentByTag("AlertBottomDialog")?.view != null }
        val alert = a.supportFragmentManager.findFragmentByTag("AlertBottomDialog")!!.requireView()
        assertEquals("Сервер не отвечает, попробуйте позже", alert.findViewById<TextView>(R.id.tvAlertMessage).text)
        // No rows are added after the failed load.
        assertEquals(0, recycler(a).adapter!!.itemCount)
    }
}
