/*
 * Tests RateActivity against the stub backend: a score and comment posted as a review, refusals
 * for a missing score or an already reviewed wash, and a top score that leads to an app-rating
 * prompt which can be turned off. score taps one of five score views, send presses the send button
 * and returns the alert message after confirming it, and reviews reads the reviews stored by the
 * backend. Within a test, one backend and one sign-in serve several screens, so state such as an
 * existing review or a don't-ask choice carries from one screen to the next.
 */
package com.ub.lejka.ui.rate

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.rate.activities.RateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class RateTest {
    private fun open(washId: String, name: String) =
        AppRunner.start(RateActivity.newInstance(RuntimeEnvironment.getApplication(), washId, name))

    /**
     * score must be 1 to 5 and maps to tvRate1 to tvRate5; any other value throws on the list
     * index.
     */
    private fun score(rate: Activity, score: Int) =
        rate.findViewById<TextView>(listOf(R.id.tvRate1, R.id.tvRate2, R.id.tvRate3, R.id.tvRate4, R.id.tvRate5)[score - 1]).performClick()

    private fun dialog(rate: Activity, tag: String): DialogFragment? {
        val fm = (rate as FragmentActivity).supportFragmentManager
        // Polls with AppRunner.idleUntil(10), then returns whatever DialogFragment is under the
        // tag, or null if none appeared.
        AppRunner.idleUntil(10) { (fm.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return fm.findFragmentByTag(tag) as? DialogFragment
    }

    /** Presses send and returns the alert it brings, then confirms it. */
    private fun send(rate: Activity): String {
        rate.findViewById<View>(R.id.btnRateWashing).performClick()
        val alert = dialog(rate, "AlertBottomDialog")!!.requireView()
        val message = alert.findViewById<TextView>(R.id.tvAlertMessage).text.toString()
        // Confirming the alert may finish the activity or open the next dialog, and the idle below
        // lets that run.
        alert.findViewById<View>(R.id.btnAlertSubmit).performClick()
        AppRunner.idleUntil(1) { false }
        return message
    }

    /**
     * Reads reviews from the backend's JSON state, so the tests check what the server stored
     * rather than what the screen shows.
     */
    private fun reviews(backend: BackendServer) = backend.state.getAsJsonArray("reviews").map { it.asJsonObject }

    @Test
    fun scoreAndCommentArePostedThenThanksAndResult() {
        val backend = AppRunner.backend()
        AppRunner.signIn("1")
        val rate = open("2", "Лейка на Варшавке")
        assertEquals("Как прошла мойка в Лейка на Варшавке?", rate.findViewById<TextView>(R.id.tvRateSubtitle).text.toString())
        score(rate, 3)
        rate.findViewById<EditText>(R.id.tvRateText).setText("Долго ждал бокс")
        assertEquals("Спасибо за отзыв!", send(rate))
        val review = reviews(backend).last()
        // Id "2" is expected as both carWashId and washId, and the score and text are compared as
        // strings.
        assertEquals(listOf("2", "2", "3", "Долго ждал бокс"), listOf("carWashId", "washId", "rating", "text").map { review[it].asString })
        assertTrue(rate.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(rate).resultCode)
        assertEquals(3, shadowOf(rate).resultIntent.getIntExtra(RateActivity.KEY_RESULT_RATING, 0))
    }

    @Test
    fun noScoreARatedWashOrASecondSendIsRefused() {
        val backend = AppRunner.backend()
        AppRunner.signIn("1")
        val rate = open("3", "Лейка на Ленинском")
        // Sending with no score is refused and the screen stays open.
        assertEquals("Поставьте оценку", send(rate))
        assertFalse(rate.isFinishing)

        val rated = open("1", "Лейка на Ленинском")
        score(rated, 4)
        assertEquals("Что-то пошло не так", send(rated))
        // Reviews may carry a JSON null washId, and calling asString on it would throw, so the
        // null check comes first. A count of one means no second review was stored for wash 1.
        assertEquals(1, reviews(backend).count { !it["washId"].isJsonNull && it["washId"].asString == "1" })
        assertFalse(rated.isFinishing)

        score(rate, 5)
        assertEquals("Спасибо за отзыв!", send(rate))
        // Cancelling the app-rate prompt keeps the screen open, so a second send can be tried.
        dialog(rate, "AppRateDialog")!!.requireDialog().cancel()
        // A second send for the same wash is refused, and after that the screen finishes.
        assertEquals("Вы уже оставили отзыв об этой мойке", send(rate))
        assertTrue(rate.isFinishing)
        assertEquals(1, reviews(backend).count { !it["washId"].isJsonNull && it["washId"].asString == "3" })
    }

    @Test
    fun topScoreOffersToRateTheAppUntilToldNotToAsk() {
        AppRunner.backend()
        AppRunner.signIn("1")
        val rate = open("3", "Лейка на Ленинском")
        score(rate, 5)
        assertEquals("Спасибо за отзыв!", send(rate))
        // A score of 5 keeps the screen open for the app-rate prompt.
        assertFalse(rate.isFinishing)
        // Pressing don't-ask finishes the screen, and the choice holds for later screens in this
        // test.
        dialog(rate, "AppRateDialog")!!.requireView().findViewById<View>(R.id.btn_rate_dont_ask).performClick()
        assertTrue(rate.isFinishing)

        val again = open("2", "Лейка на Варшавке")
        score(again, 5)
        assertEquals("Спасибо за отзыв!", send(again))
        assertTrue(again.isFinishing)
        // With don't-ask chosen, a score of 5 finishes the screen at once and no prompt is added.
        assertNull((again as FragmentActivity).supportFragmentManager.findFragmentByTag("AppRateDialog"))
    }
}
