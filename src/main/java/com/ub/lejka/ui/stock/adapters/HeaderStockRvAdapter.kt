/*
 * Feeds the horizontal carousel in the first row of the stock list with a fixed set of pages. Each
 * page is inflated from rv_header_stock_item, and its title text is set when it is bound. A click
 * listener is stored through setHeaderItemClickListener.
 */
package com.ub.lejka.ui.stock.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter

class HeaderStockRvAdapter: BaseAdapter<HeaderStockRvAdapter.HeaderStockItemViewHolder>()  {
    private var listener: HeaderStockItemClickListener? = null

    interface HeaderStockItemClickListener{
        fun onHeaderItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderStockItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.rv_header_stock_item, parent, false)
        return HeaderStockItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: HeaderStockItemViewHolder, position: Int) {
       holder.bind()
    }

    fun setHeaderItemClickListener(listener: HeaderStockItemClickListener){
        this.listener=listener
    }

    /**
     * The count does not depend on any data, so the carousel always has four pages, at positions 0
     * to 3.
     */
    override fun getItemCount(): Int {
        return 4
    }

    inner class HeaderStockItemViewHolder(val view: View): RecyclerView.ViewHolder(view){
        fun bind(){
            view.findViewById<TextView>(R.id.tv_stock_header_item_title).text = Math.random().toString()
        }
    }
}
