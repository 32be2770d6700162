/*
 * Tests ReservationActivity end to end: choosing a wash from a list dialog, picking a date and an
 * hour with the platform pickers, sending, and following the success screen to MainActivity. It
 * also checks the alerts for a taken slot, a disallowed date, and a wash that has been removed.
 * open starts the screen and picks a wash by its label, pickTime drives the DatePickerDialog and
 * then the TimePickerDialog, and alertOnSend sends and returns the alert text after closing it.
 * Dialogs are found through Robolectric's latest shown dialog, so each helper waits until the
 * expected dialog type is the latest one.
 */
package com.ub.lejka.ui.reservation

import android.app.*
import android.content.DialogInterface.BUTTON_POSITIVE
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.reservation.activities.ReservationActivity
import com.ub.lejka.ui.reservation.activities.SuccessReservationActivity
import com.ub.lejka.utils.commons.wrappers.TextWrapper
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ReservationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tomorrow at 10:00 with seconds and nanos cleared, so it equals the date parsed back from the
     * stored reservation.
     */
    private val tomorrow = LocalDateTime.now().plusDays(1).withHour(10).withMinute(0).withSecond(0).withNano(0)

    private fun open(name: String): Activity {
        val screen = AppRunner.start(ReservationActivity.newInstance(app))
        // The create button starts disabled before anything is chosen.
        assertFalse(screen.findViewById<TextView>(R.id.btnCreateReservation).isEnabled)
        screen.findViewById<TextView>(R.id.tvSelectCarWash).performClick()
        AppRunner.idleUntil { getLatestDialog() is AlertDialog }
        val list = (getLatestDialog() as AlertDialog).listView
        // Throws if no list item's toString equals the name.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == name }
        // performItemClick needs an item view, so the adapter builds one with no view to recycle.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        return screen
    }

    private fun pickTime(screen: Activity, at: LocalDateTime) {
        // The date picker's month is zero-based, so monthValue - 1 is passed. Confirming the date
        // then opens the time picker.
        screen.findViewById<android.view.View>(R.id.twSelectTime).performClick()
        (getLatestDialog() as DatePickerDialog).run { updateDate(at.year, at.monthValue - 1, at.dayOfMonth); getButton(BUTTON_POSITIVE).performClick() }
        AppRunner.idleUntil { getLatestDialog() is TimePickerDialog }
        val time = getLatestDialog() as TimePickerDialog
        // Minutes are fixed at 0, so only the hour of at is used.
        time.updateTime(at.hour, 0)
        time.getButton(BUTTON_POSITIVE).performClick()
        AppRunner.idleUntil { !time.isShowing }
    }

    /** Sends the reservation and returns the alert it brings, closing it. */
    private fun alertOnSend(screen: Activity): String {
        screen.findViewById<TextView>(R.id.btnCreateReservation).performClick()
        val fm = (screen as FragmentActivity).supportFragmentManager
        AppRunner.idleUntil { fm.findFragmentByTag("AlertBottomDialog")?.view != null }
        val alert = fm.findFragmentByTag("AlertBottomDialog")!!.requireView()
        alert.findViewById<TextView>(R.id.btnAlertSubmit).performClick()
        // Waits for the alert to be removed, but still reads the message from the view held above.
        AppRunner.idleUntil { fm.findFragmentByTag("AlertBottomDialog") == null }
        return alert.findViewById<TextView>(R.id.tvAlertMessage).text.toString()
    }

    @Test
    fun washDateAndHourReserveThenSuccessLeadsToMain() {
        val backend = AppRunner.backend()
        AppRunner.signIn("1")
        val screen = open("Лейка на Ленинском")
        val button = screen.findViewById<TextView>(R.id.btnCreateReservation)
        assertFalse(button.isEnabled)
        pickTime(screen, tomorrow)
        assertTrue(button.isEnabled)

        button.performClick()
        var next: android.content.Intent? = null
        // Polls until the screen starts its next activity. nextStartedActivity consumes the
        // intent, so it is kept in next.
        AppRunner.idleUntil { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        val reservation = backend.list("reservations").last().asJsonObject
        assertEquals("1", reservation.get("carWashId").asString)
        // The stored date is ISO text, and LocalDateTime.parse reads it back to the exact chosen
        // time.
        assertEquals(tomorrow, LocalDateTime.parse(reservation.get("reservationDate").asString))

        val success = AppRunner.start(next!!)
        assertEquals(SuccessReservationActivity::class.java, success.javaClass)
        // The success screen's texts must include the wash name, its address, the hour, and the
        // date in dd.MM.yyyy form.
        assertTrue(AppRunner.texts(success).containsAll(listOf("Лейка на Ленинском", "Ленинский проспект, 90", "10:00",
            tomorrow.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))))
        success.findViewById<TextView>(R.id.btn_reservation_accepted).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
    }

    @Test
    fun fieldErrorsAreShown() {
        val backend = AppRunner.backend()
        AppRunner.signIn("1")
        // Another user's reservation on wash 1 at the same time makes the slot taken.
        backend.list("reservations").add(JsonObject().apply {
            addProperty("userId", "2"); addProperty("carWashId", "1"); addProperty("reservationDate", tomorrow.toString())
        })
        val screen = open("Лейка на Ленинском")
        pickTime(screen, tomorrow)
        assertEquals(app.getString(R.string.activity_reservation_time_is_already_reserved), alertOnSend(screen))
        // A date 30 days after tomorrow is refused as not allowed.
        pickTime(screen, tomorrow.plusDays(30))
        assertEquals(app.getString(R.string.activity_reservation_date_is_not_allowed), alertOnSend(screen))
        // The wash has left the network by the time the user sends: the whole field is invalid.
        backend.list("carWashes").remove(0)
        pickTime(screen, tomorrow)
        assertEquals(app.getString(R.string.activity_reservation_date_is_not_allowed), alertOnSend(screen))
        // After the refusal the time field stays enabled, so the user can pick again.
        assertTrue(screen.findViewById<TextWrapper>(R.id.twSelectTime).isEnable)
        // Only the seeded reservation exists, so none of the three sends stored one.
        assertEquals(1, backend.list("reservations").size())
    }
}
