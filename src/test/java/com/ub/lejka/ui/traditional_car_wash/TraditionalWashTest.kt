/*
 * Robolectric test of booking a traditional wash through four WebViews in turn. For each step, the
 * page is fetched from the backend, the link of the wanted choice is taken from its HTML and
 * handed to the view's WebViewClient, which must take it over. The next view must have loaded that
 * link. After the last tap, the screen finishes and the backend holds exactly one booking with the
 * chosen phone, wash, class and service.
 */
package com.ub.lejka.ui.traditional_car_wash

import android.content.Intent
import android.webkit.WebView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.traditional_car_wash.activities.TraditionalWashActivity
import com.ub.lejka.utils.preference.PreferenceUtils
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TraditionalWashTest {
    @Test
    @Suppress("DEPRECATION")
    fun washCarClassServicesRecordingThenFinish() {
        val backend = AppRunner.backend()
        AppRunner.signIn("1")
        // The phone the sign-in stored.
        PreferenceUtils.edit().putString("KEY_USER_NUMBER", "+7 (900) 111-22-33").commit()
        // As the map starts it.
        val screen = AppRunner.start(Intent(RuntimeEnvironment.getApplication(), TraditionalWashActivity::class.java))
        // The stored phone has its formatting removed and the leading +7 turned into 8, so "+7
        // (900) 111-22-33" becomes 89001112233.
        var page = System.getProperty("lejka.backend") + "/carwash?phone=89001112233"
        // Each step's page (as the stand-in serves it) offers the choices; the link tapped loads on the next step,
        // and a tap on the last page closes the flow.
        for ((id, choice) in listOf(R.id.webView1 to "Лейка на Ленинском", R.id.webView2 to "Кроссовер",
                R.id.webView3 to "Пылесос", R.id.webView4 to "Готово")) {
            AppRunner.idleUntil { screen.findViewById<WebView>(id) != null }
            val web = screen.findViewById<WebView>(id)
            // Each view must have loaded the link that was tapped on the step before.
            assertEquals(page, shadowOf(web).lastLoadedUrl)
            val html = java.net.URL(page).readText()
            // The last page sums up all three choices before it is confirmed.
            if (id == R.id.webView4) assertTrue(html.contains("Лейка на Ленинском, Кроссовер, Пылесос"))
            val link = Regex("<a href=\"([^\"]+)\">$choice</a>").find(html)!!.groupValues[1]
            // A true return means the client handles the link itself rather than letting the
            // WebView load it.
            assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, link))
            page = link
        }
        assertTrue(screen.isFinishing)
        val booking = backend.list("bookings").single().asJsonObject
        // wash 1 and class 2 come from the chosen links, and the service keeps its name.
        assertEquals(listOf("89001112233", "1", "2", "Пылесос"), listOf("phone", "wash", "class", "service").map { booking.get(it).asString })
    }
}
