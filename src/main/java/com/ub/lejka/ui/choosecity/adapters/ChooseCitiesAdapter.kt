/*
 * Shows GETAllCityItem names in a list and marks the previously chosen city. Taps are reported to
 * a ChooseCitiesListener. setData swaps the list and the marked name, then redraws. The click
 * handler is attached once per row view and resolves the city from the row's position at tap time.
 */
package com.ub.lejka.ui.choosecity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R
import com.ub.lejka.ui.choosecity.response.GETAllCityItem
import java.util.LinkedList

class ChooseCitiesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData stores the caller's list itself, so later changes to it appear on the next bind.
     */
    var dataCities: List<GETAllCityItem> = LinkedList()
    lateinit var chooseCityListener: ChooseCitiesListener
    var oldSelectedCity: String? = null //прошлый выбранный город

    fun setData(cities: List<GETAllCityItem>, oldSelectedCity: String?) {
        dataCities = cities
        this.oldSelectedCity = oldSelectedCity
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.choose_city_item, parent, false)
        val item = ChooseCityItem(view)
        view.setOnClickListener {
            // The position is read when the tap happens, not when the row was created, so a
            // recycled row reports its current city.
            val position = item.adapterPosition
            // Taps are ignored until a listener is set, and while the row has no position, such as
            // during a layout change.
            if (this::chooseCityListener.isInitialized && position != RecyclerView.NO_POSITION) {
                chooseCityListener.selectedCity(dataCities[position])
            }
        }
        return item
    }

    override fun getItemCount(): Int = dataCities.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chooseCityItem = holder as? ChooseCityItem ?: return
        chooseCityItem.setCitiesName(dataCities[position].name, oldSelectedCity)
    }

    class ChooseCityItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<ImageView>(R.id.choose_city_item_img_selected).visibility = View.INVISIBLE
        }

        fun setCitiesName(cityName: String?, oldSelectedCity: String?) {
            // The mark is cleared first, because a recycled holder may still show it from another
            // city.
            itemView.findViewById<ImageView>(R.id.choose_city_item_img_selected).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.choose_city_item_name_city).text = cityName
            // The comparison is case-sensitive. For example, "Riga" against "riga" leaves the mark
            // hidden, and a null name never matches a non-null selection.
            if (oldSelectedCity != null && cityName.equals(oldSelectedCity, ignoreCase = false))
                itemView.findViewById<ImageView>(R.id.choose_city_item_img_selected).visibility = View.VISIBLE
        }
    }


    /**
     * Setting the listener after rows exist is fine, because the click handler checks for it on
     * every tap.
     */
    fun setChooseCityAdapterListener(chooseCitiesListener: ChooseCitiesListener) {
        chooseCityListener = chooseCitiesListener
    }

}
