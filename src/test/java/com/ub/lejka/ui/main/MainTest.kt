/*
 * Exercises the main map screen end to end under Robolectric, using the stub backend. openMap
 * signs a user in, grants location, follows the launcher's splash one step and waits until the map
 * holds five wash markers. Most tests start from there and then act on MapFragment, its child
 * dialogs or its bottom sheet. idle advances the main looper by half a second on each check, so
 * delayed posts move forward while a test waits. Backend state is read and edited as JSON, with
 * the users entry at index 1 as the default signed-in user. This lets a test seed data before the
 * map starts or check what a tap stored.
 */
package com.ub.lejka.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import stub.backend.BackendServer
import com.ub.lejka.ui.cabinet.activity.CabinetActivity
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.ui.invitefriend.activity.InviteFriendActivity
import com.ub.lejka.ui.coupon.activities.BannerDescriptionActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.main.dialogs.AddCouponDialogNegative
import com.ub.lejka.ui.main.dialogs.AddCouponDialogPositive
import com.ub.lejka.ui.main.dialogs.FriendDialog
import com.ub.lejka.ui.main.fragments.LocationRequestFragment
import com.ub.lejka.ui.main.fragments.MapFragment
import com.ub.lejka.ui.notification.activities.NotificationActivity
import com.ub.lejka.ui.qrcodescanner.activities.QrCodeScannerActivity
import com.ub.lejka.ui.splash.activities.SplashActivity
import com.ub.lejka.ui.superleyka.activity.SuperLeykaActivity
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app from its launcher with location allowed, as [user]; returns the main screen once the map shows its washes. */
    private fun openMap(user: String = "1"): MainActivity {
        AppRunner.signIn(user)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The splash is expected to hand over to the main screen in a single step, which the next
        // line checks.
        val main = AppRunner.follow(Intent(app, SplashActivity::class.java), steps = 1)
        assertEquals(MainActivity::class.java, main.javaClass)
        // Only placemarks whose userData is an Int count as wash markers, so other map objects are
        // ignored; five are expected from the backend data.
        assertTrue(idle { markers(main as MainActivity).size == 5 })
        return main as MainActivity
    }

    /** Runs the main looper, its delayed work included, until [done]. */
    private fun idle(done: () -> Boolean) = AppRunner.idleUntil {
        // Each check first advances the clock by 500 ms, so posts delayed by up to that much run
        // before done() is tested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); done()
    }

    private fun map(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("MapFragment") as MapFragment

    /**
     * The as? cast and the null chain give an empty list while the fragment, its view or its map
     * objects are not ready yet, so this can be polled from the start.
     */
    private fun markers(main: MainActivity): List<PlacemarkMapObject> =
        (main.supportFragmentManager.findFragmentByTag("MapFragment") as? MapFragment)?.view?.findViewById<MapView>(R.id.map)
            ?.map?.mapObjects?.placemarks?.filter { it.userData is Int } ?: emptyList()

    /** Taps the marker of the wash of this name and waits for its sheet. */
    private fun tapWash(main: MainActivity, name: String) {
        // A marker's userData holds the wash's index in the presenter's carWashes, so the name is
        // turned into that index first; an unknown name gives -1, and first then throws.
        val index = map(main).presenter.carWashes.indexOfFirst { it.name == name }
        markers(main).first { it.userData == index }.let { it.tap(it.geometry) }
        // The wash sheet counts as open once it reaches the collapsed state.
        assertTrue(idle { map(main).bottomSheet?.state == BottomSheetBehavior.STATE_COLLAPSED })
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * reified T lets the filter pick out one dialog class; fm is a lambda, so every call reads the
     * manager's current fragments.
     */
    private inline fun <reified T : DialogFragment> dialog(fm: () -> List<Fragment>): T? =
        fm().filterIsInstance<T>().firstOrNull { it.isAdded }

    /**
     * Returns the alert's view only while the alert is added, so a dismissed alert gives null.
     */
    private fun alert(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("AlertBottomDialog")?.takeIf { it.isAdded }?.view

    /**
     * Lays the view out at 1080 by 4000 px, taller than a screen, so a RecyclerView binds more
     * rows at once and their holders can be found.
     */
    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 4000)
    }

    /**
     * Reading nextStartedActivity removes the intent, so each call returns the next started
     * intent, or null once none is left.
     */
    private fun started(activity: FragmentActivity) = shadowOf(activity).nextStartedActivity

    @Test
    fun signedInUserSeesWashesWalletAndTheWashSheetWithItsActions() {
        AppRunner.backend()
        val main = openMap()
        val root = map(main).requireView()
        // The wallet label is polled until it contains the user's balance.
        assertTrue(idle { text(root, R.id.tv_wallet).contains("350") })
        // first entry: the offer sheet
        assertTrue(idle { dialog<com.ub.lejka.ui.main.dialogs.FirstOfferBottomSheetDialog> { map(main).childFragmentManager.fragments } != null })

        tapWash(main, "Лейка на Ленинском")
        assertEquals("Лейка на Ленинском", text(root, R.id.bottom_sheet_car_wash_title))
        assertEquals("Ленинский проспект, 90", text(root, R.id.bottom_sheet_car_wash_description))
        assertEquals("+7 (495) 123-45-67", text(root, R.id.bottom_sheet_car_wash_phone))
        assertTrue(text(root, R.id.bottom_sheet_car_wash_work_time).endsWith("Круглосуточно"))
        val services = root.findViewById<RecyclerView>(R.id.bottom_sheet_car_wash_list_services)
        // The list is laid out before counting, since an unmeasured RecyclerView has no child
        // rows; three service rows are expected.
        layOut(services)
        assertEquals(3, services.childCount)
        root.findViewById<View>(R.id.btn_start_washing).performClick()
        assertEquals(QrCodeScannerActivity::class.java.name, started(main).component!!.className)

        root.findViewById<View>(R.id.bottom_car_wash_menu_call).performClick()
        // The looper is advanced once before the dial intent is read.
        idle { true }
        // The phone shown as +7 (495) 123-45-67 is expected to dial as 7 495 1234567: the plus
        // sign, brackets and hyphens are dropped, and the spaces between groups are kept.
        assertEquals("tel:7 495 1234567", started(main).data.toString())
        root.findViewById<View>(R.id.bottom_car_wash_menu_browser).performClick()
        assertEquals("https://carwash.example/washes/1", started(main).data.toString())
        root.findViewById<View>(R.id.bottom_car_wash_menu_live).performClick()
        assertEquals("https://video.carwash.example/live/1", started(main).getStringExtra("EXTRA_URL"))
        root.findViewById<View>(R.id.bottom_car_wash_menu_navigation).performClick()
        // The navigation intent is a geo URI with 0,0 as the position and the wash's coordinates
        // as the query, joined by a space, a comma and a space.
        assertEquals("geo:0,0?q=55.6921 , 37.5442", started(main).data.toString())
        root.findViewById<View>(R.id.rating_relative).performClick()
        // Only the simple class name is compared, after the last dot.
        assertEquals("WashCommentsActivity", started(main).component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun aWashWithoutPhoneAnswersNumberNotFound() {
        AppRunner.backend()
        val main = openMap()
        // The server message alert appears first for this user, and it is dismissed here so it is
        // not mistaken for the call's own alert.
        assertTrue(idle { alert(main) != null })
        alert(main)!!.findViewById<View>(R.id.btnAlertSubmit).performClick()
        idle { alert(main) == null }
        tapWash(main, "Лейка на Варшавке")
        map(main).requireView().findViewById<View>(R.id.bottom_car_wash_menu_call).performClick()
        assertTrue(idle { alert(main) != null })
        // A wash with no phone shows this alert instead of starting a dial intent.
        assertEquals("Номер не найден", text(alert(main)!!, R.id.tvAlertMessage))
    }

    @Test
    fun withoutLocationPermissionTheRequestScreenLeadsToTheMap() {
        AppRunner.backend()
        // Location is not granted in this test, so the main screen is expected to add the location
        // request fragment.
        AppRunner.signIn()
        val main = AppRunner.start(MainActivity.newInstance(app)) as MainActivity
        idle { true }
        val request = main.supportFragmentManager.findFragmentByTag("LocationRequestFragment") as LocationRequestFragment
        request.requireView().findViewById<View>(R.id.btnLocationPermission).performClick()
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Robolectric does not deliver permission results by itself, so the grant is applied and
        // the callback is called by hand, with every requested permission granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // After the grant the same screen must go on to load all five markers.
        assertTrue(idle { markers(main).size == 5 })
    }

    @Test
    fun bottomNavigationOpensItsScreensAndGuestsGetTheAuthPrompt() {
        AppRunner.backend()
        val main = openMap()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar)
        nav.selectedItemId = R.id.supportBot
        // The support item opens a link instead of an app screen.
        assertEquals("https://t.me/ExampleSupport_bot", started(main).data.toString())
        nav.selectedItemId = R.id.super_wash
        assertEquals(SuperLeykaActivity::class.java.name, started(main).component!!.className)

        // A fresh main screen is started for the profile check, still as the signed-in user.
        val signedIn = AppRunner.start(MainActivity.newInstance(app)) as MainActivity
        signedIn.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.profile
        assertEquals(CabinetActivity::class.java.name, started(signedIn).component!!.className)

        // The guest sign-in must come before the guest screen starts.
        AppRunner.signIn("guest")
        val guest = AppRunner.start(MainActivity.newInstance(app)) as MainActivity
        idle { true }
        // Drains the intents the guest screen started on its own, so the null checks below refer
        // only to the taps.
        while (started(guest) != null) Unit
        guest.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.profile
        idle { true }
        // For a guest, profile starts nothing and shows the auth prompt fragment instead.
        assertEquals(null, started(guest))
        val prompt = guest.supportFragmentManager.findFragmentByTag("EditSocialNetworksFragment")!!.requireView()
        assertEquals(app.getString(R.string.accept_auth_title_alter_dialog), text(prompt, R.id.tv_option_message))
        // The floating button must not start a screen for a guest either.
        guest.findViewById<View>(R.id.fab_btn).performClick()
        assertEquals(null, started(guest))
    }

    @Test
    fun theWashListSelectsTheWashOnTheMap() {
        AppRunner.backend()
        val main = openMap()
        map(main).requireView().findViewById<View>(R.id.btn_car_wash_list).performClick()
        // The fragment is looked up on each call, since it is added only after the click.
        val list = { map(main).childFragmentManager.findFragmentByTag("SelectCarWashDialogFragment") }
        // Three washes are listed against five markers, matching a list drawn from the selected
        // city.
        assertTrue(idle { list()?.view?.findViewById<RecyclerView>(R.id.rv_car_wash_list)?.adapter?.itemCount == 3 })
        val rv = list()!!.requireView().findViewById<RecyclerView>(R.id.rv_car_wash_list)
        layOut(rv)
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        row.performClick()
        assertTrue(idle { map(main).bottomSheet?.state == BottomSheetBehavior.STATE_COLLAPSED })
        // Row positions follow carWashesOfSelectedCity, so row 1 must open the sheet of that
        // list's second wash.
        assertEquals(map(main).presenter.carWashesOfSelectedCity[1].name, text(map(main).requireView(), R.id.bottom_sheet_car_wash_title))
    }

    @Test
    fun theServerMessageIsShownAndOkMarksItRead() {
        val backend = AppRunner.backend()
        val main = openMap()
        assertTrue(idle { alert(main) != null })
        val alert = alert(main)!!
        assertEquals("С 15 по 17 декабря мойка в Строгино закрыта на обслуживание.", text(alert, R.id.tvAlertMessage))
        alert.findViewById<View>(R.id.btnAlertSubmit).performClick()
        // OK marks the message as read by adding a messages array to the users entry at index 1;
        // its first id is expected to be "1".
        assertTrue(idle { backend.state.getAsJsonArray("users")[1].asJsonObject.has("messages") })
        assertEquals("1", backend.state.getAsJsonArray("users")[1].asJsonObject.getAsJsonArray("messages")[0].asString)
    }

    /** The device's last fix: in Moscow. */
    private fun nearMoscow() = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        .setLastKnownLocation("gps", android.location.Location("gps").apply { latitude = 55.75; longitude = 37.61 })

    /** A user with no city: the map offers the city found near the user; its answer [button] is clicked. */
    private fun answerDetectedCity(backend: BackendServer, button: Int): MainActivity {
        // Removing cityId leaves the user with no city, which is what makes the map ask about a
        // detected one.
        backend.state.getAsJsonArray("users")[1].asJsonObject.remove("cityId")
        nearMoscow()
        val main = openMap()
        val root = map(main).requireView()
        // The question must end with the detected city's name followed by a question mark.
        assertTrue(idle { text(root, R.id.choose_submit_city_ask).endsWith("Москва?") })
        root.findViewById<View>(button).performClick()
        return main
    }

    @Test
    fun aConfirmedDetectedCityIsSaved() {
        val backend = AppRunner.backend()
        answerDetectedCity(backend, R.id.choose_submit_yes)
        // Yes must store a cityId on the user entry again.
        assertTrue(idle { backend.state.getAsJsonArray("users")[1].asJsonObject.has("cityId") })
    }

    @Test
    fun declinedDetectedCityLeadsToTheCityChoice() {
        val main = answerDetectedCity(AppRunner.backend(), R.id.choose_submit_no)
        // No sends the user to pick a city by hand.
        assertEquals(ChooseCityActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun aUserWithoutInvitedFriendsIsOfferedToInviteOne() {
        AppRunner.backend()
        // User 2 is expected to get the invite dialog, since this user has no invited friends.
        val main = openMap("2")
        assertTrue(idle { dialog<FriendDialog> { map(main).childFragmentManager.fragments } != null })
        dialog<FriendDialog> { map(main).childFragmentManager.fragments }!!.requireView()
            .findViewById<View>(R.id.tvFriendDialogInvite).performClick()
        assertEquals(InviteFriendActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun newsBannersOpenTheirDetailsWithTheirOwnButton() {
        val backend = AppRunner.backend()
        // A raffle banner is put in front of the backend's existing news, which makes three
        // banners; its ACCEPT_RAFFLE action is what the first banner's button is expected to carry
        // out.
        val news = JsonParser.parseString("""[{"id": "3", "cityId": "1", "title": "Розыгрыш", "bannerPictureId": "news-3",
            "mainPictureId": "news-3-main", "description": "Участвуйте в розыгрыше.", "buttonText": "Участвовать", "buttonUrl": "",
            "publicationBeginDate": 1765000000000, "publicationEndDate": 1893456000000, "showOnStartup": false,
            "buttonAction": "ACCEPT_RAFFLE"}]""").asJsonArray.apply { addAll(backend.state.getAsJsonArray("news")) }
        backend.state.add("news", news)
        val main = openMap()
        val banners = map(main).requireView().findViewById<RecyclerView>(R.id.map_fragment_banner_frame)
        assertTrue(idle { banners.adapter?.itemCount == 3 })
        // open drains pending intents, then scrolls and lays out the banner list so the holder
        // exists, clicks it, and starts the details screen it asked for.
        fun open(position: Int): android.app.Activity {
            while (started(main) != null) Unit
            banners.scrollToPosition(position)
            layOut(banners)
            banners.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            var next: Intent? = null
            // The intent is captured inside the condition because reading it consumes it.
            assertTrue(idle { started(main)?.also { next = it } != null })
            assertEquals(BannerDescriptionActivity::class.java.name, next!!.component!!.className)
            return AppRunner.start(next!!)
        }
        fun shown(details: android.app.Activity, id: Int) = details.findViewById<View>(id).visibility == View.VISIBLE

        val raffle = open(0)
        assertEquals("Розыгрыш", text(raffle.window.decorView, R.id.banner_title))
        val button = raffle.findViewById<TextView>(R.id.banner_btn_url)
        assertTrue(idle { button.visibility == View.VISIBLE && button.text == "Участвовать" })
        // Before joining, only the raffle's own button is shown.
        assertTrue(!shown(raffle, R.id.banner_offer_accept_btn))
        button.performClick()
        // Joining must add a participant string to the raffle's participants array in the backend.
        assertTrue(idle { backend.state.getAsJsonObject("raffle").toString().contains("participants\":[\"") })
        // After joining, the accept button takes the place of the raffle button.
        assertTrue(idle { shown(raffle, R.id.banner_offer_accept_btn) && !shown(raffle, R.id.banner_btn_url) })

        val link = open(1)
        assertTrue(idle { shown(link, R.id.banner_btn_url) })
        assertTrue(!shown(link, R.id.banner_offer_accept_btn))

        // The third banner's button must open the invite screen with the user's invitation code as
        // an extra.
        val invite = open(2)
        assertTrue(idle { shown(invite, R.id.banner_btn_url) })
        invite.findViewById<View>(R.id.banner_btn_url).performClick()
        val friend = shadowOf(invite).nextStartedActivity
        assertEquals(InviteFriendActivity::class.java.name, friend.component!!.className)
        assertEquals("F12233", friend.getStringExtra(InviteFriendActivity.INVITATION_CODE_KEY))
    }

    @Test
    fun aCouponFromTheMapIsAcceptedOrDeclinedWithTheReason() {
        val backend = AppRunner.backend()
        val main = openMap()
        val root = map(main).requireView()
        root.findViewById<EditText>(R.id.setup_amount_promocode).setText("leninsky")
        root.findViewById<View>(R.id.add_coupon_btn).performClick()
        assertTrue(idle { dialog<AddCouponDialogPositive> { map(main).childFragmentManager.fragments } != null })
        // The lower-case input must show up in upper case in the user entry.
        assertTrue(backend.state.getAsJsonArray("users")[1].asJsonObject.toString().contains("LENINSKY"))

        root.findViewById<EditText>(R.id.setup_amount_promocode).setText("WELCOME100")
        root.findViewById<View>(R.id.add_coupon_btn).performClick()
        // A code that is refused leads to the negative dialog, whose reason text must not be
        // blank.
        assertTrue(idle { dialog<AddCouponDialogNegative> { map(main).childFragmentManager.fragments } != null })
        val declined = dialog<AddCouponDialogNegative> { map(main).childFragmentManager.fragments }!!.requireView()
        assertTrue(text(declined, R.id.dialog_add_coupon_negative_content).isNotBlank())
    }

    @Test
    fun theUserMenuOpensEachScreenAndShowsTheUnreadBadge() {
        AppRunner.backend()
        val main = openMap()
        // Menu rows in order; the row at position 7 starts no screen and opens the wash list
        // dialog instead, hence null.
        val screens = listOf("ChooseCityActivity", "NotificationActivity", "ProfileActivity", "StoryActivity", "PromocodeActivity",
            "InviteFriendActivity", "SuperLeykaActivity", null, "CarListActivity", "CouponsActivity")
        for ((position, screen) in screens.withIndex()) {
            // The menu sheet is opened again for each position.
            map(main).requireView().findViewById<View>(R.id.iv_account_navigation).performClick()
            idle { true }
            val sheet = map(main).childFragmentManager.findFragmentByTag("UserInfoBottomSheetDialog")!!.requireView()
            assertEquals(app.getString(R.string.main_activity_user_bottom_sheet_greeting, "Иван"), text(sheet, R.id.tv_greeting))
            val rv = sheet.findViewById<RecyclerView>(R.id.rv_bottom_sheet_unlimited_cars)
            layOut(rv)
            assertEquals("Москва", text(rv.findViewHolderForAdapterPosition(0)!!.itemView, R.id.city_label))
            // Row 0 shows the current city and row 1 the unread count, which is 3 for this user.
            assertEquals("3", text(rv.findViewHolderForAdapterPosition(1)!!.itemView, R.id.countNewEvent))
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle { true }
            // For the null entry, the wash list dialog must be added to the map's child fragments;
            // for every other row, the started screen's simple class name must match.
            if (screen == null) assertTrue(map(main).childFragmentManager.findFragmentByTag("SelectCarWashDialogFragment")!!.isAdded)
            else assertEquals(screen, started(main).component!!.className.substringAfterLast('.'))
        }
    }
}
