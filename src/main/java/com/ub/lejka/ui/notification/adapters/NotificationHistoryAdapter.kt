/*
 * Shows a notification history list in a RecyclerView, grouped by date, with sticky date headers
 * drawn by HeaderItemDecoration through the StickyHeaderInterface methods. All rows come from one
 * flat list of ItemHistoryNotificationModel. Each row's view type depends on how its date compares
 * with the row before it, so the order of the entries decides where date rows appear. Callers
 * replace the list with setData, add or drop a trailing loading row with startLoading and
 * stopLoading, and receive taps through the listener.
 */
package com.ub.lejka.ui.notification.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.notification.models.ItemHistoryNotificationModel
import com.ub.lejka.ui.notification.views.NotificationAdapterListener
import com.ub.lejka.utils.customview.decorations.HeaderItemDecoration

class NotificationHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    HeaderItemDecoration.StickyHeaderInterface {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * other than the first two gets the loading layout.
     */
    companion object {
        val NOTIFICATION_DATE = 0
        val NOTIFICATION_ITEM = 1
        val NOTIFICATION_LOADING = 2
    }

    private var listener: NotificationAdapterListener? = null
    /**
     * Holds the list passed to setData itself, not a copy, so startLoading and stopLoading also
     * change the caller's list.
     */
    private var dataNotification = mutableListOf<ItemHistoryNotificationModel>()

    fun setData(data: MutableList<ItemHistoryNotificationModel>) {
        this.dataNotification = data
        notifyDataSetChanged()
    }

    fun startLoading() {
        // Appends a placeholder entry built from empty strings, nulls and false; getItemViewType
        // gives the loading layout to a row whose id is empty and whose date differs from the row
        // before.
        dataNotification.add(ItemHistoryNotificationModel("", "", null, null, "", false))

        notifyItemInserted(dataNotification.lastIndex)
    }

    fun stopLoading() {
        // Removes whatever entry is last, so it is paired with an earlier startLoading; on an
        // empty list it does nothing.
        if (dataNotification.isNotEmpty()) {
            val listIndex = dataNotification.lastIndex
            dataNotification.removeAt(listIndex)
            notifyItemRemoved(listIndex)
        }
    }

    fun setListener(listener: NotificationAdapterListener) {
        this.listener = listener
    }

    fun getDataCount(): Int {
        return dataNotification.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            NOTIFICATION_DATE -> {
                NotificationDate(
                    itemView = LayoutInflater.from(parent.context).inflate(
                        R.layout.rv_notification_date, parent, false
                    )
                )
            }
            NOTIFICATION_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.rv_notification_item, parent, false
                )
                NotificationItem(
                    itemView = view
                ).apply {
                    view.setOnClickListener {
                        // The position is read when the row is tapped, not when it is bound; the
                        // check skips taps on a row being removed or past the end of a list that
                        // has shrunk.
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION && position < dataNotification.size) {
                            listener?.selectNotification(dataNotification[position])
                        }
                    }
                }
            } else -> {
                NotificationLoading(
                    itemView = LayoutInflater.from(parent.context).inflate(
                        R.layout.rv_loading, parent, false
                    )
                )
            }
        }
    }

    /**
     * Example with dates A, A, B: position 0 is always a date row, position 1 matches the date
     * before it and is an item, and position 2 differs, so it is a date row unless its id is
     * empty, which makes it a loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position > 0) {
            if (dataNotification[position].date == dataNotification[position - 1].date) {
                NOTIFICATION_ITEM
            } else {
                if (dataNotification[position].id.isEmpty()){
                    NOTIFICATION_LOADING
                } else {
                    NOTIFICATION_DATE
                }
            }
        } else {
            NOTIFICATION_DATE
        }
    }

    override fun getItemCount(): Int {
        return dataNotification.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows bind nothing, and a date row shows only the date of its entry, not its
        // title or message.
        if (holder is NotificationItem) {
            holder.setViews(dataNotification[position])
        } else if (holder is NotificationDate){
            (holder).setViews(dataNotification[position])
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // For position 0 the lookup at index -1 throws, and the catch reports that row as a
        // header; any other out-of-range position also returns true.
        return try {
            dataNotification[itemPosition].date != dataNotification[itemPosition-1].date
        } catch (error: Exception) {
            true
        }
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        Log.d("RECYCLER", itemPosition.toString())

        isHeader(itemPosition)

        // Returns the given position itself as the header position, so each row supplies its own
        // date to the sticky header.
        return itemPosition
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // Sets the sticky header's date text from the entry at headerPosition, in the view
        // inflated from getHeaderLayout.
        if (headerPosition == -1) {
            header.findViewById<TextView>(R.id.rv_notification_history_date).text = dataNotification[headerPosition].date
        } else {
            header.findViewById<TextView>(R.id.rv_notification_history_date).text = dataNotification[headerPosition].date
        }
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        // Uses the same layout as the date rows, so the sticky header has the date TextView that
        // bindHeaderData looks up.
        return R.layout.rv_notification_date
    }

    inner class NotificationDate(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setViews(item: ItemHistoryNotificationModel) {
            setDate(item.date)
        }

        /**
         * Views are looked up on every bind rather than cached in the holder.
         */
        private fun setDate(date: String) {
            itemView.findViewById<TextView>(R.id.rv_notification_history_date).text = date
        }
    }

    inner class NotificationItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setViews(item: ItemHistoryNotificationModel) {
            setTitle(item.title)
            setDescription(item.message)
        }

        private fun setTitle(title: String) {
            itemView.findViewById<TextView>(R.id.notification_item_title).text = title
        }

        private fun setDescription(description: String) {
            itemView.findViewById<TextView>(R.id.notification_item_description).text = description
        }
    }

    inner class NotificationLoading(itemView: View) : RecyclerView.ViewHolder(itemView)
}
