/*
 * Holds the result of a city lookup, with an optional current city and an optional submit flag,
 * and turns it into an Android Parcel and back. writeToParcel and createFromParcel must go through
 * the fields in the same order, each one behind its presence int, or every later read would be
 * shifted.
 */
package com.ub.lejka.ui.choosecity.response

import android.os.Parcel
import android.os.Parcelable

data class GETCityUserResult(
    var currentClientCity: GETCityUserCurrentClientCity? = null,
    var clientShouldSubmit: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a flag: 0 when absent, 1 when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentClientCity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The city's own writeToParcel adds its fields right after the presence flag, so the
            // CREATOR below must read them at that same point.
            currentClientCity?.writeToParcel(parcel, flags)
        }
        if (clientShouldSubmit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (clientShouldSubmit!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GETCityUserResult> {
        override fun createFromParcel(parcel: Parcel): GETCityUserResult {
            // Reads in the order written: a city flag and then the city, then a boolean flag and
            // then its value. For example, the ints 0, 1, 1 give a null city and
            // clientShouldSubmit true.
            return GETCityUserResult(
                if (parcel.readInt() == 0) null else GETCityUserCurrentClientCity.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<GETCityUserResult?> {
            return arrayOfNulls(size)
        }
    }
}
