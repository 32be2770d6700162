/*
 * Holds an optional longitude and latitude and parcels each as an int presence flag followed, only
 * when set, by its double.
 */
package com.ub.lejka.ui.choosecity.response

import android.os.Parcel
import android.os.Parcelable

data class GETCityUserCurrentCoordinates(var lon: Double? = null, var lat: Double? = null) : Parcelable {
    /**
     * Argument order matters: the first flag and double are lon, the second lat, e.g. lon null and
     * lat 2.5 are read as 0, then 1 and 2.5.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lon?.let { parcel.writeInt(1); parcel.writeDouble(it) }
        if (lon == null)
            parcel.writeInt(0)

        lat?.let { parcel.writeInt(1); parcel.writeDouble(it) }
        if (lat == null)
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GETCityUserCurrentCoordinates> {
        override fun createFromParcel(parcel: Parcel): GETCityUserCurrentCoordinates {
            return GETCityUserCurrentCoordinates(parcel)
        }

        override fun newArray(size: Int): Array<GETCityUserCurrentCoordinates?> {
            return arrayOfNulls(size)
        }
    }
}
