/*
 * Describes a city with optional id, name and coordinates plus a required country, parcelled field
 * by field with nested objects written inline.
 */
package com.ub.lejka.ui.choosecity.response

import android.os.Parcel
import android.os.Parcelable

data class GETCityUserCurrentClientCity(
    var id: String? = null, var name: String? = null, var coordinates: GETCityUserCurrentCoordinates? = null, var country: CountryItem
) : Parcelable {
    /**
     * Mirrors writeToParcel: a 0 flag means no coordinates, otherwise the coordinate fields follow
     * directly, and the country's fields come last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GETCityUserCurrentCoordinates.createFromParcel(parcel),
        CountryItem.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Writes flag 1 before the coordinates so the reader knows to parse them; the null branch
        // below writes 0 instead.
        coordinates?.let { it ->
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }
        if (coordinates == null) {
            parcel.writeInt(0)
        }
        country.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<GETCityUserCurrentClientCity> {
        override fun createFromParcel(parcel: Parcel): GETCityUserCurrentClientCity {
            return GETCityUserCurrentClientCity(parcel)
        }

        override fun newArray(size: Int): Array<GETCityUserCurrentClientCity?> {
            return arrayOfNulls(size)
        }
    }


}
