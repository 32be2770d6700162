/*
 * Tests the cabinet screen as reached from the profile tab of the history screen's bottom bar, for
 * signed-in user "1". Location permissions are granted and the splash screen is run first. The
 * cabinet's list must reach eight rows, its texts must show the greeting and balance, and each row
 * must open its own screen. A layout helper lays out the window at a fixed size, since the list's
 * holders exist only after layout.
 */
package com.ub.lejka.ui.cabinet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.bills.activities.BillsActivity
import com.ub.lejka.ui.cabinet.activity.CabinetActivity
import com.ub.lejka.ui.carlist.activities.CarListActivity
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.ui.coupon.activities.CouponsActivity
import com.ub.lejka.ui.invitefriend.activity.InviteFriendActivity
import com.ub.lejka.ui.notification.activities.NotificationActivity
import com.ub.lejka.ui.profile.activities.ProfileActivity
import com.ub.lejka.ui.promocode.activities.PromocodeActivity
import com.ub.lejka.ui.splash.activities.SplashActivity
import com.ub.lejka.ui.story.list.activities.StoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CabinetTest {
    private fun layout(a: Activity) {
        val d = a.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 1920)
    }

    @Test
    fun profileTabOpensCabinetWithGreetingBalanceAndItsScreens() {
        AppRunner.backend()
        AppRunner.signIn("1")
        val app = RuntimeEnvironment.getApplication()
        // With location already granted, the splash and map flow do not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the launcher loads the signed-in user, then leads to the map, whose tab bar the history tab shares
        val splash = AppRunner.start(Intent(app, SplashActivity::class.java))
        // Only the start of some next screen is checked, which shows the splash finished loading.
        assertTrue(AppRunner.idleUntil { shadowOf(splash).nextStartedActivity != null })
        val story = AppRunner.start(StoryActivity.newInstance(app))
        // Setting the selected tab runs the bar's listener, which starts the cabinet.
        story.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.profile
        val next = shadowOf(story).nextStartedActivity
        assertEquals(CabinetActivity::class.java.name, next?.component?.className)
        val cabinet = AppRunner.start(next)
        val rv = cabinet.findViewById<RecyclerView>(R.id.nav_items_rv)
        // The rows load asynchronously, so the test waits until all eight are present.
        assertTrue(AppRunner.idleUntil { (rv.adapter?.itemCount ?: 0) == 8 })
        layout(cabinet)
        val texts = AppRunner.texts(cabinet)
        assertTrue(texts.toString(), "Привет, Иван" in texts)
        // The balance appears as "350.0₽", with one decimal and no space before the sign.
        assertTrue(texts.toString(), "350.0₽" in texts)
        // These are the expected target screens in row order, with index i matching row i.
        val screens = listOf(BillsActivity::class, ChooseCityActivity::class, ProfileActivity::class, NotificationActivity::class,
            PromocodeActivity::class, InviteFriendActivity::class, CarListActivity::class, CouponsActivity::class)
        screens.forEachIndexed { i, screen ->
            rv.scrollToPosition(i)
            layout(cabinet)
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            assertEquals("row $i", screen.java.name, shadowOf(cabinet).nextStartedActivity?.component?.className)
        }
    }
}
