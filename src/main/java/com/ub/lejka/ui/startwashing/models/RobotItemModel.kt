/*
 * Carries one robot wash program (id, name, amount, description, duration) and makes it
 * Parcelable, so it can travel between Android components in a Bundle or Intent. The Parcel
 * constructor, writeToParcel and the CREATOR companion work as one round trip.
 */
package com.ub.lejka.ui.startwashing.models

import android.os.Parcel
import android.os.Parcelable

class RobotItemModel(
    val id: Int,
    val name: String,
    val amount: Int,
    val description: String,
    val duration: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them (int, string, int, string,
     * string); any reordering on either side corrupts the values. The !! throws if a parcel holds
     * a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(amount)
        parcel.writeString(description)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RobotItemModel> {
        override fun createFromParcel(parcel: Parcel): RobotItemModel {
            return RobotItemModel(parcel)
        }

        override fun newArray(size: Int): Array<RobotItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
