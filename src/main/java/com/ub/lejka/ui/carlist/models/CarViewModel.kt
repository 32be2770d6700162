/*
 * Holds the list-row fields of one car, built either from an API CarItem or from a Parcel. The
 * CarItem constructor uppercases the licence plate and turns a missing
 * activeUnlimitedClientWashCount into 0. writeToParcel and the Parcel constructor must keep the
 * same order of id, brand, licensePlate and subscriptionCount, because the values are read back by
 * position.
 */
package com.ub.lejka.ui.carlist.models

import android.os.Parcel
import android.os.Parcelable
import com.ub.lejka.di.services.api.responses.CarItem

class CarViewModel : Parcelable {

    var id: String? = null

    var brand: String? = null

    var licensePlate: String? = null

    var subscriptionCount: Int = 0

    constructor(carItem: CarItem) {
        id = carItem.id
        brand = carItem.brand
        licensePlate = carItem.licensePlate?.uppercase()
        subscriptionCount = carItem.activeUnlimitedClientWashCount ?: 0
    }

    constructor(parcel: Parcel) {
        id = parcel.readString()
        brand = parcel.readString()
        licensePlate = parcel.readString()
        subscriptionCount = parcel.readInt()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(brand)
        writeString(licensePlate)
        writeInt(subscriptionCount)
    }

    companion object CREATOR : Parcelable.Creator<CarViewModel> {
        override fun createFromParcel(parcel: Parcel): CarViewModel = CarViewModel(parcel)

        override fun newArray(size: Int): Array<CarViewModel?> = arrayOfNulls(size)
    }
}
