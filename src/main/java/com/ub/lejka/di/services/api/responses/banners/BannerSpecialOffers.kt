/*
 * Wraps an optional ResultBanner so it can travel through an Android Parcel, writing a presence
 * flag first and then handing the nested fields to ResultBanner's own parcel code.
 */
package com.ub.lejka.di.services.api.responses.banners

import android.os.Parcel
import android.os.Parcelable

data class BannerSpecialOffers(
    val result: ResultBanner?
) : Parcelable {
    // A leading 0/1 flag marks whether the result follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ResultBanner.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Writes 0 alone for a null result, otherwise 1 followed by the result's fields; the Parcel
     * constructor reads in this same order, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerSpecialOffers> {
        override fun createFromParcel(parcel: Parcel): BannerSpecialOffers {
            return BannerSpecialOffers(parcel)
        }

        override fun newArray(size: Int): Array<BannerSpecialOffers?> {
            return arrayOfNulls(size)
        }
    }
}
