/*
 * Robolectric tests of where SplashActivity sends the user, based on the backend's state, the
 * stored tokens and the location permission. AppRunner.follow with steps = 1 gives the screen
 * reached. opened() collects the class names of every activity the splash starts, so a test can
 * assert that only one screen opened. Editing seed users 1 and 2 or the backend state before
 * signIn picks the path: sign-in, main, set name, poll, update prompt or location request.
 */
package com.ub.lejka.ui.splash

import android.Manifest
import android.content.Intent
import android.widget.TextView
import com.ub.lejka.ui.base.dialogs.OptionBottomDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.auth.setname.activities.SetNameActivity
import com.ub.lejka.ui.auth.signin.activities.SignInActivity
import com.ub.lejka.ui.poll.activities.PollActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.request.activities.RequestLocationActivity
import com.ub.lejka.ui.splash.activities.SplashActivity
import com.ub.lejka.utils.preference.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private fun splash() = Intent(app, SplashActivity::class.java)
    /**
     * Without this grant the splash goes to the location request instead, as the last test shows.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    @Test
    fun launcherWithoutRefreshTokenLeadsToSignIn() {
        AppRunner.backend()
        grant()
        // The backend is running but nobody is signed in, so no refresh token is stored.
        val reached = AppRunner.follow(splash(), steps = 1)
        assertEquals(SignInActivity::class.java, reached.javaClass)
    }

    @Test
    fun signedInWithCityOpensMain() {
        AppRunner.backend()
        grant()
        AppRunner.signIn("2")
        assertEquals(MainActivity::class.java, AppRunner.follow(splash(), steps = 1).javaClass)
    }

    /** The screens the splash opens, up to [last] and a little after it. */
    private fun opened(last: Class<*>): List<String?> {
        val started = AppRunner.start(splash())
        val opened = mutableListOf<String?>()
        // Each pass takes at most one started activity; the loop ends once last is among the
        // collected names.
        AppRunner.idleUntil {
            shadowOf(started).nextStartedActivity?.let { opened += it.component?.className }
            last.name in opened
        }
        // The condition never holds, so this waits its full bound and lets later starts happen.
        // generateSequence then drains the remaining starts until nextStartedActivity returns
        // null.
        AppRunner.idleUntil(2) { false }
        generateSequence { shadowOf(started).nextStartedActivity }.forEach { opened += it.component?.className }
        return opened
    }

    @Test
    fun signedInWithoutCityAndNameOnlySetsName() {
        val backend = AppRunner.backend()
        grant()
        val user = backend.find("users", "id", "2")
        // Removing cityId and blanking both names leaves the profile lacking city and name, yet
        // only SetNameActivity may open.
        user.remove("cityId")
        user.addProperty("firstName", "")
        user.addProperty("lastName", "")
        AppRunner.signIn("2")
        // the city is chosen after the name (SetNameActivity opens ChooseCityActivity)
        assertEquals(listOf(SetNameActivity::class.java.name), opened(SetNameActivity::class.java))
    }

    @Test
    fun signedInWithPendingPollOnlyOpensThePoll() {
        val backend = AppRunner.backend()
        grant()
        // With the user's "polls" entry removed, the splash must open only PollActivity.
        backend.find("users", "id", "2").remove("polls")
        AppRunner.signIn("2")
        assertEquals(listOf(PollActivity::class.java.name), opened(PollActivity::class.java))
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnce() {
        AppRunner.backend()
        grant()
        AppRunner.signIn("1")
        // Overwrites the stored access token with one the backend does not accept, so the splash
        // has to refresh it on the way to MainActivity.
        PreferenceUtils.edit().putString("KEY_SETTINGS_USER_ACCESS_TOKEN", "expired").commit()
        assertEquals(MainActivity::class.java, AppRunner.follow(splash(), steps = 1).javaClass)
        // The stored token must have been replaced by the refresh.
        assertNotEquals("expired", PreferenceUtils.getPref().getString("KEY_SETTINGS_USER_ACCESS_TOKEN", null))
    }

    @Test
    fun outdatedVersionOffersUpdateAndCloses() {
        val backend = AppRunner.backend()
        grant()
        // Setting minimalVersion to 200 is expected to make the running build outdated.
        backend.state.addProperty("minimalVersion", 200)
        val activity = AppRunner.start(splash()) as FragmentActivity
        // A local function, so each call searches the current fragment list again.
        fun dialog() = activity.supportFragmentManager.fragments.firstOrNull { it is OptionBottomDialog }?.view
        AppRunner.idleUntil { dialog() != null }
        val view = dialog()!!
        assertEquals(activity.getString(R.string.alert_message_update_application), view.findViewById<TextView>(R.id.tv_option_message).text.toString())
        view.findViewById<MaterialButton>(R.id.btn_negative_answer).performClick()
        // Waits up to 2 for the splash to finish after the negative answer.
        AppRunner.idleUntil(2) { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Declining the update may not start any further screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withoutLocationPermissionAsksThenReturnsToSplash() {
        AppRunner.backend()
        // No grant() here, so the splash leads to the location request.
        val asked = AppRunner.follow(splash(), steps = 1)
        assertEquals(RequestLocationActivity::class.java, asked.javaClass)
        asked.findViewById<MaterialButton>(R.id.btnLocationPermission).performClick()
        val request = shadowOf(asked).lastRequestedPermission
        // Robolectric shows no system prompt, so the permission is granted in the shadow and the
        // callback is called by hand.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // IntArray fills with zeros, and 0 is PERMISSION_GRANTED, so every requested permission
        // reads as granted.
        asked.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        AppRunner.idleUntil(5) { false }
        // Once location is allowed, the request screen must start the splash again.
        assertEquals(SplashActivity::class.java.name, shadowOf(asked).nextStartedActivity?.component?.className)
    }
}
