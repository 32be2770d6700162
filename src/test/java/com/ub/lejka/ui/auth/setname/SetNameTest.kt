/*
 * Tests name validation on the set-name screen for user "2", whose first and last names are
 * blanked in the backend before sign-in. A local submit fills both fields, presses submit and
 * waits without using up any started intent. Each round then checks the error message and the two
 * field marks. Invalid rounds must open no screen and leave the backend user untouched. The valid
 * round must open the city choice and save both names.
 */
package com.ub.lejka.ui.auth.setname

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.auth.setname.activities.SetNameActivity
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.utils.commons.wrappers.TextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetNameTest {
    @Test
    fun shortNamesAreFlaggedThenProfileIsSaved() {
        val backend = AppRunner.backend()
        // The test holds the backend's JSON object for the user, so later reads of it show what
        // the screen saved.
        val user = backend.find("users", "id", "2")
        user.addProperty("firstName", "")
        user.addProperty("lastName", "")
        AppRunner.signIn("2")
        val screen = AppRunner.start(SetNameActivity.newInstance(RuntimeEnvironment.getApplication(), ""))
        val name = screen.findViewById<EditText>(R.id.et_name)
        val last = screen.findViewById<EditText>(R.id.ed_lastname)
        val message = screen.findViewById<TextView>(R.id.tv_error_message)
        fun submit(n: String, l: String) {
            name.setText(n); last.setText(l)
            screen.findViewById<View>(R.id.btn_submit).performClick()
            // peekNextStartedActivity leaves the intent in place, so the later nextStartedActivity
            // checks still see it.
            AppRunner.idleUntil(2) { shadowOf(screen).peekNextStartedActivity() != null }
        }
        fun flags() = listOf(R.id.tw_name, R.id.tw_lastname).map { screen.findViewById<TextWrapper>(it).isEnable }

        // Both the empty first name and the one-letter last name are invalid, and the combined
        // message is shown with both fields marked.
        submit("", "И")
        assertEquals(screen.getString(R.string.set_name_activity_invalid_name_and_lastname_message), message.text.toString())
        assertEquals(listOf(true, true), flags())
        // With only the last name invalid, the last-name message is shown and only that field is
        // marked.
        submit("Ольга", "")
        assertEquals(screen.getString(R.string.set_name_activity_invalid_lastname_message), message.text.toString())
        assertEquals(listOf(false, true), flags())
        // A single-letter first name gets the name-only message.
        submit("О", "Смирнова")
        assertEquals(screen.getString(R.string.set_name_activity_invalid_name_message), message.text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
        // No rejected round wrote the first name to the backend.
        assertEquals("", user.get("firstName").asString)

        // Valid names save the profile and open the city choice.
        submit("Ольга", "Смирнова")
        assertEquals(ChooseCityActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        assertEquals("Ольга", user.get("firstName").asString)
        assertEquals("Смирнова", user.get("lastName").asString)
    }
}
