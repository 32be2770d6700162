/*
 * Drives a fixed three-row picker of payment methods. Row 0 shows the first saved card or an SBP
 * placeholder, row 1 shows the second card or a new-card placeholder, and row 2 opens the full
 * list of payment types. The owner sends in the cards and the selected index through setCards and
 * setSelection. Taps only go to the PaymentTypeListener, so the highlight moves only when one of
 * those two methods is called.
 */
package com.ub.lejka.ui.startwashing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ub.lejka.R
import com.ub.lejka.ui.payment.list.models.CardViewModel

class PaymentTypeAdapter(val listener: PaymentTypeListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var firstCard: CardViewModel? = null
    var secondCard: CardViewModel? = null
    /**
     * The index of the highlighted row, 0 or 1. Any other value leaves both card rows
     * unhighlighted.
     */
    var selectedPosition = 0

    fun setCards(firstCard: CardViewModel?, secondCard: CardViewModel?, selectedPosition: Int) {
        this.firstCard = firstCard
        this.secondCard = secondCard
        this.selectedPosition = selectedPosition
        // Only rows 0 and 1 depend on the cards or the selection. Row 2 never changes, so it is
        // not rebound.
        notifyItemRangeChanged(0, 2)
    }

    fun setSelection(pos: Int) {
        selectedPosition = pos
        notifyItemRangeChanged(0, 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.pager_payment_type_item, parent, false)
        // The view type equals the position, so each row gets its own holder class, and all of
        // them inflate the same layout.
        return when (viewType) {
            0 -> PaymentTypeFirstViewHolder(view)
            1 -> PaymentTypeSecondViewHolder(view)
            else -> PaymentTypeSelectViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PaymentTypeFirstViewHolder){
            holder.bind(firstCard, selectedPosition==0, listener)
        }
        if(holder is PaymentTypeSecondViewHolder){
            holder.bind(secondCard, selectedPosition==1, listener)
        }
        if(holder is PaymentTypeSelectViewHolder){
            holder.bind(listener)
        }
    }

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Giving each position its own view type means a recycled holder is reused only at the same
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class PaymentTypeFirstViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(card: CardViewModel?, isSelected: Boolean, listener: PaymentTypeListener) {
            if(isSelected){
                view.setBackgroundResource(R.drawable.payment_card_background_enabled)
                // A no-op listener replaces any earlier one on this recycled view, so tapping the
                // row that is already selected does nothing.
                view.setOnClickListener {}
            } else {
                view.setBackgroundResource(R.drawable.payment_card_background_disabled)
                view.setOnClickListener {
                    listener.setSelected(0)
                }
            }

            // With a card, the title falls back to a fixed label when it is null. The icon comes
            // from the logo URL, else from cardDrawableId, else from vector_card. The fallback
            // after the elvis runs only for a null card, because both branches here end in a
            // non-null value.
            card?.let {
                view.findViewById<TextView>(R.id.name_tv).text = card.title ?: "СБП"
                if (card.cardLogoUrl != null) {
                    Glide.with(view).load(card.cardLogoUrl).into(view.findViewById(R.id.icon_iv))
                } else {
                    view.findViewById<ImageView>(R.id.icon_iv).setImageDrawable(ContextCompat.getDrawable(view.context, card.cardDrawableId
                            ?: R.drawable.vector_card))
                }
            } ?: {
                view.findViewById<TextView>(R.id.name_tv).text = "Новый счет СБП"
                view.findViewById<ImageView>(R.id.icon_iv).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_sbp))
            }()

        }
    }

    class PaymentTypeSecondViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(card: CardViewModel?, isSelected: Boolean, listener: PaymentTypeListener) {

            if(isSelected){
                view.setBackgroundResource(R.drawable.payment_card_background_enabled)
                view.setOnClickListener {}
            } else {
                view.setBackgroundResource(R.drawable.payment_card_background_disabled)
                view.setOnClickListener { listener.setSelected(1) }
            }

            val defaultIcon = R.drawable.vector_card
            // Unlike row 0, this row never loads a logo URL. A missing masked PAN leaves the name
            // empty.
            card?.let {
                view.findViewById<TextView>(R.id.name_tv).text = card.maskedPanShort ?: ""
                view.findViewById<ImageView>(R.id.icon_iv).setImageDrawable(ContextCompat.getDrawable(view.context, card.cardDrawableId ?: defaultIcon))
            } ?: {
                view.findViewById<TextView>(R.id.name_tv).text = "Новая карта"
                view.findViewById<ImageView>(R.id.icon_iv).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.vector_card))
            }()
        }
    }

    class PaymentTypeSelectViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * This row looks the same whatever the selection. It always uses the disabled background,
         * and a tap only asks the listener to open the payment types dialog.
         */
        fun bind(listener: PaymentTypeListener) {
            view.findViewById<TextView>(R.id.name_tv).text = "Другой способ оплаты"
            view.findViewById<ImageView>(R.id.icon_iv).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.more_horizontal_icon))
            view.setBackgroundResource(R.drawable.payment_card_background_disabled)
            view.setOnClickListener {
                listener.openPaymentsTypeDialog()
            }
        }
    }
}
