package com.ub.lejka.utils.commons.calendar

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves margin pixels below every month of the list.
 */
class MarginItemDecorator(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets the margin, the last one included. The other sides stay zero.
        outRect.bottom = margin
    }
}
