/*
 * Carries a user's current status id, picture id, name and three optional wash counts, and moves
 * them through an Android Parcel. The three strings are written directly. Each Int? is then
 * written as a 0/1 presence marker, followed by its value only when present. createFromParcel
 * reads in the identical order.
 */
package com.ub.lejka.di.services.api.responses.account

import android.os.Parcel
import android.os.Parcelable

class UserCurrentStatusModel(
        var currentId: String? = null,
        var currentPicId: String? = null,
        var currentName: String? = null,
        var currentMinWashCount: Int? = null,
        var currentMaxWashCount: Int? = null,
        var currentWashCount: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentId)
        parcel.writeString(currentPicId)
        parcel.writeString(currentName)

        // A plain writeInt cannot express null, so the marker separates absence from a real value.
        // For example, a minimum of 5 writes 1 then 5, while null writes only 0.
        if (currentMinWashCount == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(currentMinWashCount!!)
        }

        if (currentMaxWashCount == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(currentMaxWashCount!!)
        }

        if (currentWashCount == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(currentWashCount!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCurrentStatusModel> {
        override fun createFromParcel(parcel: Parcel): UserCurrentStatusModel {
            // The read order must mirror writeToParcel exactly: three strings, then a marker and
            // value for the minimum, maximum and current counts. A mismatch would misread every
            // later field.
            return UserCurrentStatusModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserCurrentStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
