/*
 * Shows a list of service names in a RecyclerView, one TextView row each. Data is replaced as a
 * whole through setNewData, which redraws every row; until then the list is null and no rows
 * appear.
 */
package com.ub.lejka.u

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.base.adapters.BaseAdapter

class WashInfoServicesAdapter : BaseAdapter<RecyclerView.ViewHolder>() {
    var data: List<String>? = null

    /**
     * Replaces the whole list and triggers a full rebind rather than per-item change
     * notifications.
     */
    fun setNewData(data: List<String>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.rv_wash_info_service_item, parent, false)
        return ServiceHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ServiceHolder rows are bound; onCreateViewHolder always creates one, so this check
        // never skips.
        if (holder is ServiceHolder) {
            val s = data?.get(position) ?: ""
            holder.initView(s)
        }
    }

    inner class ServiceHolder(val viewState: View) : RecyclerView.ViewHolder(viewState) {
        fun initView(serviceName: String) {
            viewState.findViewById<TextView>(R.id.rv_wash_info_service_text).text = serviceName
        }

    }
}
