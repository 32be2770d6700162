/*
 * Drives a car wash's reviews screen under Robolectric against the stub backend and checks what
 * each list row shows. rows starts the screen and waits until its adapter has items. It then
 * scrolls to each position, forces a layout pass and collects the visible, non-blank texts of that
 * row's view. The tests compare these text lists: the first row carries the wash header with its
 * average and review count, and the later rows carry single reviews with any answer to them.
 */
package com.ub.lejka.ui.comments

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.comments.activities.WashCommentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WashCommentsTest {
    /** The rows of the reviews screen of a car wash, each as its visible texts. */
    private fun rows(carWashId: String): List<List<String>> {
        // the manifest's PicassoProvider, which Robolectric does not install by itself
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val comments = AppRunner.start(WashCommentsActivity.newInstance(RuntimeEnvironment.getApplication(), carWashId))
        val rv = comments.findViewById<RecyclerView>(R.id.rvCarWashRating)
        // Waits for the adapter to fill, so a list that stays empty fails here instead of yielding
        // zero rows.
        assertTrue(AppRunner.idleUntil { (rv.adapter?.itemCount ?: 0) > 0 })
        // Each position is scrolled to and laid out before its holder is read, because
        // findViewHolderForAdapterPosition returns null for a row with no bound view, and the !!
        // would then throw.
        return (0 until rv.adapter!!.itemCount).map { i ->
            rv.scrollToPosition(i)
            layout(comments)
            texts(rv.findViewHolderForAdapterPosition(i)!!.itemView)
        }
    }

    /**
     * Measures and lays out the whole window at a fixed 1080 by 1920 px, so the RecyclerView binds
     * and places the row that the scroll asked for.
     */
    private fun layout(a: Activity) {
        val d = a.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 1920)
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE gives nothing, together with all
     * its children. A TextView gives its text unless that text is blank. A group joins its
     * children's texts in child order.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text.toString().takeIf { it.isNotBlank() })
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun headerWithAverageAndCountsThenCommentsWithAnswers() {
        AppRunner.backend()
        AppRunner.signIn("1")
        val rows = rows("1")
        assertEquals(3, rows.size)
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("Лейка на Ленинском", "4.0", "2 отзыва")))
        assertTrue(rows[1].toString(), rows[1].containsAll(listOf("Иван", "Отличная мойка, всё быстро.", "Лейка", "Спасибо за отзыв!")))
        assertTrue(rows[2].toString(), rows[2].containsAll(listOf("Мария", "Не работал пылесос.")))
        // The answer must stay in the first review's row and not appear under the second review.
        assertTrue(rows[2].toString(), "Спасибо за отзыв!" !in rows[2])
    }

    @Test
    fun washWithoutReviewsShowsAnEmptyRating() {
        AppRunner.backend()
        AppRunner.signIn("1")
        val rows = rows("3")
        assertEquals(1, rows.size)
        // A wash with no reviews yields the header row alone, with a dash in place of the average.
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("Лейка в Строгино", "-", "0 отзывов")))
    }
}
