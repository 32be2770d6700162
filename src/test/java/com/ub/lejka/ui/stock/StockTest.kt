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
        // Position 0 is the header strip with its own nested list; waiting on position 1 ensures
        // the cards have been bound as well.
        AppRunner.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(50, list.adapter!!.itemCount)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_stock_header)
        assertNotNull(header.adapter)
    }
}
