/*
 * Renders a fixed list of menu rows, each with text, an icon, an optional label and a count badge.
 * The text normally comes from the model's string resource. The free-wash row instead shows the
 * gift label once one is set, converted from HTML to a single line. Two counters, set together
 * through updateNewEventSpecialAndNotification, drive the badges on the coupon-list row and the
 * notification row. A tap on any row passes the view and its adapter position to the
 * onItemClickListener inherited from BaseAdapter.
 */
package com.ub.lejka.ui.main.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.main.models.UserInfoDialogViewModel

class UserInfoRVAdapter(val list: List<UserInfoDialogViewModel>) :
    BaseAdapter<UserInfoRVAdapter.UserInfoViewHolder>() {
        /**
         * Shown on the notification row's badge; zero or below hides it.
         */
        var newUnreadNotificationCount: Int = 0
        /**
         * Shown on the coupon-list row's badge only when it is above zero.
         */
        var newEventForSpecialOffers: Int = 0
    var giftWashLabel: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserInfoViewHolder {
        val layout = LayoutInflater.from(parent.context)
        val view = layout.inflate(R.layout.rv_user_info_item, parent, false)
        return UserInfoViewHolder(view)
    }


    /**
     * Does not call notifyDataSetChanged, so the new label appears only when rows are bound again,
     * for example after the next updateNewEventSpecialAndNotification.
     */
    fun updateGiftLabel(label: String?){
        giftWashLabel = label
    }

    /**
     * Both counts are set before a single full redraw, so every badge is rebound with the pair of
     * new values.
     */
    fun updateNewEventSpecialAndNotification(newEventCount: Int, unreadNotification: Int){
        newEventForSpecialOffers = newEventCount
        newUnreadNotificationCount = unreadNotification
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: UserInfoViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class UserInfoViewHolder(val view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            onItemClickListener?.onClick(v, adapterPosition)
        }

        fun bind(model: UserInfoDialogViewModel) {

            if(!giftWashLabel.isNullOrEmpty() && model.stringRes == R.string.main_activity_nav_item_free_wash){
                // fromHtml turns tags such as <br> into newlines, and those are then stripped, so
                // "A<br>B" shows as "AB".
                val im = Html.fromHtml(giftWashLabel).toString().replace("\n", "")
                view.findViewById<TextView>(R.id.tvUserInfoItem).text = im
            }else {
                view.findViewById<TextView>(R.id.tvUserInfoItem).setText(model.stringRes)
            }


            view.findViewById<ImageView>(R.id.ivUserInfoItem).setImageResource(model.drawableRes)

            // Any label other than the empty string shows the label view. GONE removes its space
            // from the layout entirely.
            if (model.label != "") {
                view.findViewById<TextView>(R.id.city_label).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.city_label).text = model.label
            } else {
                view.findViewById<TextView>(R.id.city_label).visibility = View.GONE
            }

            // The coupon row shows the badge only when the count is above zero. In every other
            // case outside the notification row the badge is hidden, so a recycled view does not
            // keep a stale count.
            if(model.stringRes == R.string.map_fragment_user_info_coupon_list && newEventForSpecialOffers > 0){
                view.findViewById<TextView>(R.id.countNewEvent).text = newEventForSpecialOffers.toString()
                view.findViewById<TextView>(R.id.countNewEvent).visibility = View.VISIBLE
            }else if(model.stringRes == R.string.main_activity_nav_item_notification){
                if(newUnreadNotificationCount > 0) {
                    view.findViewById<TextView>(R.id.countNewEvent).text =
                        newUnreadNotificationCount.toString()
                    view.findViewById<TextView>(R.id.countNewEvent).visibility = View.VISIBLE
                }else{
                    // INVISIBLE hides the badge but keeps its space, unlike the GONE used for the
                    // label.
                    view.findViewById<TextView>(R.id.countNewEvent).visibility = View.INVISIBLE
                }
            }else{
                view.findViewById<TextView>(R.id.countNewEvent).visibility = View.INVISIBLE
            }

        }
    }
}
