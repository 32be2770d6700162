/*
 * Holds one optional item-click listener for RecyclerView adapters; callers set it, and subclasses
 * read the protected field to report the clicked view and its position.
 */
package com.ub.lejka.ui.base.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Abstraction for adapter
 */
abstract class BaseAdapter<Adapter : RecyclerView.ViewHolder>
    : RecyclerView.Adapter<Adapter>() {

    protected var onItemClickListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }
}
