/*
 * Holds a coupon's code, value, dates, car-wash scope and flags, and lets Android pass it in a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * Strings are written directly. Each other field is written behind a flag. The car-wash list is
 * written as a count followed by each CarWash's own three strings. Reordering, adding or dropping
 * a field on only one side shifts every later read.
 */
package com.ub.lejka.di.services.api.responses.coupon

import android.os.Parcel
import android.os.Parcelable

data class Coupon(
        val couponCode: String?,
        val couponValue: Int?,
        val couponDescription: String? = null,
        val activeBeforeDate: Long?,
        val validOnAllCarWashes: Boolean?,
        val validOnCarWashes: List<CarWash>?,
        val addedAt: Long?,
        val active: Boolean?,
        val fullPayByBonuses: Boolean?
): Parcelable{
    /**
     * The companion is the Creator that Android looks up for Parcelable types. createFromParcel
     * simply calls the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(parcel)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }

        /**
         * Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel stores for
         * booleans.
         */
        private fun Int.toBoolean() = this != 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt().toBoolean(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { CarWash.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt().toBoolean(),
            if (parcel.readInt() == 0) null else parcel.readInt().toBoolean())

    override fun writeToParcel(writeParcel: Parcel, flags: Int) {
        writeParcel.writeString(couponCode)
        // For example, a value of 50 writes 1 and then 50. A null value writes only 0, so the
        // reader skips reading a value.
        if (couponValue == null) {
            writeParcel.writeInt(0)
        } else {
            writeParcel.writeInt(1)
            writeParcel.writeInt(couponValue)
        }
        writeParcel.writeString(couponDescription)
        if (activeBeforeDate == null) {
            writeParcel.writeInt(0)
        } else {
            writeParcel.writeInt(1)
            writeParcel.writeLong(activeBeforeDate)
        }
        if (validOnAllCarWashes == null) {
            writeParcel.writeInt(0)
        } else {
            writeParcel.writeInt(1)
            // The boolean is stored as 1 or 0 after its flag, and the reader decodes it with
            // toBoolean.
            writeParcel.writeInt(if(validOnAllCarWashes) 1 else 0 )
        }
        if (validOnCarWashes == null) {
            writeParcel.writeInt(0)
        } else {
            writeParcel.writeInt(1)
            // For example, two car washes write 1, then 2, then six strings. The reader then
            // builds List(2), calling CarWash.CREATOR for each item in order.
            writeParcel.writeInt(validOnCarWashes.size)
            for (wash in validOnCarWashes) {
                wash.writeToParcel(writeParcel, flags)
            }
        }
        if (addedAt == null) {
            writeParcel.writeInt(0)
        } else {
            writeParcel.writeInt(1)
            writeParcel.writeLong(addedAt)
        }
        if (active == null) {
            writeParcel.writeInt(0)
        } else {
            writeParcel.writeInt(1)
            writeParcel.writeInt(if(active) 1 else 0 )
        }
        if (fullPayByBonuses == null) {
            writeParcel.writeInt(0)
        } else {
            writeParcel.writeInt(1)
            writeParcel.writeInt(if(fullPayByBonuses) 1 else 0 )
        }
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
