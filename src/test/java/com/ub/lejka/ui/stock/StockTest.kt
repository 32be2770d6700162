/*
 * Checks that the stock screen, opened with the test backend and a signed-in user, fills its list
 * and shows a header strip in its first row whose cards scroll sideways. Scroll offsets are
 * checked both ways against the first card's starting position.
 */
package com.ub.lejka.ui.stock

import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.stock.activities.StockActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class StockTest {
    @Test
    fun opensWithHeaderStripAndStockCards() {
        AppRunner.backend()
        AppRunner.signIn("1")
        val screen = AppRunner.start(StockActivity.newInstance(RuntimeEnvironment.getApplication()))
        val list = screen.findViewById<RecyclerView>(R.id.rv_stock)
        // Waiting for position 1 ensures rows past the header have loaded.
        AppRunner.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(50, list.adapter!!.itemCount)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_stock_header)
        assertNotNull(header.adapter)
        // the header strip shows its cards, and a drag moves them
        assertTrue(AppRunner.idleUntil { header.childCount > 0 })
        val card = header.getChildAt(0)
        // The card has drawn, and the strip is tall enough not to clip it.
        assertTrue(card.height > 0 && header.height >= card.height)
        val left = card.left
        header.scrollBy(100, 0)
        // A 100-pixel scroll shifts the card left by 100, e.g. from 16 to -84.
        assertEquals(left - 100, header.getChildAt(0).left)
        header.scrollBy(-100, 0)
        assertTrue(header.childCount > 0)
        assertEquals(left, header.getChildAt(0).left)
    }
}
