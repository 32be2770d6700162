/*
 * Robolectric tests of the poll screen opened for poll "1" worth 50 bonuses. The first test drags
 * the slider, types a comment and submits. It checks the answer the backend stored and the
 * MainActivity intent the poll starts. It then starts that activity and checks the thanks toast,
 * the wallet and the credit transaction. The second test stops the backend before submitting and
 * expects an error sheet, no leftover progress dialog and a poll that stays open.
 */
package com.ub.lejka.ui.poll

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.poll.activities.PollActivity
import com.ub.lejka.utils.commons.FluidSlider
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PollTest {
    @Test
    fun ratingAndCommentAreSentThenMainThanks() {
        val backend = AppRunner.backend()
        AppRunner.signIn("1")
        val app = RuntimeEnvironment.getApplication()
        val poll = AppRunner.start(PollActivity.newInstance(app, "1", "Как вам наша мойка?", 50))
        assertTrue(AppRunner.texts(poll).contains("Как вам наша мойка?"))

        // The user drags the slider to its end: the rating becomes 10.
        val slider = poll.findViewById<FluidSlider>(R.id.fs_poll_slider)
        // Both events share the down time t; the up event's time is 50 ms later.
        val t = SystemClock.uptimeMillis()
        val y = slider.height / 2f
        // The press starts at the slider's centre and is released at its right edge, both at half
        // its height.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.width / 2f, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, slider.width.toFloat(), y, 0))
        poll.findViewById<EditText>(R.id.et_invite_friend_name).setText("Отлично")
        poll.findViewById<TextView>(R.id.btn_submit).performClick()

        var next: android.content.Intent? = null
        // nextStartedActivity removes what it returns, so `also` keeps the intent in next while
        // the condition tests it.
        AppRunner.idleUntil { shadowOf(poll).nextStartedActivity?.also { next = it } != null }
        // The last "quizAnswers" entry is the answer just sent.
        val answer = backend.list("quizAnswers").last().asJsonObject
        assertEquals(10, answer.get("rating").asInt)
        assertEquals("Отлично", answer.get("text").asString)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(poll.isFinishing)

        // The map screen (location allowed, as the launcher left it) thanks once its car washes are loaded.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = AppRunner.start(next!!)
        // Each pass advances the looper by 500 ms so delayed work runs, until a toast exists.
        AppRunner.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); ShadowToast.getLatestToast() != null
        }
        val toast = ShadowToast.getLatestToast()
        // The text is read from the custom toast view's tv_toast_text.
        assertEquals(app.getString(R.string.activity_poll_text_thank_you_for_poll),
            toast.view!!.findViewById<TextView>(R.id.tv_toast_text).text.toString())
        // the poll's 50 bonuses are on the wallet (350 before) and in the history
        assertTrue(AppRunner.idleUntil { main.findViewById<TextView>(R.id.tv_wallet).text.contains("400") })
        // The newest transaction must be the poll's credit.
        val credit = backend.list("transactions").last().asJsonObject
        // Account and amount are compared as one pair: account "1001" credited 50.0.
        assertEquals("1001" to 50.0, credit.get("accountId").asString to credit.get("amount").asDouble)
    }

    @Test
    fun failedSaveShowsTheErrorAndNoProgress() {
        val backend = AppRunner.backend()
        AppRunner.signIn("1")
        val poll = AppRunner.start(PollActivity.newInstance(RuntimeEnvironment.getApplication(), "1", "Как вам наша мойка?", 50)) as FragmentActivity
        // Stopping the server makes the save request fail.
        backend.stop()
        poll.findViewById<TextView>(R.id.btn_submit).performClick()
        assertTrue(AppRunner.idleUntil { poll.supportFragmentManager.findFragmentByTag("AlertBottomDialog") != null })
        // The condition never holds, so this waits its full bound of 1; a progress dialog removed
        // late would be gone before the check.
        AppRunner.idleUntil(1) { false }
        // A null result means the progress dialog fragment was removed.
        assertNull(poll.supportFragmentManager.findFragmentByTag("ProgressDialog"))
        assertFalse(poll.isFinishing)
    }
}
