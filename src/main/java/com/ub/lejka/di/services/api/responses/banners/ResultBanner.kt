/*
 * Carries an optional count and a list of banner items through an Android Parcel, with each item
 * serialized by ItemsBanner's own parcel methods.
 */
package com.ub.lejka.di.services.api.responses.banners

import android.os.Parcel
import android.os.Parcelable

data class ResultBanner(
    val count: Int?,
    val items: List<ItemsBanner>
) : Parcelable {
    // count is preceded by a 0/1 presence flag; items by their number
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        List(parcel.readInt()) { ItemsBanner.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * Writes a 0/1 flag, then count if present, then the list size and each item; for a null count
     * and three items the ints run 0, 3, then the three items' fields, matching the constructor's
     * reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultBanner> {
        override fun createFromParcel(parcel: Parcel): ResultBanner {
            return ResultBanner(parcel)
        }

        override fun newArray(size: Int): Array<ResultBanner?> {
            return arrayOfNulls(size)
        }
    }
}
