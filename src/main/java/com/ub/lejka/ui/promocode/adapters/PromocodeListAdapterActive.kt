/*
 * Shows a RecyclerView list whose first row is a fixed "add coupon" button and whose other rows
 * are coupons, each with its description and an expiry text built from activeBeforeDate.
 * getItemViewType picks the row kind by position, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder gives each holder its data. updateList and setActivePromoCode change
 * adapter state and then redraw every row. Taps go to the PromocodeClickListener, which may be set
 * or replaced at any time because each click reads listener only when it fires.
 */
package com.ub.lejka.ui.promocode.adapters

import android.annotation.SuppressLint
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

/**
 * isFromWash turns on the check-mark column. When it is false, bind never touches that image, so
 * the image keeps whatever the layout declares.
 */
class PromocodeListAdapterActive(val isFromWash: Boolean) : BaseAdapter<RecyclerView.ViewHolder>() {
    private val promocodeList = mutableListOf<Coupon>()

    /**
     * Compared with each coupon's couponCode to decide which row gets the check mark. The empty
     * default matches only coupons whose code is also empty.
     */
    var currentPromoCode: String = ""
    var listener: PromocodeClickListener? = null

    inner class CouponsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(model: Coupon) {
            if (isFromWash) {
                if (model.couponCode == currentPromoCode) {
                    itemView.findViewById<ImageView>(R.id.item_active_promocode_right_drawable).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.item_active_promocode_right_drawable).setImageResource(R.drawable.ic_current_promocode_checked)
                } else {
                    itemView.findViewById<ImageView>(R.id.item_active_promocode_right_drawable).visibility = View.GONE
                }
            }

            itemView.findViewById<TextView>(R.id.item_active_promocode_label).text = model.couponDescription
            val date = formatDateToString(model.activeBeforeDate)
            // A null timestamp and a formatting failure both arrive here as null, and both show
            // the no-end-date text.
            if (date == null) {
                view.findViewById<TextView>(R.id.item_active_promocode_date).text = "Бессрочно"
            } else {
                itemView.findViewById<TextView>(R.id.item_active_promocode_date).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.item_active_promocode_date).text = String.format("Активен до %s", date)
            }
            itemView.findViewById<RelativeLayout>(R.id.id_item_promocode).setOnClickListener{
                listener?.couponClicked(model)
            }
        }
    }

    inner class AddCouponViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            itemView.findViewById<RelativeLayout>(R.id.id_item_promocode).setOnClickListener{
                listener?.clickAddCoupon()
            }
        }
    }

    companion object {
        /**
         * View-type ids returned by getItemViewType. onCreateViewHolder builds a coupon row for
         * any type other than ADD_PROMOCODE.
         */
        var ADD_PROMOCODE = 0
        var COUPON = 1

        @SuppressLint("SimpleDateFormat")
        val simpleDateFormat = SimpleDateFormat("dd.MM.yy", Utils.getSystemLanguage())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        if (viewType == ADD_PROMOCODE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_coupon, parent, false)
            return AddCouponViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_active_promocode, parent, false)
        return CouponsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AddCouponViewHolder)?.bind()
        // The first row is the "add coupon" item, so coupons are shifted by one
        (holder as? CouponsViewHolder)?.bind(promocodeList[position - 1])
    }

    /**
     * The extra slot is for the add row, so an empty coupon list still gives a count of 1. For
     * example, 3 coupons give 4 rows, with positions 1 to 3 reading list indexes 0 to 2.
     */
    override fun getItemCount(): Int = promocodeList.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ADD_PROMOCODE
        } else {
            COUPON
        }
    }

    /**
     * Replaces the contents in place rather than keeping the caller's list, so later changes to
     * the argument do not reach the adapter.
     */
    fun updateList(list: List<Coupon>) {
        promocodeList.clear()
        promocodeList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Redraws all rows because both the row that was checked before and the newly checked row must
     * bind again.
     */
    fun setActivePromoCode(promoCode: String) {
        this.currentPromoCode = promoCode
        notifyDataSetChanged()
    }

    fun setClickListener(listenerNew: PromocodeClickListener) {
        this.listener = listenerNew
    }

    interface PromocodeClickListener {
        fun clickAddCoupon()
        fun couponClicked(coupon: Coupon)
        fun openAddCouponDialog()
    }

    /**
     * A non-null value goes to DateFormat.format as a Number, which reads it as epoch milliseconds
     * and renders it with the shared dd.MM.yy pattern.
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
