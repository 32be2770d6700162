/*
 * Holds the limits for a payment amount: minimum, maximum, step and default. Both constructors
 * assign all four fields, so the declared defaults are replaced on every path shown here. The
 * Parcel constructor reads the fields in the same min, max, step, default order that writeToParcel
 * uses.
 */
package com.ub.lejka.ui.qrcodescanner.models

import android.os.Parcel
import android.os.Parcelable

class PaymentRules : Parcelable {
    var maximumPaymentValue: Int = 500
    var paymentStep: Int = 10
    var defaultPaymentValue: Int = 100
    var minimalPaymentValue: Int = 0

    constructor(parcel: Parcel) {
        // This order differs from the declaration order and must match writeToParcel. The plain
        // Int casts rely on writeValue having written non-null ints.
        minimalPaymentValue = parcel.readValue(Int::class.java.classLoader) as Int
        maximumPaymentValue = parcel.readValue(Int::class.java.classLoader) as Int
        paymentStep = parcel.readValue(Int::class.java.classLoader) as Int
        defaultPaymentValue = parcel.readValue(Int::class.java.classLoader) as Int
    }

    /**
     * Copy constructor that produces a separate instance holding the same four values.
     */
    constructor(paymentRules: PaymentRules) {
        minimalPaymentValue = paymentRules.minimalPaymentValue
        maximumPaymentValue = paymentRules.maximumPaymentValue
        paymentStep = paymentRules.paymentStep
        defaultPaymentValue = paymentRules.defaultPaymentValue
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(minimalPaymentValue)
        parcel.writeValue(maximumPaymentValue)
        parcel.writeValue(paymentStep)
        parcel.writeValue(defaultPaymentValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentRules> {
        override fun createFromParcel(parcel: Parcel): PaymentRules {
            return PaymentRules(parcel)
        }

        override fun newArray(size: Int): Array<PaymentRules?> {
            return arrayOfNulls(size)
        }
    }

}
