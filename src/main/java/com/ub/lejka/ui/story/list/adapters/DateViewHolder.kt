/*
 * Fills a date header row with the model's date, formatted with the system language's locale.
 */
package com.ub.lejka.ui.story.list.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.story.list.models.payment.DatePaymentStoryViewModel
import com.ub.lejka.utils.Utils

import java.text.SimpleDateFormat

class DateViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun bind(model: DatePaymentStoryViewModel) {
        // A new formatter is built on each bind; the pattern pads day and month to two digits and
        // joins the fields with dots.
        val sdf = SimpleDateFormat("dd.MM.yyyy", Utils.getSystemLanguage())
        view.findViewById<TextView>(R.id.tvPaymentTransactionDate).text = sdf.format(model.date)
    }

}
