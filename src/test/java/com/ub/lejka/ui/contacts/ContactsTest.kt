/*
 * Checks the contacts screen by clicking each button and reading the activity intent that
 * Robolectric recorded, then checking its action and data. The local tap helper pairs each click
 * with nextStartedActivity, which removes the intent it returns, so each tap sees only the intent
 * its own click started. The about screen is then started from its button's intent, and its shown
 * texts are checked for the version and the device.
 */
package com.ub.lejka.ui.contacts

import android.content.Intent
import android.os.Build
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.about.AboutActivity
import com.ub.lejka.ui.contacts.activities.ContactsActivity
import com.ub.lejka.utils.preference.PreferenceUtils
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    @Test
    fun eachContactOpensItsIntentAndAboutShowsVersionAndDevice() {
        AppRunner.backend()
        val app = RuntimeEnvironment.getApplication()
        // The privacy link of the country chosen at sign-in.
        PreferenceUtils.edit().putString("KEY_COUNTRY_PRIVACY_LINK", "https://app.example/privacy/rus/").commit()
        val screen = AppRunner.start(ContactsActivity.newInstance(app))
        fun tap(id: Int): Intent {
            screen.findViewById<android.view.View>(id).performClick()
            return shadowOf(screen).nextStartedActivity
        }
        tap(R.id.btn_feedback_email).let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:" + app.getString(R.string.contacts_feedback_email), it.dataString)
        }
        tap(R.id.btn_feedback_phone).let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:" + app.getString(R.string.contacts_feedback_phone_number), it.dataString)
        }
        for (id in listOf(R.id.btn_contacts_vk, R.id.btn_contacts_youtube, R.id.btn_contacts_rate)) {
            val view = tap(id)
            assertEquals(Intent.ACTION_VIEW, view.action)
            // Only the scheme is checked for these three buttons, so their exact addresses can
            // change without breaking the test.
            assertTrue(view.dataString!!.startsWith("https://"))
        }
        assertEquals("https://app.example/privacy/rus/", tap(R.id.btn_contacts_documents).dataString)

        val about = AppRunner.start(tap(R.id.btn_contacts_about))
        assertEquals(AboutActivity::class.java, about.javaClass)
        // The device text is built as the brand followed by the product in parentheses, both taken
        // from Robolectric's Build values.
        assertTrue(AppRunner.texts(about).containsAll(listOf("2.35.3", "${Build.BRAND} (${Build.PRODUCT})")))
    }
}
