package com.ub.lejka.di.services.api.responses.cards

import android.os.Parcel
import android.os.Parcelable

/**
 * A bound card, or an SBP account (paymentSystem SBP) that carries a bank instead of a PAN.
 */
class PaymentCardItem() : Parcelable {
    var id: String? = null
    var paymentSystem: PaymentCardType? = null
    var useAsDefault: Boolean? = null
    var paymentBank: PaymentBank? = null
    var month: Int? = null
    var year: Int? = null
    var maskedPan: String? = null

    /**
     * Reads in the order writeToParcel writes; nullable values go through readValue.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // valueOf needs the exact constant name that writeToParcel stored. An unknown name throws
        // IllegalArgumentException, and a null name reads back as null.
        paymentSystem = parcel.readString()?.let { PaymentCardType.valueOf(it) }
        useAsDefault = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // Reads name, then logoUrl, only when the flag is non-zero, mirroring the write side.
        if (parcel.readInt() != 0) paymentBank = PaymentBank(parcel.readString(), parcel.readString())
        month = parcel.readValue(Int::class.java.classLoader) as? Int
        year = parcel.readValue(Int::class.java.classLoader) as? Int
        maskedPan = parcel.readString()
    }

    /**
     * The field order here must match the Parcel constructor exactly. Reordering either side
     * corrupts every field read after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(paymentSystem?.name)
        parcel.writeValue(useAsDefault)
        // A presence flag lets a missing bank round-trip as null.
        parcel.writeInt(if (paymentBank == null) 0 else 1)
        paymentBank?.let {
            parcel.writeString(it.name)
            parcel.writeString(it.logoUrl)
        }
        parcel.writeValue(month)
        parcel.writeValue(year)
        parcel.writeString(maskedPan)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentCardItem> {
        override fun createFromParcel(parcel: Parcel): PaymentCardItem = PaymentCardItem(parcel)

        override fun newArray(size: Int): Array<PaymentCardItem?> = arrayOfNulls(size)
    }
}
