/*
 * Checks the offers screen reached through the splash. launch gives user 1 ownership of offer 2 in
 * the stub backend, signs in, grants location, starts the splash and waits for the activity it
 * starts next. Without extras the offers screen is started directly. With push extras the splash's
 * own next intent must target the offers screen, and that intent is started. openOffer waits for a
 * row showing a given title in one of the two lists, clicks it, and waits until the bottom-sheet
 * dialog shows the same title. The tests then check the tabs, copying the promo code, the hand-off
 * to the scanner, and a pushed offer opening by itself.
 */
package com.ub.lejka.ui.coupon

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.coupon.activities.CouponsActivity
import com.ub.lejka.ui.coupon.dialog.DialogCouponFragment
import com.ub.lejka.ui.qrcodescanner.activities.QrCodeScannerActivity
import com.ub.lejka.ui.splash.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CouponsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** User 1, who owns offer 2, starts the app (the splash loads the offers); with push extras the splash opens the offers itself. */
    private fun launch(vararg extras: Pair<String, String>): Activity {
        val backend = AppRunner.backend()
        // Gives the users entry at index 1 an offers list holding the id "2" as a string, so that
        // offer counts as owned and is expected in the own-offers list.
        backend.state.getAsJsonArray("users")[1].asJsonObject.add("offers", JsonArray().apply { add("2") })
        AppRunner.signIn("1")
        // Granted before the splash starts, so its location check already passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val intent = Intent(app, SplashActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val splash = AppRunner.start(intent)
        var next: Intent? = null
        // The intent is captured inside the condition because reading nextStartedActivity consumes
        // it; the wait ends at the first intent the splash starts.
        assertTrue(AppRunner.idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null })
        // Without extras the splash's choice of screen is not checked, and the offers screen is
        // started fresh.
        if (extras.isEmpty()) return AppRunner.start(CouponsActivity.newInstance(app))
        assertEquals(CouponsActivity::class.java.name, next!!.component!!.className)
        return AppRunner.start(next!!)
    }

    /**
     * Visibility is checked only on TextViews, through isShown, which is false when the view or
     * any ancestor is not visible or the view is not attached.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() && v.isShown })

    private fun list(a: Activity, id: Int): RecyclerView? = a.findViewById(id)

    /**
     * Only a dialog that is currently showing counts, so a closed sheet still held by the fragment
     * manager gives null.
     */
    private fun sheet(a: Activity): DialogCouponFragment? =
        (a as CouponsActivity).supportFragmentManager.fragments.filterIsInstance<DialogCouponFragment>().firstOrNull { it.dialog?.isShowing == true }

    private fun openOffer(a: Activity, listId: Int, title: String): View {
        // Only attached children of the list are searched, so the wanted row must lie within the
        // part of the list that has been laid out.
        assertTrue(AppRunner.idleUntil { list(a, listId)?.let { l -> (0 until l.childCount).any { title in texts(l.getChildAt(it)) } } == true })
        val l = list(a, listId)!!
        (0 until l.childCount).map { l.getChildAt(it) }.first { title in texts(it) }.performClick()
        // Waiting for the matching title makes sure the sheet belongs to the clicked offer and not
        // to one opened earlier.
        assertTrue(AppRunner.idleUntil { sheet(a)?.view?.findViewById<TextView>(R.id.dialog_coupon_title)?.text?.toString() == title })
        return sheet(a)!!.requireView()
    }

    @Test
    fun tabsSplitOffersAndOwnOfferCodeIsCopied() {
        val a = launch()
        val tabs = a.findViewById<TabLayout>(R.id.coupon_pager_tab)
        assertEquals(listOf("Все", "Мои"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The pager is expected to open on the second tab, the user's own offers.
        assertEquals(1, a.findViewById<ViewPager>(R.id.coupon_pager).currentItem)
        val own = openOffer(a, R.id.coupon_list_my, "Ночная мойка")
        val button = own.findViewById<TextView>(R.id.dialog_coupon_get_btn)
        assertEquals("Ваш промокод: NIGHT30", button.text.toString())
        // For an owned offer the button copies the code to the clipboard instead of opening the
        // scanner.
        button.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("NIGHT30", clipboard.primaryClip!!.getItemAt(0).text.toString())
        own.findViewById<View>(R.id.dialog_coupon_close).performClick()
        // The sheet must close before the next tab is used, so that sheet() then finds only the
        // new one.
        assertTrue(AppRunner.idleUntil { sheet(a) == null })

        tabs.getTabAt(0)!!.select()
        val other = openOffer(a, R.id.coupon_list_all, "Скидка 20% на первую мойку")
        assertEquals("Скидка 20% на первую мойку в любой мойке сети.", other.findViewById<TextView>(R.id.dialog_coupon_description).text.toString())
        // For an offer the user does not own, the same button starts the scanner instead.
        other.findViewById<View>(R.id.dialog_coupon_get_btn).performClick()
        assertEquals(QrCodeScannerActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun pushedOfferOpensByItself() {
        // The push extras name the type and the offer id; offer 1, which is not owned, must open
        // its sheet without any tap.
        val a = launch("type" to "specialOffer", "id" to "1")
        assertTrue(AppRunner.idleUntil { sheet(a)?.view?.findViewById<TextView>(R.id.dialog_coupon_title)?.text?.toString() == "Скидка 20% на первую мойку" })
    }
}
