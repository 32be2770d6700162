/*
 * Immutable subscription record that Android's Parcel mechanism can flatten and rebuild.
 * writeToParcel writes the fields in a fixed order, and createFromParcel in the companion reads
 * them back in that same order. Any field that is added, removed or reordered must change both
 * methods together.
 */
package com.ub.lejka.di.services.api.responses

import android.os.Parcel
import android.os.Parcelable

class CashBackSubscription(
    val cashBackSubscriptionSettingId: String,
    val cost: Int,
    val cashBackPercent: Int,
    val validBeforeDate: Long?,
    val canBuy: Boolean,
    val canCancel: Boolean,
    val canResubscribe: Boolean,
    val active: Boolean,
    val prolongation: Boolean
) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cashBackSubscriptionSettingId)
        dest.writeInt(cost)
        dest.writeInt(cashBackPercent)
        // The nullable Long is preceded by a 0/1 marker int, and createFromParcel reads the long
        // only when that marker is nonzero.
        if (validBeforeDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(validBeforeDate)
        }
        // Booleans are stored as ints, with 1 for true, and reading treats any nonzero value as
        // true.
        dest.writeInt(if (canBuy) 1 else 0)
        dest.writeInt(if (canCancel) 1 else 0)
        dest.writeInt(if (canResubscribe) 1 else 0)
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(if (prolongation) 1 else 0)
    }
    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<CashBackSubscription> {
        override fun createFromParcel(parcel: Parcel): CashBackSubscription {
            return CashBackSubscription(
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CashBackSubscription?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

}
