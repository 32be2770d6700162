/*
 * Copies one corporate client option from the API response into a parcelable model, or rebuilds it
 * from a Parcel. The Parcel constructor reads the five fields in the order writeToParcel writes
 * them, so the two must be changed together. BoxInfoViewModel stores a list of these and parcels
 * each entry through writeParcelable and readParcelable.
 */
package com.ub.lejka.ui.qrcodescanner.models

import android.os.Parcel
import android.os.Parcelable

import com.ub.lejka.di.services.api.responses.washes.CorporateClientOptions

class CorporateViewModel : Parcelable {
    var accountId: String? = null
    var privilege: String? = null
    var washesCount: Int? = null
    var washAmount: Int? = null
    var currency: String? = null

    constructor(parcel: Parcel) {
        accountId = parcel.readString()
        privilege = parcel.readString()
        // readValue pairs with writeValue, which stores a type tag before the value, so a null
        // count survives the round trip. The safe cast turns any non-Int value into null.
        washesCount = parcel.readValue(Int::class.java.classLoader) as? Int
        washAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        currency = parcel.readString()
    }

    constructor(corporateClientOptions: CorporateClientOptions) {
        accountId = corporateClientOptions.accountId
        privilege = corporateClientOptions.privilege
        // Fields are copied as-is, so nulls from the response stay null.
        washesCount = corporateClientOptions.washesCount
        washAmount = corporateClientOptions.washAmount
        currency = corporateClientOptions.currency
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(privilege)
        parcel.writeValue(washesCount)
        parcel.writeValue(washAmount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorporateViewModel> {
        override fun createFromParcel(parcel: Parcel): CorporateViewModel {
            return CorporateViewModel(parcel)
        }

        override fun newArray(size: Int): Array<CorporateViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
