/*
 * Starts the gift banner screen and checks that its description is the string resource formatted
 * with the start cost from an integer resource. It then checks that the get-gift button starts the
 * scanner with that same cost under EXTRA_START_PRICE and finishes the banner screen.
 */
package com.ub.lejka.ui.giftbanner

import android.widget.TextView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.qrcodescanner.activities.QrCodeScannerActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftBannerTest {
    @Test
    fun giftShowsItsCostAndOpensScannerWithIt() {
        AppRunner.backend()
        val app = RuntimeEnvironment.getApplication()
        val screen = AppRunner.start(GiftBannerActivity.newInstance(app))
        val cost = app.resources.getInteger(R.integer.activity_gift_start_cost)
        assertEquals(app.getString(R.string.activity_gift_baner_description, cost),
            screen.findViewById<TextView>(R.id.tv_gift_description_with_cost).text.toString())

        screen.findViewById<TextView>(R.id.btn_get_gift).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(QrCodeScannerActivity::class.java.name, next.component!!.className)
        // -1 is only the default for a missing extra, so a missing cost fails the comparison.
        assertEquals(cost, next.getIntExtra(QrCodeScannerActivity.EXTRA_START_PRICE, -1))
        assertTrue(screen.isFinishing)
    }
}
