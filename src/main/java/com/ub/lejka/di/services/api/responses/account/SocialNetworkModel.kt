/*
 * Carries a nullable id and email and lets them travel through an Android Parcel. writeToParcel
 * writes the two strings in order, and CREATOR reads them back in that same order.
 */
package com.ub.lejka.di.services.api.responses.account

import android.os.Parcel
import android.os.Parcelable

class SocialNetworkModel(
        var id: String? = null,
        var email: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialNetworkModel> {
        override fun createFromParcel(parcel: Parcel): SocialNetworkModel {
            // Kotlin evaluates arguments left to right, so id is read first and email second,
            // matching the write order.
            return SocialNetworkModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SocialNetworkModel?> {
            return arrayOfNulls(size)
        }
    }
}
