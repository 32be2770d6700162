/*
 * Tests the phone sign-in screen: default country code, phone masking, the policy check box, the
 * backend's rejection, guest sign-in and picking another country code. The helpers openSignIn,
 * submitPhone, alertText and closeAlert are shared with the code-screen tests. openSignIn waits
 * until the country code is filled. submitPhone returns either the next screen's intent or null
 * with an alert on screen. alertText and closeAlert find the alert among the activity's fragments.
 */
package com.ub.lejka.ui.auth.signin

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.auth.checkcode.activities.CheckCodeActivity
import com.ub.lejka.ui.auth.signin.activities.SignInActivity
import com.ub.lejka.ui.base.dialogs.AlertBottomDialog
import com.ub.lejka.ui.countrycode.activity.CountryCodeActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.utils.preference.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the sign-in screen as the app does and waits for its default country. */
internal fun openSignIn(): SignInActivity {
    val activity = AppRunner.start(Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java)) as SignInActivity
    // The country code is filled asynchronously, so the screen is returned only after its label
    // has text.
    AppRunner.idleUntil { activity.findViewById<TextView>(R.id.tvCountryCode).text.isNotEmpty() }
    return activity
}

/** Types a number, accepts the policy and submits; returns the screen the app opens next, if any. */
internal fun submitPhone(activity: Activity, digits: String): Intent? {
    activity.findViewById<EditText>(R.id.etPhoneNumber).setText(digits)
    // performClick toggles the box. If the policy is already accepted on this screen, the box is
    // unchecked again.
    activity.findViewById<CheckBox>(R.id.auth_politic_check_box).performClick()
    activity.findViewById<TextView>(R.id.btnSubmit).performClick()
    var next: Intent? = null
    // The wait ends on a started screen or on an alert. nextStartedActivity is used up when read,
    // so the intent is stored in next for return.
    AppRunner.idleUntil(10) { shadowOf(activity).nextStartedActivity?.also { next = it } != null || alertText(activity) != null }
    return next
}

/**
 * Returns null when no AlertBottomDialog fragment exists or its view is not yet created.
 */
internal fun alertText(activity: Activity): String? =
    (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is AlertBottomDialog }
        ?.view?.findViewById<TextView>(R.id.tvAlertMessage)?.text?.toString()

/** Presses the alert's button, as the user closes it. */
internal fun closeAlert(activity: Activity) {
    (activity as FragmentActivity).supportFragmentManager.fragments.first { it is AlertBottomDialog }
        .requireView().findViewById<android.view.View>(R.id.btnAlertSubmit).performClick()
    // Waits until no alert with text remains, so the next step does not read the old message.
    AppRunner.idleUntil(5) { alertText(activity) == null }
}

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun phoneNeedsPolicyThenSendsSmsAndOpensCodeScreen() {
        val backend = AppRunner.backend()
        val activity = openSignIn()
        assertEquals("+7", activity.findViewById<TextView>(R.id.tvCountryCode).text.toString())
        val phone = activity.findViewById<EditText>(R.id.etPhoneNumber)
        phone.setText("9001112233")
        // The typed ten digits are masked as "(900) 111-22-33" for the +7 code.
        assertEquals("(900) 111-22-33", phone.text.toString())
        activity.findViewById<TextView>(R.id.btnSubmit).performClick()
        AppRunner.idleUntil(2) { false }
        // Without the policy accepted, the submit button is disabled and no code is sent to the
        // backend.
        assertFalse(activity.findViewById<TextView>(R.id.btnSubmit).isEnabled)
        assertEquals(null, backend.lastCode("79001112233"))

        // submitPhone's click checks the box that the first attempt left unchecked.
        val next = submitPhone(activity, "9001112233")!!
        assertEquals(CheckCodeActivity::class.java.name, next.component?.className)
        // The passed number may carry formatting, so only its digits are compared.
        assertEquals("79001112233", next.getStringExtra(CheckCodeActivity.KEY_PHONE_NUMBER)!!.filter { it.isDigit() })
        assertNotNull(backend.lastCode("79001112233"))
    }

    @Test
    fun serverRejectionIsShown() {
        AppRunner.backend()
        val activity = openSignIn()
        // The five-digit number opens no screen, and the alert shows the rejection message.
        assertEquals(null, submitPhone(activity, "90011"))
        assertEquals("Неверный номер телефона", alertText(activity))
    }

    @Test
    fun guestGetsGuestTokensAndMainScreen() {
        AppRunner.backend()
        val activity = openSignIn()
        activity.findViewById<CheckBox>(R.id.auth_politic_check_box).performClick()
        activity.findViewById<TextView>(R.id.auth_by_guest_txt_btn).performClick()
        var next: Intent? = null
        AppRunner.idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // Guest sign-in stores the guest-token flag as true together with a refresh token.
        assertTrue(PreferenceUtils.getPref().getBoolean("KEY_SETTINGS_USER_TYPE_TOKEN", false))
        assertNotNull(PreferenceUtils.getPref().getString("KEY_SETTINGS_USER_REFRESH_TOKEN", null))
    }

    @Test
    fun chosenCountryCodeRemasksThePhone() {
        AppRunner.backend()
        val activity = openSignIn()
        activity.findViewById<android.view.View>(R.id.bwCountryCodeSelector).performClick()
        // The country list is started for a result, so the test launches it itself and later
        // passes its result back.
        val forResult = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CountryCodeActivity::class.java.name, forResult.intent.component?.className)
        val codes = AppRunner.start(forResult.intent)
        val list = codes.findViewById<RecyclerView>(R.id.rv_country_code_list)
        // The list is laid out on each retry because nothing else lays it out, and row 1 exists
        // only once laid out.
        AppRunner.idleUntil { list.layout(0, 0, 320, 480); list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(codes.isFinishing)
        val result = shadowOf(codes)
        // The picked result is delivered to the sign-in screen by hand through receiveResult.
        shadowOf(activity).receiveResult(forResult.intent, result.resultCode, result.resultIntent)
        AppRunner.idleUntil(2) { false }
        assertEquals("+375", activity.findViewById<TextView>(R.id.tvCountryCode).text.toString())
        val phone = activity.findViewById<EditText>(R.id.etPhoneNumber)
        phone.setText("291112233")
        // With +375 the nine digits are masked as "(29) 111-22-33", and the code is saved as the
        // int 375 in preferences.
        assertEquals("(29) 111-22-33", phone.text.toString())
        assertEquals(375, PreferenceUtils.getPref().getInt("KEY_COUNTRY_CODE", 0))
    }
}
