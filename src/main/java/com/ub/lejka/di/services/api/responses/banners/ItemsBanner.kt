/*
 * Holds one banner entry and flattens it into an Android Parcel one field at a time. The Parcel
 * constructor reads the values back in the same fixed order, so reordering, adding or removing a
 * field means editing both the constructor and writeToParcel.
 */
package com.ub.lejka.di.services.api.responses.banners

import android.os.Parcel
import android.os.Parcelable

data class ItemsBanner(
    val id: String?,
    val title: String?,
    val bannerPictureId: String?,
    val mainPictureId: String?,
    val description: String?,
    val buttonText: String?,
    val buttonUrl: String?,
    val publicationBeginDate: String?,
    val publicationEndDate: String?,
    val showOnStartup: Boolean,
    val buttonAction: String?
) : Parcelable {
    /**
     * Reads nine strings, then the boolean stored as an int, then the last string; a string
     * written as null reads back as null, which the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(bannerPictureId)
        parcel.writeString(mainPictureId)
        parcel.writeString(description)
        parcel.writeString(buttonText)
        parcel.writeString(buttonUrl)
        parcel.writeString(publicationBeginDate)
        parcel.writeString(publicationEndDate)
        // showOnStartup is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (showOnStartup) 1 else 0)
        parcel.writeString(buttonAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild ItemsBanner instances; ResultBanner also calls createFromParcel
     * directly for each list element.
     */
    companion object CREATOR : Parcelable.Creator<ItemsBanner> {
        override fun createFromParcel(parcel: Parcel): ItemsBanner {
            return ItemsBanner(parcel)
        }

        override fun newArray(size: Int): Array<ItemsBanner?> {
            return arrayOfNulls(size)
        }
    }
}
