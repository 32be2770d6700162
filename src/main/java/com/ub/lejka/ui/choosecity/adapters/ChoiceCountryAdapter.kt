/*
 * Lists country names and marks the one matching currentCountry with a check image. Each row tap
 * reports the name back through CountryClicker. setData supplies the list, the listener and the
 * current country together, and must run before any row is bound, because binding reads the
 * lateinit listener.
 */
package com.ub.lejka.ui.choosecity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R

class ChoiceCountryAdapter : RecyclerView.Adapter<ChoiceCountryAdapter.CountryViewHolder>() {
    /**
     * If rows are bound before setData assigns this, accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: CountryClicker

    var currentCountry = ""

    /**
     * Any assignment redraws the whole list, so changing currentCountry alone needs a fresh items
     * assignment to show.
     */
    var items: List<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setData(data: List<String>, listener: CountryClicker, currentCountry: String) {
        this.listener = listener
        this.currentCountry = currentCountry
        // Assigned last so the redraw triggered by the setter sees the new listener and current
        // country. The copy means later changes to the caller's list do not reach the adapter.
        items = data.toMutableList()
    }

    interface CountryClicker {
        fun countryClick(countryName: String)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.choose_city_item, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // The match is exact and case-sensitive string equality.
        holder.bind(items[position], listener, items[position] == currentCountry)
    }

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: String, listener: CountryClicker, isCurrent: Boolean) {
            itemView.findViewById<TextView>(R.id.choose_city_item_name_city).text = item

            if (isCurrent) {
                itemView.findViewById<ImageView>(R.id.choose_city_item_img_selected).visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the row layout the same width. Resetting it
                // here clears a mark left on a recycled row.
                itemView.findViewById<ImageView>(R.id.choose_city_item_img_selected).visibility = View.INVISIBLE
            }
            // The click listener is replaced on each bind, so a recycled row reports its current
            // name.
            itemView.setOnClickListener { listener.countryClick(item) }
        }
    }
}
