/*
 * Carries one car wash's display data between Android components through Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable number
 * is written as an int presence flag followed by its value only when that flag is 1. Because of
 * this, adding or reordering a field means changing both methods together.
 */
package com.ub.lejka.ui.main.models

import android.os.Parcel
import android.os.Parcelable
import com.ub.lejka.di.services.api.responses.washes.WashResponsePromoInfo

/**
 * Every property is mutable and has a default, so an instance can be built empty and filled in
 * later. A coordinates list is always present, even when it has no entries.
 */
class CarWashViewModel(
        var id: String? = null,
        var name: String? = null,
        var address: String? = null,
        var freeBoxesCount: Int? = null,
        var costPerMinute: Int? = null,
        var coordinates: ArrayList<Double> = ArrayList(),
        var distance: Float? = null,
        var avrRatingValue: Float? = null,
        var enableOnlinePayment: Boolean = true,
        var cashBackPercent: Int? = null,
        var reservationAmount: Int? = null,
        var videoStreamURL: String? = null,
        var photoId: String? = null,
        var cityId: String? = null,
        var promoInfo: WashResponsePromoInfo? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.address)
        // Presence flag scheme: freeBoxesCount = 3 writes 1 and then 3, while null writes a single
        // 0. The reader must use the same scheme.
        if (this.freeBoxesCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.freeBoxesCount!!)
        }
        if (this.costPerMinute == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.costPerMinute!!)
        }
        // The list size is written before the values so the reader knows how many doubles follow.
        // For example, [55.7, 37.6] writes 2, 55.7, 37.6.
        dest.writeInt(coordinates.size)
        for (number in coordinates) {
            dest.writeDouble(number)
        }
        if (this.distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.distance!!)
        }
        if (this.avrRatingValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.avrRatingValue!!)
        }
        // The Boolean is stored as an int, 1 or 0, and is read back as non-zero.
        dest.writeInt(if (this.enableOnlinePayment) 1 else 0)
        if (this.cashBackPercent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.cashBackPercent!!)
        }
        if (this.reservationAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.reservationAmount!!)
        }

        dest.writeString(this.videoStreamURL)
        dest.writeString(this.photoId)
        dest.writeString(this.cityId)
        // promoInfo can be null. The reader restores it with this class's class loader.
        dest.writeParcelable(this.promoInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarWashViewModel> = object : Parcelable.Creator<CarWashViewModel> {

            // Kotlin evaluates constructor arguments left to right, so each read follows the write
            // order above. In each flag expression, the flag is read first and the value is read
            // only when the flag is non-zero.
            override fun createFromParcel(p: Parcel): CarWashViewModel = CarWashViewModel(p.readString(),
                    p.readString(),
                    p.readString(),
                    if (p.readInt() == 0) null else p.readInt(),
                    if (p.readInt() == 0) {
                        null
                    } else {
                        p.readInt()
                    },
                    ArrayList<Double>().also {
                        // The range end is read from the parcel once, before the loop starts, so
                        // it consumes exactly the stored count.
                        for (i in 0 until p.readInt()) {
                            it.add(p.readDouble())
                        }
                    },
                    if (p.readInt() == 0) null else p.readFloat(),
                    if (p.readInt() == 0) null else p.readFloat(),
                    p.readInt() != 0,
                    if (p.readInt() == 0) null else p.readInt(),
                    if (p.readInt() == 0) null else p.readInt(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readParcelable(CarWashViewModel::class.java.classLoader)
            )

            // Required by the Parcelable contract for building typed arrays.
            override fun newArray(size: Int): Array<CarWashViewModel?> = arrayOfNulls(size)

        }
    }
}
