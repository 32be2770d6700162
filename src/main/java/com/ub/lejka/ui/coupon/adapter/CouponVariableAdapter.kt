/*
 * Lists plain strings in a RecyclerView and lets the user delete one by tapping it. setNewData
 * keeps the caller's mutable list itself, so removals made here change that same list. Each bind
 * writes the same string into both the title view and the date view. A listener can be stored
 * through setListener.
 */
package com.ub.lejka.ui.coupon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R
import java.util.LinkedList

class CouponVariableAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: MutableList<String> = LinkedList()
    fun setNewData(data: MutableList<String>) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    private var couponValidateAdapterListener: CouponValidateAdapterListener? = null
    fun setListener(couponValidateAdapterListener: CouponValidateAdapterListener) {

        this.couponValidateAdapterListener = couponValidateAdapterListener;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: VariableCouponItem? = null
        val view =LayoutInflater.from(parent.context).inflate(R.layout.coupon_variable_item, parent, false)
        vh = VariableCouponItem(view)
        // Tapping an item removes it from the list
        view.setOnClickListener {
            // The position is read at tap time; NO_POSITION means the row is unbound or
            // mid-removal, and using it as an index would throw.
            val pos = vh!!.getAdapterPosition()
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // Removes from the shared list, so tapping row 1 of [a, b, c] leaves [a, c]; every row
            // is then rebound.
            data.removeAt(pos);
            this.notifyDataSetChanged();
        }
        return vh!!
    }
    override fun getItemCount(): Int {

        return data.size;
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is VariableCouponItem) {
            holder.setTitle(data[position])
            holder.setDate(data[position])
        }
    }

    class VariableCouponItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setTitle(title: String) {
            itemView.findViewById<TextView>(R.id.coupon_variable_title).text = title;
        }
        fun setDate(date: String) {
            itemView.findViewById<TextView>(R.id.coupon_variable_to_date).text = date;
        }
    }

}
