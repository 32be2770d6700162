/*
 * Shows special offers in a RecyclerView, or a single placeholder row when the list is empty.
 * setNewData swaps in the list and an optional item height, then redraws; setDefaultDescription
 * supplies the placeholder's string resource, and setCouponValidateListener supplies the tap
 * callback. Item count and view type are both derived from whether data is empty, so
 * onCreateViewHolder inflates either the placeholder layout or the coupon layout, and
 * onBindViewHolder dispatches on the holder's class. Tapping a coupon row passes the offer at the
 * holder's current adapter position to the listener.
 */
package com.ub.lejka.ui.coupon.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ub.lejka.R
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.utils.customview.RadiusRoundImage
import java.util.Calendar
import java.util.LinkedList
import java.util.TimeZone

class CouponValidateItemAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so the placeholder shows until setNewData supplies offers; within this class
     * the list is only replaced, never edited.
     */
    private var data: List<ItemSpecialOffers> = LinkedList()
    /**
     * Keeps the caller's list reference and the height; notifyDataSetChanged rebinds every row,
     * which is what switches between placeholder and coupon rows when the list becomes empty or
     * non-empty.
     */
    fun setNewData(newData: List<ItemSpecialOffers>, height: Int?) {
        this.heightItem = height
        this.data = newData;
        this.notifyDataSetChanged();
    }
    /**
     * text is a string resource id; no refresh is triggered here, so it reaches the placeholder
     * only at its next bind.
     */
    fun setDefaultDescription(text: Int) {

        this.defaultDescriptin = text;
    }
    fun setCouponValidateListener(couponValidateAdapterListener: CouponValidateAdapterListener) {
        this.couponValidateAdapterListener = couponValidateAdapterListener;
    }
    companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        val DEFAULTCOUPON = 1
        val VALIDATECOUPON = 2
    }
    /**
     * String resource id for the placeholder; while null, the placeholder keeps its layout's own
     * text.
     */
    private var defaultDescriptin: Int? = null
    /**
     * Passed to each coupon holder on bind; may be null.
     */
    private var heightItem: Int? = null
    // With no coupons a single placeholder item is shown instead
    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type: 3 offers give VALIDATECOUPON for positions 0 to 2,
        // and an empty list gives DEFAULTCOUPON for the one position that getItemCount reports.
        if(data.size > 0) {
          return VALIDATECOUPON;
        } else {
            return DEFAULTCOUPON;
        }
    }
    /**
     * Optional; taps are ignored while it is null.
     */
    private var couponValidateAdapterListener: CouponValidateAdapterListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == DEFAULTCOUPON) {
            var vh: DefaultValidateItem? = null;
            var view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.coupon_default_item, parent, false)

            vh = DefaultValidateItem(view)
            // vh is read inside the lambda at tap time, so the position is the holder's current
            // one; the data.size check means a placeholder tap reports nothing while the list is
            // empty.
            view.setOnClickListener {
                if (couponValidateAdapterListener != null && vh!!.getAdapterPosition() != RecyclerView.NO_POSITION)
                    if (data.size > 0)
                        couponValidateAdapterListener?.selectCoupon(
                            data[vh!!.getAdapterPosition()]
                        );
            }
            return vh;
        } else {
            var vh: CouponValidateItem? = null;
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.coupon_validate_item, parent, false)
            vh = CouponValidateItem(view)
            view.setOnClickListener {
                // NO_POSITION is skipped because a row that is being removed or not yet laid out
                // has no valid index into data.
                if (couponValidateAdapterListener != null && vh!!.getAdapterPosition() != RecyclerView.NO_POSITION)
                    couponValidateAdapterListener?.selectCoupon(
                        data[vh!!.getAdapterPosition()]
                    );
            }
            return vh
        }
    }
    override fun getItemCount(): Int {
        // An empty list still yields one row so the placeholder can be bound: 0 offers give 1 row,
        // 4 offers give 4.
        if(data.size > 0) {
            return  data.size;
        } else return  1;
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the position, picks the binding; coupon rows get the stored
        // height before their offer.
        if(holder is CouponValidateItem) {
            holder.setHeightForItem(heightItem);
            holder.setItems(data[position])
        }
        if(holder is DefaultValidateItem) {
            holder.setItems(defaultDescriptin);
        }
    }
    private class CouponValidateItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            listenerInit()
        }

        private fun listenerInit() {
        }

        fun setHeightForItem(height: Int?) {
        }
        /**
         * Glide keeps the fetched source data in its disk cache and fits the picture inside the
         * view. The date line is written only when publicationEndDate is positive and is left
         * untouched otherwise.
         */
        fun setItems(item: ItemSpecialOffers) {
            Glide.with(itemView.context)
                .load(ApiService.getPictureUrl(item.pictureId))
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(itemView.findViewById<RadiusRoundImage>(R.id.coupon_validate_poster))
            itemView.findViewById<TextView>(R.id.coupon_validate_title).text = item.title;
            itemView.findViewById<TextView>(R.id.coupon_validate_description).text = item.shortDescription;
            if(item.publicationEndDate > 0) {
                // Joins the localised coupons_until text, a space and the formatted day.
                itemView.findViewById<TextView>(R.id.coupon_validate_date).text = itemView.context.getString(R.string.coupons_until) + " " + getTime(item.publicationEndDate)
            }
        }

        // Formats the date in Moscow time
        private fun getTime(timestamp: Long): String {
            // timestamp is in epoch milliseconds; setting the zone after the time keeps the
            // instant and recomputes only the calendar fields, so 0 gives 01.01.1970.
            val cal: Calendar = Calendar.getInstance()
            cal.setTimeInMillis(timestamp)
            cal.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"))
            // DateFormat.format reads the fields from cal, so the pattern is rendered in cal's
            // zone rather than the device's.
            val date: String = DateFormat.format("dd.MM.yyyy", cal).toString()
            return date
        }
    }
    /**
     * Placeholder row; a null resource id leaves the layout's own default_description text in
     * place.
     */
    private class DefaultValidateItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setItems(text: Int?) {
            if(text != null)
            itemView.findViewById<TextView>(R.id.default_description).text = itemView.context.getString(text);
        }
    }
}
