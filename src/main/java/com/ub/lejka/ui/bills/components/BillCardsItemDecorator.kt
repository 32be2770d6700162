/*
 * Sizes and spaces horizontal bill cards so that each card's width plus its side offsets depends
 * on whether it is alone, first, middle or last. getItemOffsets asks getItemType for the case,
 * then overwrites the child's layout width from the parent's measured width and adds margins to
 * the outer offsets.
 */
package com.ub.lejka.ui.bills.components

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BillCardsItemDecorator(private val margin: Int) : RecyclerView.ItemDecoration() {

    companion object {
        private const val ALONE_ITEM = 0
        private const val FIRST_ITEM = 1
        private const val MIDDLE_ITEM = 2
        private const val LAST_ITEM = 3
    }

    /**
     * With a parent width of 360 and a margin of 16, an alone card is 328 wide with 16 on each
     * side. First and last cards are 312 wide with 16 on the outer side and 8 on the inner side. A
     * middle card is 296 wide with 8 on each side. These offsets are added to any already in
     * outRect.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (getItemType(parent, view)) {
            ALONE_ITEM -> {
                view.layoutParams.width = parent.measuredWidth - margin * 2
                outRect.left += margin
                outRect.right += margin
            }
            FIRST_ITEM -> {
                view.layoutParams.width = parent.measuredWidth - margin * 3
                outRect.left += margin
                outRect.right += margin / 2
            }
            MIDDLE_ITEM -> {
                view.layoutParams.width = parent.measuredWidth - margin * 4
                outRect.left += margin / 2
                outRect.right += margin / 2
            }
            LAST_ITEM -> {
                view.layoutParams.width = parent.measuredWidth - margin * 3
                outRect.left += margin / 2
                outRect.right += margin
            }
        }
    }

    private fun getItemType(recyclerView: RecyclerView, view: View): Int {
        val adapter = recyclerView.adapter ?: return MIDDLE_ITEM
        val totalItemCount = adapter.itemCount
        val childCount = recyclerView.childCount

        return when {
            childCount == 0 -> ALONE_ITEM
            totalItemCount == 1 -> ALONE_ITEM
            0 == recyclerView.getChildAdapterPosition(view) -> FIRST_ITEM
            // A one-item list already matched ALONE above, so it never reaches LAST.
            totalItemCount - 1 == recyclerView.getChildAdapterPosition(view) -> LAST_ITEM
            else -> MIDDLE_ITEM
        }
    }
}
