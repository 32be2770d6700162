/*
 * Carries optional promotional details for a wash and implements Parcelable so they can be written
 * to and rebuilt from a Parcel. writeToParcel writes the five fields in declaration order, and the
 * Parcel constructor reads them back in that same order, while CREATOR builds new instances
 * through that constructor.
 */
package com.ub.lejka.di.services.api.responses.washes

import android.os.Parcel
import android.os.Parcelable

data class WashResponsePromoInfo(
    val businessHours: String? = null,
    val phoneNumber: String? = null,
    val services: List<String>? = null,
    val averageBill: String? = null,
    val websiteUrl: String? = null,
): Parcelable {
    /**
     * Reads must mirror the order in writeToParcel exactly, because reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // services are written with writeList, so read them back as a list
        parcel.readArrayList(String::class.java.classLoader) as? ArrayList<String>,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessHours)
        parcel.writeString(phoneNumber)
        parcel.writeList(services)
        parcel.writeString(averageBill)
        parcel.writeString(websiteUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<WashResponsePromoInfo> {
        override fun createFromParcel(parcel: Parcel): WashResponsePromoInfo {
            return WashResponsePromoInfo(parcel)
        }

        override fun newArray(size: Int): Array<WashResponsePromoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
