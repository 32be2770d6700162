/*
 * Holds one country's fields and flattens them to and from an Android Parcel in a fixed order, so
 * other parcelables can embed it inline.
 */
package com.ub.lejka.ui.choosecity.response

import android.os.Parcel
import android.os.Parcelable

data class CountryItem(
    var id: String, var pictureId: String?, var code: Int, var length: Int, var name: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; id and name use !!, so a null
     * string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // pictureId may be null, and the constructor reads it back without !!.
        parcel.writeString(pictureId)
        parcel.writeInt(code)
        parcel.writeInt(length)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryItem> {
        override fun createFromParcel(parcel: Parcel): CountryItem {
            return CountryItem(parcel)
        }

        override fun newArray(size: Int): Array<CountryItem?> {
            return arrayOfNulls(size)
        }
    }
}
