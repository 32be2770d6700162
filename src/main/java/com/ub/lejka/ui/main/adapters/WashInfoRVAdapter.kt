/*
 * Lists car wash details in two row layouts. A name and value text row is used when the item's
 * type has no drawable, and a name and icon row when it has one. getItemViewType makes that choice
 * per position, onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches
 * to that holder's bind. updateContent replaces the list. Taps on either kind of row reach the
 * inherited onItemClickListener with the row's adapter position.
 */
package com.ub.lejka.ui.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.main.models.WashItemViewModel
import com.ub.lejka.utils.Utils

class WashInfoRVAdapter(var carWashListInfo: List<WashItemViewModel>) :
    BaseAdapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Returned by getItemViewType; onCreateViewHolder builds the drawable row for any value
         * other than STR_TYPE.
         */
        const val STR_TYPE = 0
        const val DRAWABLE_TYPE = 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if (viewType == STR_TYPE) {
            val layout = LayoutInflater.from(parent.context)
            view = layout.inflate(R.layout.rv_car_wash_str_info, parent, false)
            WashInfoStringViewHolder(view)
        } else {
            val layout = LayoutInflater.from(parent.context)
            view = layout.inflate(R.layout.rv_car_wash_drawable_info, parent, false)
            WashInfoDrawableViewHolder(view)
        }
    }

    /**
     * Replaces the list reference and rebinds every row, with no per-item change events.
     */
    fun updateContent(carWashListInfo: List<WashItemViewModel>) {
        this.carWashListInfo = carWashListInfo
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return carWashListInfo.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder is routed to its own bind through the is-checks; a holder of neither class
        // is left unbound.
        if (holder is WashInfoStringViewHolder) {
            holder.bind(carWashListInfo[position])
        } else if (holder is WashInfoDrawableViewHolder) {
            holder.bind(carWashListInfo[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a type whose drawableRes is null gives STR_TYPE (0) and the
        // rv_car_wash_str_info layout; any non-null resource gives DRAWABLE_TYPE (1) and
        // rv_car_wash_drawable_info.
        return if (carWashListInfo[position].type.drawableRes == null) {
            STR_TYPE
        } else {
            DRAWABLE_TYPE
        }
    }

    inner class WashInfoStringViewHolder(val view: View) :
        RecyclerView.ViewHolder(view),
        View.OnClickListener {

        init {
            view.setOnClickListener(this)
        }

        /**
         * adapterPosition is the row's current position in the adapter at tap time, not the one it
         * had when bound.
         */
        override fun onClick(v: View) {
            onItemClickListener?.onClick(v, adapterPosition)
        }

        fun bind(model: WashItemViewModel) {
            view.findViewById<TextView>(R.id.tvWashItemInfoName).apply {
                // The name is resolved from the type's string resource through Utils.getString,
                // while the value text is shown exactly as the model holds it.
                text = Utils.getString(model.type.stringRes)
            }
            view.findViewById<TextView>(R.id.tvWashItemInfoValue).apply {
                text =  model.value
            }
        }
    }

    inner class WashInfoDrawableViewHolder(val view: View) :
        RecyclerView.ViewHolder(view),
        View.OnClickListener {

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            onItemClickListener?.onClick(v, adapterPosition)
        }

        fun bind(model: WashItemViewModel) {
            view.findViewById<TextView>(R.id.tvWashItemDrawableInfoName).apply {
                text = Utils.getString(model.type.stringRes)
            }

            // The check guards the !! below. If drawableRes is null, the image view keeps whatever
            // drawable it already had.
            if (model.type.drawableRes != null)
                view.findViewById<ImageView>(R.id.ivWashItemDrawable).apply {
                    this.setImageDrawable(ContextCompat.getDrawable(view.context,model.type.drawableRes!!))
                }

        }
    }
}
