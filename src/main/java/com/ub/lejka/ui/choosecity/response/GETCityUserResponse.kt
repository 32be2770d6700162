/*
 * Wraps a single GETCityUserResult and parcels it by delegating both directions to that result's
 * own write and create methods.
 */
package com.ub.lejka.ui.choosecity.response

import android.os.Parcel
import android.os.Parcelable

data class GETCityUserResponse(var result: GETCityUserResult) : Parcelable {
    /**
     * No bytes of its own are written, so the parcel holds exactly the result's data.
     */
    constructor(parcel: Parcel) : this(
        GETCityUserResult.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GETCityUserResponse> {
        override fun createFromParcel(parcel: Parcel): GETCityUserResponse {
            return GETCityUserResponse(parcel)
        }

        override fun newArray(size: Int): Array<GETCityUserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
