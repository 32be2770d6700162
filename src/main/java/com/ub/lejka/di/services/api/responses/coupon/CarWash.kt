/*
 * Holds a car wash's id, name and address, and lets Android pass it in a Parcel. writeToParcel
 * writes the three strings in declaration order, and the Parcel constructor reads them back in
 * that same order. Coupon depends on that order when it nests car washes inside its own parcel.
 */
package com.ub.lejka.di.services.api.responses.coupon

import android.os.Parcel
import android.os.Parcelable

data class CarWash(
        val id: String?,
        val name: String?,
        val address: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CarWash> {
        override fun createFromParcel(parcel: Parcel): CarWash {
            return CarWash(parcel)
        }

        override fun newArray(size: Int): Array<CarWash?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(writeParcel: Parcel, flags: Int) {
        writeParcel.writeString(id)
        writeParcel.writeString(name)
        writeParcel.writeString(address)

    }

    override fun describeContents(): Int {
        return 0
    }

}
