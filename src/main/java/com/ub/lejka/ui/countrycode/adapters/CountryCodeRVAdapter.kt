/*
 * Binds the presenter's country list into RecyclerView rows, each showing a flag image, a name and
 * a formatted code. It reads countryList and selectedPosition from the presenter on every call, so
 * it keeps no copy of the data. The row at selectedPosition gets a dark background and a visible
 * forelock view. Taps are forwarded by position to the listener set through BaseAdapter.
 */
package com.ub.lejka.ui.countrycode.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.ub.lejka.R
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.ItemCountryCode
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.countrycode.presenters.CountryCodePresenter
import com.ub.lejka.utils.Utils

/**
 * Адаптер для списка кодов стран.
 */

class CountryCodeRVAdapter(private val presenter: CountryCodePresenter) : BaseAdapter<CountryCodeRVAdapter.CountryCodeViewHolder>() {

    /**
     * The count tracks the presenter's list at call time, so any change to it must be followed by
     * a notify call.
     */
    override fun getItemCount() : Int {
        return presenter.countryList.size
    }

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        // The list is read with a cast, which assumes every entry is an ItemCountryCode.
        holder.bind(presenter.countryList[position] as ItemCountryCode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : CountryCodeViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.rv_country_code_list, parent, false)

        return CountryCodeViewHolder(layoutView)
    }

    inner class CountryCodeViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val ivCountryPicture: ImageView = itemView.findViewById(R.id.iv_country_code_flag)
        private val tvCountryName: TextView = itemView.findViewById(R.id.tv_country_code_name_country)
        private val tvCountryCode: TextView = itemView.findViewById(R.id.tv_country_code_number)
        private val forelock: View = itemView.findViewById(R.id.view_forelock)

        init {
            // Only the inner LinearLayout takes clicks, not the whole item view.
            view.findViewById<LinearLayout>(R.id.ll_country_code_item).setOnClickListener(this)
        }

        fun bind(model: ItemCountryCode) {
            // The flag is loaded asynchronously from a URL built from the item's pictureId.
            Picasso.get().load(ApiService.getPictureUrl(model.pictureId)).into(ivCountryPicture)

            // A null code leaves the text null, so the field shows empty.
            tvCountryCode.text = model.code?.let {
                Utils.getString(R.string.common_country_code, it)
            }

            tvCountryName.text = model.name.toString()

            // Holders are reused for different rows, so every branch sets both the background and
            // the forelock visibility; otherwise a recycled row would keep an old highlight. A
            // null selectedPosition clears both.
            presenter.selectedPosition?.let { position ->

                if (position == adapterPosition) {
                    forelock.visibility = View.VISIBLE
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))
                }
                else {
                    itemView.setBackgroundColor(Color.TRANSPARENT)
                    forelock.visibility = View.GONE
                }
            } ?: run {
                itemView.setBackgroundColor(Color.TRANSPARENT)
                forelock.visibility = View.GONE }
        }

        override fun onClick(v: View) {
            // The current adapter position is passed to the listener; when no listener is set, the
            // tap is ignored.
            onItemClickListener?.onClick(v,adapterPosition)
        }
    }
}
