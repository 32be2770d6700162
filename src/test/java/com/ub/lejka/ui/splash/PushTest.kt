/*
 * Robolectric tests that deliver a data push to MessagingService, start the content intent of the
 * notification it posts, and collect every activity the splash then launches. Each test seeds the
 * backend and signs in first. It then checks which screens open, in what order and with which
 * extras. Where the push carries a pushId, it also checks that the backend's notification record
 * with that id becomes read.
 */
package com.ub.lejka.ui.splash

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.coupon.activities.BannerDescriptionActivity
import com.ub.lejka.ui.coupon.activities.CouponsActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.rate.activities.RateActivity
import com.ub.lejka.utils.preference.PreferenceUtils
import com.ub.lejka.utils.services.MessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** A push arrives, its notification is tapped, and the splash opens the push's screen and marks it read. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A getter, so each use reads the application of the test that is running now rather than one
     * captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, so every use builds and creates a new MessagingService: onNewToken and
     * onMessageReceived reach separate instances, and the token is checked in preferences, not in
     * a service.
     */
    private val service get() = Robolectric.buildService(MessagingService::class.java).create().get()

    /** The activities the splash starts when the notification of a push with this data is tapped. */
    private fun tap(vararg data: Pair<String, String>): List<Intent> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The data pairs become the message's data map; with a repeated key, mapOf keeps the last
        // value.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())
        // Takes the newest posted notification, so earlier ones from the same run are ignored;
        // last() throws if the service posted none.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // savedIntent is the intent inside the notification's PendingIntent, and starting it is
        // what a tap on the notification would do.
        val splash = AppRunner.start(shadowOf(posted.contentIntent).savedIntent)
        val started = mutableListOf<Intent>()
        // Each round drains every started intent, because generateSequence stops at the first
        // null. Polling ends once at least one was seen, and anything started in the same round is
        // kept too.
        AppRunner.idleUntil { generateSequence { shadowOf(splash).nextStartedActivity }.forEach { started += it }; started.isNotEmpty() }
        return started.reversed() // the shadow hands the last one started first
    }

    /** Whether the backend has the push (a notification of the history) as read, once the splash's call got there. */
    private fun read(b: BackendServer, id: String) = AppRunner.idleUntil(5) { b.find("notifications", "id", id).get("read").asBoolean }

    @Test
    fun newsOpensItsBannerAndTheNewTokenIsKept() {
        val b = AppRunner.backend()
        AppRunner.signIn("1")
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", PreferenceUtils.getPref().getString("KEY_DEVICE_TOKEN", null))
        // pushId 5 names the backend notification to mark read; id 1 is the banner the news item
        // opens.
        val started = tap("pushId" to "5", "type" to "news", "id" to "1")
        assertEquals(listOf(BannerDescriptionActivity::class.java.name), started.map { it.component?.className })
        assertTrue(read(b, "5"))
        // The single started intent is opened, and the banner's title must come from banner 1 in
        // the backend data.
        val banner = AppRunner.start(started.single())
        assertEquals("Открытие новой мойки", banner.findViewById<TextView>(R.id.banner_title).text)
    }

    @Test
    fun specialOfferOpensOffers() {
        val b = AppRunner.backend()
        AppRunner.signIn("1")
        val started = tap("pushId" to "4", "type" to "specialOffer", "id" to "2")
        assertEquals(listOf(CouponsActivity::class.java.name), started.map { it.component?.className })
        assertTrue(read(b, "4"))
    }

    @Test
    fun openUrlOpensTheBrowserOverTheMap() {
        AppRunner.backend()
        AppRunner.signIn("1")
        // This push has no pushId, so there is no read check.
        val started = tap("type" to "openUrl", "url" to "https://carwash.example/actions/1")
        // started is already in launch order, so the map comes first and the browser's view intent
        // second, on top of it.
        assertEquals(MainActivity::class.java.name, started[0].component?.className)
        assertEquals(Intent.ACTION_VIEW, started[1].action)
        assertEquals("https://carwash.example/actions/1", started[1].dataString)
    }

    @Test
    fun reviewQueryOpensRateForItsWash() {
        val b = AppRunner.backend()
        AppRunner.signIn("1")
        val started = tap("pushId" to "3", "type" to "reviewQuery", "washId" to "2", "carWashName" to "Мойка на Варшавке")
        assertEquals(listOf(MainActivity::class.java.name, RateActivity::class.java.name), started.map { it.component?.className })
        // The wash id and name from the push data are passed through as RateActivity extras
        // unchanged.
        assertEquals("2", started[1].getStringExtra(RateActivity.KEY_CAR_WASH_ID))
        assertEquals("Мойка на Варшавке", started[1].getStringExtra(RateActivity.KEY_CAR_WASH_NAME))
        assertTrue(read(b, "3"))
    }
}
