/*
 * Holds one cashback accrual step: an amount threshold, a percentage and a color string. They are
 * parcelled as two ints and then a string, in that order.
 */
package com.ub.lejka.ui.qrcodescanner.models

import android.os.Parcel
import android.os.Parcelable

class CashBackAccrualItem constructor(
    var fromAmount: Int = 0,
    var cashBackPercent: Int = 0,
    var color: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CashBackAccrualItem> {
        override fun createFromParcel(parcel: Parcel): CashBackAccrualItem {
            return CashBackAccrualItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CashBackAccrualItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * BoxInfoViewModel calls this directly inside its own list encoding, so these three writes
     * must stay in step with the three reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fromAmount)
        parcel.writeInt(cashBackPercent)
        parcel.writeString(color)
    }

}
