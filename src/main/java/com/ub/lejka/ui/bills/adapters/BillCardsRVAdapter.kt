/*
 * Renders the bill carousel cards from the presenter's bill list, using one of two card layouts
 * per position. getItemViewType chooses the tariff card for a personal bill when the presenter
 * reports a tariff. Every other bill, corporate ones included, gets the plain bill card.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches by holder
 * class. Count, type and bind all read the presenter's list directly on each call.
 */
package com.ub.lejka.ui.bills.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.account.BillResponse
import com.ub.lejka.di.services.api.responses.account.BillType
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.bills.presenters.BillsPresenter
import com.ub.lejka.utils.Utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

class BillCardsRVAdapter(private val presenter: BillsPresenter) : BaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; PERSONAL selects the plain bill card, which
     * also serves corporate bills, and TARIFF selects the tariff period card.
     */
    companion object {
        private const val PERSONAL = 0
        private const val TARIFF = 1
    }

    inner class BillCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val clBackground: ConstraintLayout = view.findViewById(R.id.cl_bill_background)
        private val tvCardName: TextView = view.findViewById(R.id.tv_bill_card_name)
        private val tvCardAmount: TextView = view.findViewById(R.id.tv_bill_card_amount)
        private val tvCorporateMarker: TextView = view.findViewById(R.id.tv_corporate_bill_marker)
        private val tvBillImage: ImageView = view.findViewById(R.id.iv_bill_image)
        /**
         * Reassigned in both branches of bind, so a recycled holder never keeps the text color of
         * the bill it showed before.
         */
        private var textColor = 0

        fun bind(item: BillResponse) {
            // Corporate cards get the status gradient, the marker and white text with no image;
            // all other bills get the bill gradient, the image and primary-color text, each branch
            // setting every one of these views.
            if (item.type == BillType.CORPORATE) {
                clBackground.setBackgroundResource(R.drawable.shape_status_card_gradient)
                tvCorporateMarker.visibility = View.VISIBLE
                tvBillImage.visibility = View.GONE
                textColor = ContextCompat.getColor(view.context, R.color.white)
            } else {
                tvCorporateMarker.visibility = View.GONE
                tvBillImage.visibility = View.VISIBLE
                clBackground.setBackgroundResource(R.drawable.shape_bill_card_gradient)
                textColor = ContextCompat.getColor(view.context, R.color.colorPrimary)
            }

            tvCardName.setTextColor(textColor)
            tvCardAmount.setTextColor(textColor)
            tvCardName.text = item.name

            // The grouping separator is a space and the decimal separator a dot regardless of
            // locale, and the pattern always prints two fraction digits, so 1234567.5 becomes 1
            // 234 567.50 and 0 becomes 0.00.
            val otherSymbols = DecimalFormatSymbols.getInstance()
            otherSymbols.groupingSeparator = ' '
            otherSymbols.decimalSeparator = '.'
            val decimalFormat = DecimalFormat("###,##0.00", otherSymbols)
            val pattern = decimalFormat.format(item.amount)

            tvCardAmount.text = Utils.getString(R.string.common_cost_str, pattern)
        }
    }

    inner class TariffCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val tvCardPeriod: TextView = view.findViewById(R.id.tv_tariff_card_period)

        fun bind() {
            val tariff = presenter.activeTariff
            // With no active tariff the period text is left as it was. A null start or end time is
            // formatted as epoch millisecond 0 in the device time zone.
            tariff?.let {
                val pattern = "dd.MM.yyyy"
                val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

                val startDate = simpleDateFormat.format(it.startTime ?: 0L)
                val endDate = simpleDateFormat.format(it.endTime ?: 0L)

                tvCardPeriod.text = Utils.getString(R.string.activity_tariff_period_date, startDate, endDate)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == PERSONAL) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.rv_bill_card, parent, false)
            return BillCardViewHolder(itemView)
        }

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.rv_bill_card_tariff, parent, false)
        return TariffCardViewHolder(itemView)
    }

    override fun getItemCount(): Int = presenter.billList.size

    /**
     * The element is cast to BillResponse, so every list entry must be one.
     */
    override fun getItemViewType(position: Int): Int =
        if ((presenter.billList[position] as BillResponse).type == BillType.PERSONAL && presenter.isHasTariff) TARIFF
        else PERSONAL

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class, not the position's type code, decides the bind; the tariff holder
        // takes no item because its content comes from the presenter.
        when (holder) {
            is BillCardViewHolder -> holder.bind(presenter.billList[position] as BillResponse)
            is TariffCardViewHolder -> holder.bind()
        }
    }
}
