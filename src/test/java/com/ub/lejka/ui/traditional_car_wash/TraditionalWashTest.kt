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
        AppRunner.backend()
        AppRunner.signIn("1")
        // The phone the sign-in stored.
        PreferenceUtils.edit().putString("KEY_USER_NUMBER", "+7 (900) 111-22-33").commit()
        // As the map starts it.
        val screen = AppRunner.start(Intent(RuntimeEnvironment.getApplication(), TraditionalWashActivity::class.java))
        val host = System.getProperty("lejka.backend")
        var page = "$host/carwash?phone=89001112233"
        // Each step's page loads the link tapped on the page before; a tap on the last page closes the flow.
        for ((id, link) in listOf(R.id.webView1 to "$host/class?wash=1", R.id.webView2 to "$host/services?class=2",
                R.id.webView3 to "$host/recording?service=3", R.id.webView4 to "$host/finish")) {
            AppRunner.idleUntil { screen.findViewById<WebView>(id) != null }
            val web = screen.findViewById<WebView>(id)
            assertEquals(page, shadowOf(web).lastLoadedUrl)
            assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, link))
            page = link
        }
        assertTrue(screen.isFinishing)
    }
}
