/*
 * Shows a fixed list of payment cards, one rv_payment_card row per PayCardViewModel, each with a
 * name and a logo. Every holder sets itself as the click listener of its row and passes taps to
 * the onItemClickListener inherited from BaseAdapter, together with the row's adapter position.
 */
package com.ub.lejka.ui.startwashing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.startwashing.models.PayCardViewModel

class PayCardRVAdapter(val list: List<PayCardViewModel>) : BaseAdapter<PayCardRVAdapter.PayCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_payment_card, parent, false)
        return PayCardViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(model: PayCardViewHolder, position: Int) = model.bind(list[position])

    inner class PayCardViewHolder(val view: View): RecyclerView.ViewHolder(view), View.OnClickListener{


        init {
            view.setOnClickListener(this)
        }

        fun bind(model: PayCardViewModel){
            view.findViewById<TextView>(R.id.tvCardItem).text = model.paymentTypeName
            // loading logo with glide
            model.logoUrl?.let {
                Glide.with(view).load(it).into(view.findViewById(R.id.ivCardItem))
            } ?:{
                view.findViewById<ImageView>(R.id.ivCardItem).setImageResource(model.drawableRes)
            }.invoke()

        }


        override fun onClick(v: View) {
            onItemClickListener?.onClick(v, adapterPosition)
        }

    }

}
