/*
 * Binds the cars in presenter.carList to card rows inflated from rv_car_item and passes taps to
 * the base adapter's click listener. Each CarViewHolder looks up its views once, when it is built,
 * and attaches the card click in init. bind() then shows either a subscription badge or an
 * additional-menu icon, depending on the car's subscription count. The card and, when it is
 * visible, the menu icon both report through the same onClick with the holder's adapter position,
 * so the receiver tells them apart by the view it is given.
 */
package com.ub.lejka.ui.carlist.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.carlist.models.CarViewModel
import com.ub.lejka.ui.carlist.presenters.CarListPresenter

/**
 * Each row is read straight from presenter.carList, so the row count and every bind always
 * reflect that list at the moment RecyclerView asks.
 */
class CarListAdapter(
    val presenter: CarListPresenter,
) : BaseAdapter<CarListAdapter.CarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder =
        CarViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_car_item, parent, false)
        )

    override fun getItemCount(): Int = presenter.carList.size
    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        // The position is valid only while carList still has the size RecyclerView last read from
        // getItemCount.
        holder.bind(presenter.carList[position])
    }

    inner class CarViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val tvCarBrand: TextView = view.findViewById(R.id.tv_car_item_brand)
        private val tvCarLicensePlate: TextView =
            view.findViewById(R.id.tv_car_item_car_license_plate)
        private val ivAdditionalMenu: ImageView = view.findViewById(R.id.iv_car_additional_menu)
        private val mcvRoot: MaterialCardView = view.findViewById(R.id.mcv_root_car_item)
        private val tvSubscriptionCount: TextView = view.findViewById(R.id.tv_subscription_count)

        init {
            mcvRoot.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is being
            // removed, and it is passed on unchanged.
            onItemClickListener?.onClick(v, adapterPosition)
        }

        fun bind(model: CarViewModel) {
            tvCarBrand.text = model.brand
            tvCarLicensePlate.text = model.licensePlate
            // Any positive count shows the badge and hides the menu icon. For example, 3 shows
            // "3", 1 shows the badge with empty text, and 0 hides the badge and shows the menu
            // icon.
            if (model.subscriptionCount > 0) {
                tvSubscriptionCount.visibility = View.VISIBLE
                ivAdditionalMenu.visibility = View.GONE
                model.subscriptionCount.let {
                    if (it == 1) {
                        tvSubscriptionCount.text = ""
                    } else {
                        tvSubscriptionCount.text = it.toString()
                    }
                }
                // Holders are recycled, so the listener set by an earlier bind for a car with no
                // subscriptions has to be removed here.
                ivAdditionalMenu.setOnClickListener(null)
            } else {
                tvSubscriptionCount.visibility = View.GONE
                ivAdditionalMenu.visibility = View.VISIBLE
                ivAdditionalMenu.setOnClickListener(this)
            }
        }
    }
}
