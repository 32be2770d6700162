/*
 * Lists a robot box's washing programs, one pager_item_robot row per RobotItemModel, showing the
 * name, duration, formatted price and description. The adapter keeps its own copy of the items,
 * which setListItems replaces all at once. A tap on any row reports that item and its amount to
 * the ViewPagerListener.
 */
package com.ub.lejka.ui.startwashing.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.startwashing.models.RobotItemModel
import com.ub.lejka.utils.Utils

class RobotListAdapter(val listener: ViewPagerAdapter.ViewPagerListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = mutableListOf<RobotItemModel>()

    fun setListItems(list: ArrayList<RobotItemModel>) {
        // The items are copied into the adapter's own list, so later additions or removals in the
        // caller's list do not change the rows. notifyDataSetChanged then rebinds every row.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.pager_item_robot, parent, false)
        return RobotItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RobotItemViewHolder).bind(list[position], listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class RobotItemViewHolder(val view: View) : RecyclerView.ViewHolder(view){
        fun bind(item: RobotItemModel, listener: ViewPagerAdapter.ViewPagerListener?) {
            view.findViewById<TextView>(R.id.name_tv).text = item.name
            view.findViewById<TextView>(R.id.time_tv).text = item.duration
            // The amount is formatted through the leyka_cost string resource.
            view.findViewById<TextView>(R.id.amount_tv).text = Utils.getString(R.string.leyka_cost, item.amount)
            view.findViewById<TextView>(R.id.desc_tv).text = item.description


            view.setOnClickListener {
                listener?.robotItemSelected(item, item.amount)
            }
        }
    }
}
