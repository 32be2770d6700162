/*
 * Renders each entry of the presenter's card list as a row and keeps no copy of its own. Count and
 * bind read presenter.cardList directly, so the list must be changed on the presenter and then
 * followed by notifyDataSetChanged. Each row shows a logo, a title and an optional subtitle. Taps
 * go to the BaseAdapter listener together with the row's adapter position.
 */
package com.ub.lejka.ui.payment.list.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.payment.list.models.CardType
import com.ub.lejka.ui.payment.list.models.CardViewModel
import com.ub.lejka.ui.payment.list.presenters.PaymentListPresenter

class PaymentListRvAdapter constructor(val presenter: PaymentListPresenter)
    : BaseAdapter<PaymentListRvAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_payment_card_profile, parent, false)
        )

    override fun getItemCount(): Int = presenter.cardList.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(presenter.cardList[position] as CardViewModel)
    }

    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val ivCardImage: ImageView = view.findViewById(R.id.iv_card_image)
        private val tvCardTitle: TextView = view.findViewById(R.id.tv_card_title)

        private val tvCardSubtitle: TextView = view.findViewById(R.id.tv_card_subtitle)

        init {
            // The position is read at tap time, not captured at bind, so a reused holder reports
            // the row it shows now.
            view.setOnClickListener { onItemClickListener?.onClick(it, adapterPosition) }
        }

        fun bind(item: CardViewModel) {
            // A logo URL takes priority over a drawable id. If both are null, the ImageView is
            // left as it was.
            if (item.cardLogoUrl != null) Glide.with(itemView).load(item.cardLogoUrl).into(ivCardImage)
            else if (item.cardDrawableId != null) ivCardImage.setImageResource(item.cardDrawableId)

            tvCardTitle.text = item.title

            // Gravity is changed only when the title's parent supplies FrameLayout params.
            // Otherwise the subtitle visibility is also left untouched, because that branch runs
            // inside let.
            val layoutParams = tvCardTitle.layoutParams as? FrameLayout.LayoutParams
            layoutParams?.let {
                val gravity: Int
                // For example, an ADD_SBP row with a subtitle still hides it and centres the title
                // vertically. A normal card with a subtitle shows it and moves the title to the
                // top.
                if (item.subtitle != null && item.cardType != CardType.ADD_CARD &&
                    item.cardType != CardType.ADD_SBP) {
                    tvCardSubtitle.visibility = View.VISIBLE
                    tvCardSubtitle.text = item.subtitle

                    gravity = Gravity.TOP
                } else {
                    tvCardSubtitle.visibility = View.GONE

                    gravity = Gravity.CENTER_VERTICAL
                }
                it.gravity = gravity
            }
        }

    }
}
