/*
 * Shows cashback subscriptions in a RecyclerView, one card per item, styled by whether the
 * subscription is active. Callers replace the whole list through setItems, which rebinds every
 * row. onCreateViewHolder inflates the same card layout for each position. onBindViewHolder hands
 * the item and the current listener to the holder. The holder fills the percent, description and
 * cost text, switches colors, icon and card background, and sends card taps back to the listener.
 */
package com.ub.lejka.ui.superleyka.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.CashBackSubscription

class SubscriptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning items directly skips notifyDataSetChanged, so the screen only refreshes on its own
     * when the list goes through setItems.
     */
    var items: List<CashBackSubscription> = ArrayList()
    /**
     * The listener is read when a row is bound, so a listener set later reaches existing cards
     * only after they are bound again.
     */
    var listener: SubscriptionListener? = null

    interface SubscriptionListener {
        fun cardClicked(item: CashBackSubscription)
    }

    fun setItems(list: ArrayList<CashBackSubscription>) {
        this.items = list
        // No per-item change is reported, so every visible row is rebound even when only one
        // subscription changed.
        notifyDataSetChanged()
    }

    fun setSubscriptionListener(subscriptionListener: SubscriptionListener) {
        this.listener = subscriptionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_cashback_subscription, parent, false)
        return SubscriptionViewHolder(view)
    }

    /**
     * onCreateViewHolder only ever creates SubscriptionViewHolder, so this type check always
     * passes for holders made here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubscriptionViewHolder) {
            holder.bind(items[position], listener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class SubscriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: CashBackSubscription, listener: SubscriptionListener?) {

            // The string resource supplies the format pattern; a specifier that does not match the
            // type of cashBackPercent makes String.format throw during binding.
            itemView.findViewById<TextView>(R.id.percent_tv).text =
                String.format(itemView.context.getString(R.string.activity_super_leyka_card_percent_title), item.cashBackPercent)

            itemView.findViewById<TextView>(R.id.description_tv).text = String.format(
                itemView.context.getString(R.string.activity_super_leyka_card_description),
                item.cashBackPercent
            )

            itemView.findViewById<TextView>(R.id.cost_tv).text =
                String.format(itemView.context.getString(R.string.leyka_cost), item.cost)

            // Both branches set every styled view because recycled holders keep the previous
            // item's styling, so a view left unset in one branch would show the other state.
            if (item.active) {
                itemView.findViewById<TextView>(R.id.active_tv).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.percent_tv)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))
                itemView.findViewById<TextView>(R.id.description_tv)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))
                itemView.findViewById<TextView>(R.id.cashback_tv)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))
                itemView.findViewById<TextView>(R.id.cost_tv)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))
                itemView.findViewById<TextView>(R.id.cost_month_tv)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary70))
                itemView.findViewById<AppCompatImageView>(R.id.icon)
                    .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_cashback_subscription_active))
                itemView.findViewById<CardView>(R.id.main_card)
                    .setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.cb_subscription_active_card_background))
            } else {
                // GONE removes the active badge from the layout entirely, so it takes no space on
                // inactive cards.
                itemView.findViewById<TextView>(R.id.active_tv).visibility = View.GONE
                // Inactive cards color the percent text with the same color the active branch uses
                // for the card background.
                itemView.findViewById<TextView>(R.id.percent_tv)
                    .setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.cb_subscription_active_card_background
                        )
                    )
                itemView.findViewById<TextView>(R.id.description_tv)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.white_70))
                itemView.findViewById<TextView>(R.id.cashback_tv)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                itemView.findViewById<TextView>(R.id.cost_tv)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                itemView.findViewById<TextView>(R.id.cost_month_tv)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.white_70))
                itemView.findViewById<AppCompatImageView>(R.id.icon)
                    .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_cashback_subscription_inactive))
                itemView.findViewById<CardView>(R.id.main_card)
                    .setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.cb_subscription_inactive_card_background))

            }

            // Each bind installs a new click handler that captures this item, so a recycled card
            // always reports the item it currently shows; with a null listener, a tap does
            // nothing.
            itemView.setOnClickListener {
                listener?.cardClicked(item)
            }

        }

    }

}
