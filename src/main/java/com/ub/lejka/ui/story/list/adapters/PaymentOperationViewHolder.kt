/*
 * Binds one payment operation row from a PaymentStoryViewModel: an icon drawable, a title from a
 * string resource, a plain subtitle and an amount. The amount text and its colour depend on
 * whether the amount is null, positive, or zero or negative.
 */
package com.ub.lejka.ui.story.list.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.story.list.models.payment.PaymentStoryViewModel
import com.ub.lejka.utils.Utils

class PaymentOperationViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun bind(model: PaymentStoryViewModel) {
        view.findViewById<ImageView>(R.id.ivPaymentTransactionImage).setImageDrawable(
            ContextCompat.getDrawable(
                view.context,
                model.imageRes
            )
        )
        view.findViewById<TextView>(R.id.tvPaymentTransactionTitle).text =
            Utils.getString(model.titleRes)
        view.findViewById<TextView>(R.id.tvPaymentTransactionSubtitle).text = model.subtitle
        // Both branches set text and colour, so a recycled row never keeps the amount or colour of
        // the item it showed before.
        if (model.amount == null) {
            view.findViewById<TextView>(R.id.tvPaymentTransactionAmount).text =
                Utils.getString(R.string.common_empty)
            view.findViewById<TextView>(R.id.tvPaymentTransactionAmount).setTextColor(
                ContextCompat.getColor(view.context, R.color.white)
            )
        } else {
            view.findViewById<TextView>(R.id.tvPaymentTransactionAmount).text =
                Utils.getString(R.string.common_cost_float, model.amount).replace(",", ".")
            // Only amounts strictly above zero get the accent colour; zero and negative amounts
            // fall to white.
            if (model.amount > 0) {
                view.findViewById<TextView>(R.id.tvPaymentTransactionAmount).setTextColor(
                    ContextCompat.getColor(view.context, R.color.colorAccent)
                )
            } else {
                view.findViewById<TextView>(R.id.tvPaymentTransactionAmount).setTextColor(
                    ContextCompat.getColor(view.context, R.color.white)
                )
            }
        }
    }

}
