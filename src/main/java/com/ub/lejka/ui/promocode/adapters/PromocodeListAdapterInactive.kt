/*
 * Shows a flat RecyclerView list of coupons, each with its description and an expiry text derived
 * from activeBeforeDate. Taps are reported through the listener interface declared by
 * PromocodeListAdapterActive. Unlike that adapter, it has no add row and no check mark, so adapter
 * positions map straight to list indexes. updateList refills promocodeList in place and redraws
 * every row.
 */
package com.ub.lejka.ui.promocode.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.utils.Utils

import java.text.SimpleDateFormat

class PromocodeListAdapterInactive: BaseAdapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable. Callers that change it directly must also notify the adapter, which
     * updateList does for them.
     */
    var promocodeList: MutableList<Coupon> = mutableListOf()

    inner class CouponsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(model: Coupon) {
            itemView.findViewById<TextView>(R.id.item_inactive_promocode_label).text = model.couponDescription

            val date = formatDateToString(model.activeBeforeDate)
            if (date == null) {
                itemView.findViewById<TextView>(R.id.item_inactive_promocode_date).text = "Бессрочно"
            } else {
                itemView.findViewById<TextView>(R.id.item_inactive_promocode_date).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.item_inactive_promocode_date).text = String.format("Активен до %s", date)
            }
            itemView.findViewById<RelativeLayout>(R.id.id_item_promocode).setOnClickListener{
                listener?.couponClicked(model)
            }
        }
    }

    /**
     * Read at click time, so a listener set after binding still receives taps. While it is null,
     * taps are dropped.
     */
    var listener: PromocodeListAdapterActive.PromocodeClickListener? = null

    companion object {
        @SuppressLint("SimpleDateFormat")
        val simpleDateFormat = SimpleDateFormat("dd.MM.yy", Utils.getSystemLanguage())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_inactive_promocode, parent, false)
        return CouponsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CouponsViewHolder)?.bind(promocodeList[position])
    }

    /**
     * Equals the list size because no header row comes before the coupons, so an empty list shows
     * no rows.
     */
    override fun getItemCount(): Int = promocodeList.size

    fun setClickListener(listenerNew: PromocodeListAdapterActive.PromocodeClickListener) {
        this.listener = listenerNew
    }

    fun updateList(list: List<Coupon>) {
        promocodeList.clear()
        promocodeList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns null both for a missing timestamp and when formatting throws, and bind shows the
     * no-end-date text in either case.
     */
    fun formatDateToString(date: Long?): String? {
        if (date == null) return null
        return try {
            simpleDateFormat.format(date)
        } catch (ex: Exception) {
            null
        }
    }
}
