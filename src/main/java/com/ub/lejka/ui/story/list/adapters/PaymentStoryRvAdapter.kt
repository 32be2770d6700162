/*
 * Shows payment history as one flat list in which date header rows and payment operation rows are
 * interleaved. getItemViewType reports each item's getType(), onCreateViewHolder picks a holder
 * class from that type, and onBindViewHolder casts the item to the model matching that holder.
 */
package com.ub.lejka.ui.story.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.story.list.models.payment.DatePaymentStoryViewModel
import com.ub.lejka.ui.story.list.models.payment.PaymentStoryItem
import com.ub.lejka.ui.story.list.models.payment.PaymentStoryViewModel

class PaymentStoryRvAdapter(val paymentStoryList: List<PaymentStoryItem>) :
    BaseAdapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // view type 1 is a date header row
        return if (viewType == 1) {
            DateViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_payment_date_item, parent, false)
            )
        } else {
            // Every view type other than 1 gets a payment operation row.
            PaymentOperationViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_payment_story_item, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        // The list is fixed for this adapter's lifetime, since the property is a val.
        return paymentStoryList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The casts rely on each item's getType() agreeing with its class: type 1 must be a
        // DatePaymentStoryViewModel and any other type a PaymentStoryViewModel, or a
        // ClassCastException is thrown.
        if (holder is PaymentOperationViewHolder) {
            holder.bind(paymentStoryList[position] as PaymentStoryViewModel)
        } else if (holder is DateViewHolder) {
            holder.bind(paymentStoryList[position] as DatePaymentStoryViewModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return paymentStoryList[position].getType()
    }
}
