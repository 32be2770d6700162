/*
 * Shows the presenter's car wash list as RecyclerView rows. The adapter keeps no copy of the list:
 * it reads presenter.carWashList each time it counts or binds rows. Each row holder listens for
 * its own clicks and passes the row position to the onItemClickListener inherited from
 * BaseAdapter.
 */
package com.ub.lejka.ui.selectcarwash.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.ui.selectcarwash.presenters.SelectCarWashPresenter
import com.ub.lejka.utils.Utils

import kotlinx.android.synthetic.main.rv_car_wash_list_item.view.*

class CarWashListRVAdapter(val presenter: SelectCarWashPresenter) : BaseAdapter<CarWashListRVAdapter.CarWashItemViewHolder>() {

    inner class CarWashItemViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        init {
            view.setOnClickListener(this)
        }

        fun bind(model: CarWashViewModel?) {
            // A null model or a missing rating still shows a rating, formatted from 0f.
            view.tv_car_wash_rating.text = Utils.formatRatingToString(model?.avrRatingValue ?: 0f)
            view.tv_car_wash_name.text = model?.name
            view.tv_car_wash_address.text = model?.address

            // Holders are recycled, so visibility is set in both branches; otherwise a reused row
            // could keep a hidden or stale distance from an earlier item.
            if (model?.distance == null) {
                view.tv_car_wash_distance.visibility = View.GONE
            } else {
                view.tv_car_wash_distance.visibility = View.VISIBLE
                view.tv_car_wash_distance.text = Utils.getString(R.string.fragment_car_wash_list_distance, model.distance ?: 0f)
            }
        }

        override fun onClick(v: View) {
            // The position is the adapter index, so the receiver can use it directly as an index
            // into presenter.carWashList.
            onItemClickListener?.onClick(v, adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarWashItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.rv_car_wash_list_item,
                parent,
                false
            )
        return CarWashItemViewHolder(view)
    }

    // A null list gives zero rows, so onBindViewHolder is not called while the list is null.
    override fun getItemCount(): Int = presenter.carWashList?.size ?: 0


    override fun onBindViewHolder(holder: CarWashItemViewHolder, position: Int) {
        holder.bind(presenter.carWashList?.get(position))
    }
}
