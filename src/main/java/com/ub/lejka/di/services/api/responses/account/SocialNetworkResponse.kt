/*
 * Bundles up to four optional SocialNetworkModel entries and flattens them into a Parcel. Each
 * entry is written as an int marker, 0 for null or 1 for present, followed by that entry's own id
 * and email when present. createFromParcel reads them back in the same vk, fb, ok, instagram
 * order.
 */
package com.ub.lejka.di.services.api.responses.account

import android.os.Parcel
import android.os.Parcelable

class SocialNetworkResponse(
        var vk: SocialNetworkModel? = null,
        var fb: SocialNetworkModel? = null,
        var ok: SocialNetworkModel? = null,
        var instagram: SocialNetworkModel? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker tells the reader whether a model's two strings follow; without it, every
        // later read would shift.
        if (vk == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            vk?.writeToParcel(parcel, flags)
        }

        if (fb == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            fb?.writeToParcel(parcel, flags)
        }

        if (ok == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            ok?.writeToParcel(parcel, flags)
        }

        if (instagram == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            instagram?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialNetworkResponse> {
        override fun createFromParcel(parcel: Parcel): SocialNetworkResponse {
            // Each argument reads a marker and then reads a full model only if the marker is
            // nonzero. For example, vk null and fb present gives 0, then 1 followed by fb's id and
            // email.
            return SocialNetworkResponse(
                    if (parcel.readInt() == 0) null else SocialNetworkModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SocialNetworkModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SocialNetworkModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SocialNetworkModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SocialNetworkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
