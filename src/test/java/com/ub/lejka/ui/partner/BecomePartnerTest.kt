/*
 * Opens BecomePartnerActivity and checks that the partner button fires an ACTION_VIEW intent for
 * the franchise link string resource, and that the close icon finishes the screen.
 */
package com.ub.lejka.ui.partner

import android.content.Intent
import android.view.View
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BecomePartnerTest {
    @Test
    fun partnerButtonOpensFranchiseLinkAndCloseLeaves() {
        AppRunner.backend()
        val app = RuntimeEnvironment.getApplication()
        val screen = AppRunner.start(BecomePartnerActivity.newInstance(app))
        screen.findViewById<View>(R.id.btn_become_a_partner).performClick()
        // nextStartedActivity returns the intent the activity passed to startActivity, without
        // launching anything.
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(app.getString(R.string.link_franchise_description_http_link), link.dataString)
        screen.findViewById<View>(R.id.iv_close_unlimited_club).performClick()
        assertTrue(screen.isFinishing)
    }
}
