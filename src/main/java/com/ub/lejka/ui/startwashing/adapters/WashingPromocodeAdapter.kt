/*
 * Shows a RecyclerView list whose first row is an add-coupon entry, followed by one row per
 * coupon. The coupon whose code equals currentPromoCode is marked with a check icon. updateList
 * replaces the backing coupons, and setActivePromoCode moves the mark; both redraw every row.
 * Clicks go to the listener: the first row calls clickAddCoupon, and a coupon row calls
 * couponClicked with its own Coupon. Expiry dates pass through one shared dd.MM.yy formatter.
 */
package com.ub.lejka.ui.startwashing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.utils.Utils

import java.text.SimpleDateFormat

class WashingPromocodeAdapter : BaseAdapter<RecyclerView.ViewHolder>() {

    var listener: WashingPromocodeClickListener? = null
    /**
     * Backing coupons; the coupon at list index i is shown at adapter position i + 1.
     */
    private val promocodeList: MutableList<Coupon> = mutableListOf()
    var currentPromoCode: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type comes from getItemViewType, so only position 0 gets the add-coupon layout.
        if (viewType == ADD_PROMOCODE) {
            return AddCouponViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_washing_add_coupon, parent, false))
        } else {
            return CouponsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_washing_promocode, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddCouponViewHolder) {
            holder.bind()
        }
        // position 0 is the add-coupon item, coupons follow it
        if (holder is CouponsViewHolder) {
            holder.bind(promocodeList[position - 1])
        }
    }

    /**
     * The count is never below 1, so the add row shows even with no coupons; for example, 3
     * coupons give 4 rows.
     */
    override fun getItemCount(): Int = 1 + promocodeList.size

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ADD_PROMOCODE
        } else {
            COUPON
        }
    }

    fun updateList(list: List<Coupon>) {
        promocodeList.clear()
        promocodeList.addAll(list)
        // The whole list is replaced, so every row is rebound rather than a single range.
        notifyDataSetChanged()
    }

    fun setActivePromoCode(promoCode: String) {
        currentPromoCode = promoCode
        // The mark can move between any two rows, so all rows are rebound to clear the old one and
        // set the new one.
        notifyDataSetChanged()
    }

    fun setClickListener(listenerNew: WashingPromocodeClickListener) {
        listener = listenerNew
    }

    inner class CouponsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(model: Coupon) {
            // Holders are recycled, so the non-matching branch must set GONE; otherwise a reused
            // view would keep an earlier check icon.
            if (model.couponCode == currentPromoCode) {
                view.findViewById<ImageView>(R.id.item_active_promocode_right_drawable).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.item_active_promocode_right_drawable).setImageResource(R.drawable.ic_current_promocode_checked)
            } else {
                view.findViewById<ImageView>(R.id.item_active_promocode_right_drawable).visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.item_active_promocode_label).text = model.couponDescription
            val formattedDate =  formatDateToString(model.activeBeforeDate)
            // A null date or a failed format leads to the no-expiry label instead of the "active
            // until" text.
            formattedDate?.let {
                view.findViewById<TextView>(R.id.item_active_promocode_date).let {
                    it.visibility = View.VISIBLE
                    it.text = String.format("Активен до %s", formattedDate)
                }
            } ?: run {
                view.findViewById<TextView>(R.id.item_active_promocode_date).text = "Бессрочно"
            }
            // The listener is read at click time, so a listener set after binding still receives
            // clicks.
            view.findViewById<RelativeLayout>(R.id.id_item_promocode).setOnClickListener {
                listener?.couponClicked(model)
            }
        }
    }

    /**
     * Returns null for a null date or when formatting throws; otherwise the epoch-millisecond
     * value is formatted as dd.MM.yy.
     */
    fun formatDateToString(date: Long?) : String? {
        return if (date == null) {
            null
        } else {
            try {
                simpleDateFormat.format(date)
            } catch (_: Exception) {
                null
            }
        }
    }

    inner class AddCouponViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            view.findViewById<RelativeLayout>(R.id.id_item_promocode).setOnClickListener {
                listener?.clickAddCoupon()
            }
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        var ADD_PROMOCODE = 0
        var COUPON = 1
        /**
         * A single formatter held in the companion and shared by every instance, with the locale
         * taken from Utils.getSystemLanguage.
         */
        val simpleDateFormat = SimpleDateFormat("dd.MM.yy", Utils.getSystemLanguage())
    }

    interface WashingPromocodeClickListener {
        fun couponClicked(coupon: Coupon)
        fun openAddCouponDialog()
        fun clickAddCoupon()
    }

}
