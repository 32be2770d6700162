/*
 * Tests for the SMS code screen: a phone number is submitted from sign-in, the code the backend
 * recorded for it is read back, and that code is typed into the six digit fields. The shared
 * helpers typeCode, codeFields and codeMarks are also used by the call-code test. typeCode waits
 * until either a new screen starts or an alert appears. Because of that, one helper covers both
 * accepted and rejected codes. The tests check the next screen, the stored refresh token, the
 * resend timer and which digit fields are marked.
 */
package com.ub.lejka.ui.auth.checkcode

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.auth.checkcode.activities.CheckCodeActivity
import com.ub.lejka.ui.auth.setname.activities.SetNameActivity
import com.ub.lejka.ui.auth.signin.alertText
import com.ub.lejka.ui.auth.signin.openSignIn
import com.ub.lejka.ui.auth.signin.submitPhone
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.utils.commons.wrappers.TextWrapper
import com.ub.lejka.utils.preference.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The index in this list is the digit position. typeCode's index i is used to look it up, so a
 * string longer than six digits would fail with an index error.
 */
internal val codeFields = listOf(R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4, R.id.etCode5, R.id.etCode6)
/**
 * These are the mark wrappers of the digit fields, in the same order as codeFields.
 */
internal val codeMarks = listOf(R.id.twCode1, R.id.twCode2, R.id.twCode3, R.id.twCode4, R.id.twCode5, R.id.twCode6)

/** Types digits into the code fields one by one, as the keyboard would; returns the next screen if one opens. */
internal fun typeCode(activity: Activity, digits: String): Intent? {
    // Each digit goes into its own field by a separate setText, one at a time, so any per-field
    // listeners run as they would for typing.
    digits.forEachIndexed { i, d -> activity.findViewById<EditText>(codeFields[i]).setText(d.toString()) }
    var next: Intent? = null
    // nextStartedActivity is used up when read, so the intent is stored in next for return. An
    // alert ends the wait too, and next then stays null.
    AppRunner.idleUntil(10) { shadowOf(activity).nextStartedActivity?.also { next = it } != null || alertText(activity) != null }
    return next
}

@RunWith(RobolectricTestRunner::class)
class CheckCodeTest {
    @Test
    fun rightSmsCodeSignsInNewUserToSetName() {
        val backend = AppRunner.backend()
        val codeScreen = AppRunner.start(submitPhone(openSignIn(), "9990001122")!!)
        assertEquals(CheckCodeActivity::class.java, codeScreen.javaClass)
        // The backend records codes under the full number: country code 7 followed by the ten
        // typed digits.
        val next = typeCode(codeScreen, backend.lastCode("79990001122"))
        // The alert text, if any, is the assertion message, so a rejected code shows why.
        assertEquals(alertText(codeScreen), SetNameActivity::class.java.name, next?.component?.className)
        assertNotNull(PreferenceUtils.getPref().getString("KEY_SETTINGS_USER_REFRESH_TOKEN", null))
    }

    @Test
    fun knownUserWithCityGoesToMain() {
        val backend = AppRunner.backend()
        val codeScreen = AppRunner.start(submitPhone(openSignIn(), "9001112233")!!)
        val next = typeCode(codeScreen, backend.lastCode("79001112233"))
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun resendUnlocksAfterThirtySecondsAndSendsANewCode() {
        val backend = AppRunner.backend()
        val codeScreen = AppRunner.start(submitPhone(openSignIn(), "9001112233")!!)
        val first = backend.lastCode("79001112233")
        val resend = codeScreen.findViewById<TextView>(R.id.tv_resend_sms_code)
        // The main looper's clock is moved 20 seconds ahead, and the resend link is still hidden
        // at that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(View.GONE, resend.visibility)
        // A further 12 seconds (32 in total) makes the link visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(View.VISIBLE, resend.visibility)
        resend.performClick()
        // The resend request is async, so the test waits until the backend holds a different code
        // for the number. After the resend the link is hidden again.
        AppRunner.idleUntil(10) { backend.lastCode("79001112233") != first }
        assertNotEquals(first, backend.lastCode("79001112233"))
        assertEquals(View.GONE, resend.visibility)
    }

    @Test
    fun emptyAndWrongCodesAreMarked() {
        val backend = AppRunner.backend()
        val codeScreen = AppRunner.start(submitPhone(openSignIn(), "9001112233")!!)
        val code = backend.lastCode("79001112233")
        // Only the first four digits are typed. No screen starts, so the explicit submit below is
        // what triggers validation.
        typeCode(codeScreen, code.take(4))
        codeScreen.findViewById<TextView>(R.id.btn_submit).performClick()
        AppRunner.idleUntil(2) { false }
        // The four filled fields stay unmarked and the two empty ones are marked.
        assertEquals(listOf(false, false, false, false, true, true), codeMarks.map { codeScreen.findViewById<TextWrapper>(it).isEnable })
        assertNull(shadowOf(codeScreen).nextStartedActivity)

        // Each digit is raised by one modulo 10, for example "129" becomes "230". The wrong code
        // therefore differs from the real one in every position.
        val wrong = code.map { ((it - '0' + 1) % 10).toString() }.joinToString("")
        assertNull(typeCode(codeScreen, wrong))
        assertEquals(codeScreen.getString(R.string.alert_message_verify_code_error), alertText(codeScreen))
        // A rejected full code marks all six fields.
        assertEquals(List(6) { true }, codeMarks.map { codeScreen.findViewById<TextWrapper>(it).isEnable })
    }
}
