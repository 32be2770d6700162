/*
 * Starts the information screen and clicks the toolbar's home item through Robolectric's menu
 * shadow; the screen must respond by finishing.
 */
package com.ub.lejka.ui.information

import com.ub.lejka.AppRunner
import com.ub.lejka.ui.information.activities.InformationActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InformationTest {
    @Test
    fun opensAndCloseIconLeaves() {
        AppRunner.backend()
        val screen = AppRunner.start(InformationActivity.newInstance(RuntimeEnvironment.getApplication()))
        // android.R.id.home is the id the action bar gives to its up or close icon.
        shadowOf(screen).clickMenuItem(android.R.id.home)
        assertTrue(screen.isFinishing)
    }
}
