/*
 * Tests sign-in by phone call: the call screen accepts the last four digits of the code the
 * backend recorded. The phone number is taken from the extra of the code-screen intent that
 * submitPhone returns. That intent is not started; the call screen is opened directly with the
 * number. First a wrong four-digit code is typed to check the alert and marks. Then the alert is
 * closed and the right digits are typed.
 */
package com.ub.lejka.ui.auth.checkcode_by_call

import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.auth.checkcode.codeMarks
import com.ub.lejka.ui.auth.checkcode.typeCode
import com.ub.lejka.ui.auth.checkcode_by_call.activity.CheckPhoneCodeActivity
import com.ub.lejka.ui.auth.signin.alertText
import com.ub.lejka.ui.auth.signin.closeAlert
import com.ub.lejka.ui.auth.signin.openSignIn
import com.ub.lejka.ui.auth.signin.submitPhone
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.utils.commons.wrappers.TextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckPhoneCodeTest {
    @Test
    fun fourDigitsFromTheCallSignIn() {
        val backend = AppRunner.backend()
        // The number is read as the sign-in screen passed it on, so the call screen gets the same
        // format.
        val phone = submitPhone(openSignIn(), "9001112233")!!.getStringExtra("KEY_PHONE_NUMBER")!!
        val screen = AppRunner.start(CheckPhoneCodeActivity.newInstance(RuntimeEnvironment.getApplication(), phone))
        val code = backend.lastCode("79001112233")

        // The wrong code is the last four digits reversed, for example "1234" becomes "4321". When
        // reversing gives the same digits, as with "1221", "0000" is used instead.
        assertNull(typeCode(screen, code.takeLast(4).reversed().let { if (it == code.takeLast(4)) "0000" else it }))
        assertEquals(screen.getString(R.string.alert_message_verify_code_error), alertText(screen))
        // Only the first four marks are checked, since this screen uses four of the shared field
        // ids.
        assertEquals(List(4) { true }, codeMarks.take(4).map { screen.findViewById<TextWrapper>(it).isEnable })

        closeAlert(screen)
        // typeCode overwrites the first four fields with the right digits, and a known user with a
        // city goes straight to MainActivity.
        val next = typeCode(screen, code.takeLast(4))
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }
}
