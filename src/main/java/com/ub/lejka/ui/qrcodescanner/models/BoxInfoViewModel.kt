/*
 * Holds the box details shown after a QR scan. It is built either from a BoxResponse plus the
 * scanned box ID, or rebuilt from a Parcel. The secondary constructor maps the response and wraps
 * each subscription and corporate entry in its own parcelable model. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order with the same encodings, because
 * a Parcel carries no field names. Nullable scalars and the accrual list are preceded by a
 * presence flag, and every list is preceded by its count.
 */
package com.ub.lejka.ui.qrcodescanner.models

import android.os.Parcel
import android.os.Parcelable

import com.ub.lejka.di.services.api.responses.washes.BoxResponse

class BoxInfoViewModel(
    var type: String? = null,
    var boxDescription: String? = null,
    var boxNumber: String? = null,
    var robotWash: Boolean = false,
    var boxId: String? = null,
    var carWashId: String? = null,
    var unlimitedSubscriptions: ArrayList<UnlimitedClientWashViewModel> = arrayListOf(),
    var cashBackIsLimited: Boolean? = null,
    var cashBackUsageMaximumPercent: Int? = 0,
    var corporateClientOptions: ArrayList<CorporateViewModel> = arrayListOf(),
    var paymentRules: PaymentRules? = null,
    var cashBackAccrualItems: ArrayList<CashBackAccrualItem>? = null,
) : Parcelable {
    /**
     * Delegates to the primary constructor first, so every field starts at its default, then
     * overwrites the fields from the response; the box ID comes from the caller, not from the
     * response.
     */
    constructor(boxId: String?, boxResponse: BoxResponse) : this() {
        cashBackUsageMaximumPercent = boxResponse.cashBackUsageMaximumPercent
        type = boxResponse.type
        this.boxId = boxId
        carWashId = boxResponse.carWashId
        // A missing robotWash in the response is stored as false.
        robotWash = boxResponse.robotWash ?: false
        boxDescription = boxResponse.boxDescription
        boxNumber = boxResponse.boxNumber
        // With no clientInfo or no active washes, the list stays empty rather than null.
        boxResponse.clientInfo?.activeUnlimitedClientWashes?.forEach {
            unlimitedSubscriptions.add(
                UnlimitedClientWashViewModel(
                    it
                )
            )
        }
        cashBackIsLimited = boxResponse.cashBackIsLimited
        boxResponse.corporateClientOptions.forEach {
            corporateClientOptions.add(CorporateViewModel(it))
        }
        paymentRules = boxResponse.paymentRules
        // Left null when the response has no settings, which writeToParcel encodes as a single 0
        // flag.
        if (boxResponse.cashBackAccrualSettings != null)
            cashBackAccrualItems = ArrayList(boxResponse.cashBackAccrualSettings)
    }

    companion object CREATOR : Parcelable.Creator<BoxInfoViewModel> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; adding, removing or
         * reordering a field on only one side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): BoxInfoViewModel {
            val type = parcel.readString()
            val boxDescription = parcel.readString()
            val boxNumber = parcel.readString()
            // Booleans travel as ints, so any non-zero value reads back as true.
            val robotWash = parcel.readInt() != 0
            val boxId = parcel.readString()
            val carWashId = parcel.readString()
            // The leading count tells the loop how many parcelable entries follow.
            val unlimitedSubscriptionsSize = parcel.readInt()
            val unlimitedSubscriptions = ArrayList<UnlimitedClientWashViewModel>(unlimitedSubscriptionsSize)
            for (i in 0 until unlimitedSubscriptionsSize) {
                unlimitedSubscriptions.add(
                    parcel.readParcelable<UnlimitedClientWashViewModel>(
                        BoxInfoViewModel::class.java.classLoader
                    ) as UnlimitedClientWashViewModel
                )
            }
            // A 0 flag means null and nothing else was written; otherwise a second int holds the
            // value. For example, false is written as 1, 0, while null is written as just 0.
            val cashBackIsLimited = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val cashBackUsageMaximumPercent = if (parcel.readInt() == 0) null else parcel.readInt()
            val corporateClientOptionsSize = parcel.readInt()
            val corporateClientOptions = ArrayList<CorporateViewModel>(corporateClientOptionsSize)
            for (i in 0 until corporateClientOptionsSize) {
                corporateClientOptions.add(
                    parcel.readParcelable<CorporateViewModel>(
                        BoxInfoViewModel::class.java.classLoader
                    ) as CorporateViewModel
                )
            }
            // Matches writeParcelable, which stores the class name before the data, so a null
            // paymentRules reads back as null.
            val paymentRules = parcel.readParcelable<PaymentRules>(BoxInfoViewModel::class.java.classLoader)
            // Items are read with CashBackAccrualItem.createFromParcel directly rather than
            // readParcelable, because writeToParcel writes them without a class name header.
            val cashBackAccrualItems = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<CashBackAccrualItem>(size).apply {
                    repeat(size) {
                        add(CashBackAccrualItem.createFromParcel(parcel))
                    }
                }
            }
            return BoxInfoViewModel(
                type,
                boxDescription,
                boxNumber,
                robotWash,
                boxId,
                carWashId,
                unlimitedSubscriptions,
                cashBackIsLimited,
                cashBackUsageMaximumPercent,
                corporateClientOptions,
                paymentRules,
                cashBackAccrualItems,
            )
        }

        override fun newArray(size: Int): Array<BoxInfoViewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(boxDescription)
        parcel.writeString(boxNumber)
        parcel.writeInt(if (robotWash) 1 else 0)
        parcel.writeString(boxId)
        parcel.writeString(carWashId)
        parcel.writeInt(unlimitedSubscriptions.size)
        unlimitedSubscriptions.forEach { parcel.writeParcelable(it, flags) }
        // The let branch writes the presence flag and then the value. The elvis branch runs only
        // when the field is null and writes the lone 0 flag.
        cashBackIsLimited?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        cashBackUsageMaximumPercent?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(corporateClientOptions.size)
        corporateClientOptions.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeParcelable(paymentRules, flags)
        if (cashBackAccrualItems != null) {
            parcel.writeInt(1)
            // The !! calls are needed because a mutable property cannot be smart cast after the
            // null check.
            parcel.writeInt(cashBackAccrualItems!!.size)
            cashBackAccrualItems!!.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }
}
