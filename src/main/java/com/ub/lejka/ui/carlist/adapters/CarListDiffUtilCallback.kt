/*
 * Compares two snapshots of car lists for DiffUtil. setItems copies both lists into internal
 * buffers and must be called before the diff is calculated. The overridden callbacks then match
 * rows by id and treat a row as unchanged only when id, brand, licensePlate and subscriptionCount
 * are all equal.
 */
package com.ub.lejka.ui.carlist.adapters

import androidx.recyclerview.widget.DiffUtil
import com.ub.lejka.ui.carlist.models.CarViewModel

class CarListDiffUtilCallback : DiffUtil.Callback() {

    private var oldList: MutableList<CarViewModel>? = arrayListOf()
    private var newList: MutableList<CarViewModel>? = arrayListOf()

    /**
     * Copying means later changes to the caller's lists do not affect a diff that is already set
     * up.
     */
    fun setItems(oldList: List<CarViewModel>, newList: List<CarViewModel>) {
        this.oldList?.clear()
        this.oldList?.addAll(oldList)

        this.newList?.clear()
        this.newList?.addAll(newList)
    }

    override fun getOldListSize(): Int = oldList?.size ?: 0

    override fun getNewListSize(): Int = newList?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two rows whose ids are both null count as the same item.
        return oldList?.get(oldItemPosition)?.id == newList?.get(newItemPosition)?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldWashingPointItem = oldList?.get(oldItemPosition)
        val newWashingPointItem = newList?.get(newItemPosition)

        return oldWashingPointItem?.id == newWashingPointItem?.id
                && oldWashingPointItem?.brand == newWashingPointItem?.brand
                && oldWashingPointItem?.licensePlate == newWashingPointItem?.licensePlate
                && oldWashingPointItem?.subscriptionCount == newWashingPointItem?.subscriptionCount
    }
}
