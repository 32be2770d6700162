package com.ub.lejka.ui.story.list.components

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PaymentItemDecorator(val lineHeight: Float, val startPadding: Float, color: Int) :
    RecyclerView.ItemDecoration() {

    val paint = Paint()

    init {
        this.paint.color = color
    }

    /**
     * Draws after the children so the divider lies on top of item contents; each divider is
     * centred on the child's bottom edge, half above and half below.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            // getChildAt past the last child is caught here and gives null, so the last visible
            // child has no next item.
            val next = try {
                parent.getChildAt(i + 1)
            } catch (e: IndexOutOfBoundsException) {
                null
            }

            val currentType = parent.getItemType(child)
            val nextType = parent.getItemType(next)

            // Divider is drawn only between two adjacent items of view type 0
            if (currentType == 0 && nextType == 0) {
                c.drawRect(
                    child.left.toFloat() + startPadding,
                    child.bottom - lineHeight / 2f,
                    child.right.toFloat(),
                    child.bottom + lineHeight / 2f,
                    paint
                )
            }
        }
    }

    /**
     * A null view gives null, so the last child's "next" type never equals 0. Returns null when
     * no adapter is set, which never equals 0.
     */
    fun RecyclerView.getItemType(view: View?) = view?.let {
        this.adapter?.getItemViewType(this.getChildAdapterPosition(it))
    }
}
