/*
 * Parcelable list of TariffItem entries with an optional count. writeToParcel writes the count and
 * then the list, and the Parcel constructor reads them back in that order.
 */
package com.ub.lejka.di.services.api.responses

import android.os.Parcel
import android.os.Parcelable

class TariffsResponse : Parcelable {
    var items: List<TariffItem> = emptyList()
    var count: Int? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        // Each item is rebuilt through TariffItem.CREATOR, and if the read yields null, items
        // falls back to an empty list.
        items = parcel.createTypedArrayList(TariffItem.CREATOR) as? List<TariffItem> ?: emptyList()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(count)
        dest.writeTypedList(items)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TariffsResponse> {
        override fun createFromParcel(parcel: Parcel): TariffsResponse {
            return TariffsResponse(parcel)
        }

        override fun newArray(size: Int): Array<TariffsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
