/*
 * Holds one unlimited-client wash as nullable fields so it can be passed between Android
 * components as a Parcelable. An instance is built either from an UnlimitedClientWash response or,
 * through CREATOR, from a Parcel. writeToParcel and the Parcel constructor must handle the same
 * five fields in the same order.
 */
package com.ub.lejka.ui.qrcodescanner.models

import android.os.Parcel
import android.os.Parcelable

import com.ub.lejka.di.services.api.responses.washes.UnlimitedClientWash

class UnlimitedClientWashViewModel() : Parcelable {

    var id: String? = null
    var clientCarId: String? = null
    var carBrand: String? = null
    var carLicensePlate: String? = null
    var firstWashOfDay: Boolean? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        clientCarId = parcel.readString()
        carBrand = parcel.readString()
        carLicensePlate = parcel.readString()
        // readValue with a safe cast yields null, rather than throwing, if the stored value is not
        // a Boolean.
        firstWashOfDay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    constructor(unlimitedClientWash: UnlimitedClientWash) : this() {
        this.id = unlimitedClientWash.id
        this.clientCarId = unlimitedClientWash.clientCarId
        this.carBrand = unlimitedClientWash.carBrand
        this.carLicensePlate = unlimitedClientWash.carLicensePlate
        this.firstWashOfDay = unlimitedClientWash.firstWashingOfDay
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(clientCarId)
        parcel.writeString(carBrand)
        parcel.writeString(carLicensePlate)
        // A null flag is written as false, so after a parcel round trip firstWashOfDay is never
        // null.
        parcel.writeValue(firstWashOfDay ?: false)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static member named CREATOR, and newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<UnlimitedClientWashViewModel> {
        override fun createFromParcel(parcel: Parcel): UnlimitedClientWashViewModel {
            return UnlimitedClientWashViewModel(parcel)
        }

        override fun newArray(size: Int): Array<UnlimitedClientWashViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
