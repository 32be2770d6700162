/*
 * Robolectric tests of the fortune wheel screen. Each test starts the backend through AppRunner,
 * opens FortuneWheelActivity and spins the wheel by clicking the wheel's first child. It then
 * advances the main looper's clock by five seconds so the spin can finish, and looks up the
 * fragment tagged "WinDialogFragment". The first test also checks what the wheel draws and closes
 * the dialog. The second stops the activity during the spin and expects the dialog once the
 * activity is started and resumed again.
 */
package com.ub.lejka.ui.fortune

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.fortune.activities.FortuneWheelActivity
import com.ub.lejka.ui.fortune.dialogs.WinDialogFragment
import com.ub.lejka.utils.commons.fortunewheel.FortuneWheelView
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FortuneWheelTest {
    @Test
    fun spinEndsInWinDialog() {
        AppRunner.backend()
        val app = RuntimeEnvironment.getApplication()
        val screen = AppRunner.start(FortuneWheelActivity.newInstance(app)) as FragmentActivity
        val wheel = screen.findViewById<FortuneWheelView>(R.id.fortune_wheel_view)
        // The screen draws the wheel: its yellow disc.
        val ovals = mutableListOf<Int>()
        // Draws the whole window into a Canvas subclass that records the paint colour of each
        // drawOval call, so the check rests on what the views draw, not on bitmap pixels.
        screen.window.decorView.draw(object : Canvas() {
            override fun drawOval(oval: RectF, paint: Paint) { ovals += paint.color }
        })
        // The list of recorded colours is the failure message, so a missing colour shows which
        // ovals were drawn instead.
        assertTrue(ovals.toString(), Color.parseColor("#FFE606") in ovals)
        // The start button in the middle of the wheel.
        wheel.getChildAt(0).performClick()
        // Runs the paused main looper through five seconds of virtual time, so delayed callbacks
        // of the spin run without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val dialog = screen.supportFragmentManager.findFragmentByTag("WinDialogFragment") as DialogFragment
        assertTrue(dialog is WinDialogFragment && dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<TextView>(R.id.btn_fortune_submit).performClick()
        // idleUntil returns false if the dialog fragment is still registered after the submit
        // click.
        assertTrue(AppRunner.idleUntil { screen.supportFragmentManager.findFragmentByTag("WinDialogFragment") == null })
    }

    @Test
    fun spinEndingInTheBackgroundShowsWinDialogOnReturn() {
        AppRunner.backend()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(FortuneWheelActivity::class.java, FortuneWheelActivity.newInstance(app)).setup()
        controller.get().findViewById<FortuneWheelView>(R.id.fortune_wheel_view).getChildAt(0).performClick()
        // saveInstanceState sits between pause and stop as in the real lifecycle, so the spin ends
        // while the activity's state is already saved and it is stopped.
        controller.pause().saveInstanceState(android.os.Bundle()).stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        controller.start().resume()
        // One idle after resume runs the work that onStart and onResume queued, before the dialog
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("WinDialogFragment") is WinDialogFragment)
    }
}
