/*
 * Lists past washes as cards that all share one layout, one card per WashStoryViewModel. Each
 * holder registers itself as the click listener of its card and its rate button once, when it is
 * created. It forwards every click, with its current adapter position, to the onItemClickListener
 * inherited from BaseAdapter. The receiver tells a card click from a button click by the clicked
 * view. bind switches the row between rated and unrated states and fills each text field, or
 * clears it when the value is absent.
 */
package com.ub.lejka.ui.story.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.comments.commons.RateView
import com.ub.lejka.ui.story.list.models.WashStoryViewModel
import com.ub.lejka.utils.Utils

import java.text.SimpleDateFormat

/**
 * Declared as a var so the list can be replaced; getItemCount and onBindViewHolder read the
 * current list on each call.
 */
class WashStoryRVAdapter(var washStoryItem: List<WashStoryViewModel>) :
    BaseAdapter<WashStoryRVAdapter.WashStoryViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WashStoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_wash_story_item, parent, false)
        return WashStoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return washStoryItem.size
    }

    override fun onBindViewHolder(
        holder: WashStoryViewHolder,
        position: Int
    ) {
        holder.bind(washStoryItem[position])
    }

    inner class WashStoryViewHolder(val view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        /**
         * The listeners are attached here rather than in bind because they never change per item;
         * the position is looked up only when a click happens.
         */
        init {
            view.findViewById<MaterialCardView>(R.id.cvWashStoryOverview).setOnClickListener(this)
            view.findViewById<MaterialButton>(R.id.btnWashStoryRate).setOnClickListener(this)
        }

        fun bind(model: WashStoryViewModel) {
            // A non-null rating shows the reviewed placeholder image, shows the RateView set to
            // that value and hides the rate button. A null rating shows the other placeholder
            // image and brings the button back.
            model.rating
                ?.let { rate ->
                    view.findViewById<ImageView>(R.id.iv_placeholder_wash_story)
                        .setImageResource(R.drawable.ic_unlimited_item_placeholder_overviewed)
                    view.findViewById<RateView>(R.id.washStoryRateView).visibility = View.VISIBLE
                    view.findViewById<MaterialButton>(R.id.btnWashStoryRate).visibility = View.GONE
                    view.findViewById<RateView>(R.id.washStoryRateView)
                        .currentValue = rate ?: 5
                }
                ?: run {
                    view.findViewById<ImageView>(R.id.iv_placeholder_wash_story)
                        .setImageResource(R.drawable.ic_unlimited_item_placeholder_not_overviewed)
                    // INVISIBLE keeps the RateView's space in the layout, while the button in the
                    // rated branch is removed with GONE.
                    view.findViewById<RateView>(R.id.washStoryRateView).visibility = View.INVISIBLE
                    view.findViewById<MaterialButton>(R.id.btnWashStoryRate).visibility =
                        View.VISIBLE
                }

            // Date, name, cost and address are cleared when absent, so a recycled view does not
            // keep what it showed before.
            model.date
                ?.let {
                    // The pattern comes from a string resource and the locale from the system
                    // language, and a new formatter is built on each bind.
                    val sdf = SimpleDateFormat(
                        Utils.getString(R.string.date_format_template_base),
                        Utils.getSystemLanguage()
                    )
                    view.findViewById<TextView>(R.id.tvPaymentTransactionSubtitle).text =
                        sdf.format(model.date ?: 0L)
                }
                ?: run { view.findViewById<TextView>(R.id.tvPaymentTransactionSubtitle).text = "" }

            model.washName
                ?.let {
                    view.findViewById<TextView>(R.id.tvWashStoryName).text = model.washName
                }
                ?: run { view.findViewById<TextView>(R.id.tvWashStoryName).text = "" }

            model.amount
                ?.let {
                    // A fractional amount such as 149.9 is cut to 149 by toInt() before
                    // common_cost_int formats it.
                    view.findViewById<TextView>(R.id.tvWashStoryCost).text =
                        Utils.getString(R.string.common_cost_int, it.toInt())
                }
                ?: run { view.findViewById<TextView>(R.id.tvWashStoryCost).text = "" }

            model.address
                ?.let {
                    view.findViewById<TextView>(R.id.tvWashStoryAddress).text = model.address
                }
                ?: run { view.findViewById<TextView>(R.id.tvWashStoryAddress).text = "" }
        }

        /**
         * adapterPosition is read at click time. It is RecyclerView.NO_POSITION (-1) if the holder
         * has left the adapter, and the listener receives that value unchanged.
         */
        override fun onClick(v: View) {
            // Nothing is called when no listener has been set.
            this@WashStoryRVAdapter.onItemClickListener?.onClick(v, adapterPosition)
        }

    }

}
