/*
 * Mutable tariff entry that Android's Parcel can flatten and rebuild. writeToParcel writes the
 * fields in a fixed order with writeValue, which tags each value with its type so that nulls
 * survive. The Parcel constructor, called through CREATOR, reads them back in that same order.
 */
package com.ub.lejka.di.services.api.responses

import android.os.Parcel
import android.os.Parcelable

class TariffItem : Parcelable {
    var id: String? = null
    var amount: Int? = null
    var balance: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var status: TariffStatus? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        amount = parcel.readValue(Int::class.java.classLoader) as? Int
        balance = parcel.readValue(Int::class.java.classLoader) as? Int
        startTime = parcel.readValue(Long::class.java.classLoader) as? Long
        endTime = parcel.readValue(Long::class.java.classLoader) as? Long
        (parcel.readValue(String::class.java.classLoader) as? String)?.let { status = TariffStatus.valueOf(it) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeValue(amount)
        dest.writeValue(balance)
        dest.writeValue(startTime)
        dest.writeValue(endTime)
        // The status enum travels as its name string. The Parcel constructor maps it back with
        // valueOf, and status stays null when null was written.
        dest.writeValue(status?.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TariffItem> {
        override fun createFromParcel(parcel: Parcel): TariffItem {
            return TariffItem(parcel)
        }

        override fun newArray(size: Int): Array<TariffItem?> {
            return arrayOfNulls(size)
        }
    }
}
