/*
 * Describes a user profile with names, contacts, status, linked social networks, a tariff flag and
 * invitation details, and makes it Parcelable. writeToParcel emits the fields in constructor
 * order. It nests the status and social network objects behind 0/1 markers and encodes the Boolean
 * as an int. createFromParcel consumes the same sequence, so adding or reordering a field means
 * changing both methods together. As a data class, it also gets equals, hashCode and copy over all
 * eleven properties.
 */
package com.ub.lejka.di.services.api.responses.account

import android.os.Parcel
import android.os.Parcelable

data class UserResponse(
        var picId: String? = null,
        var lastName: String? = null,
        var firstName: String? = null,
        var status: UserCurrentStatusModel? = null,
        var email: String? = null,
        var phoneNumber: String? = null,
        var formattedPhone: String? = null,
        var socialNetwork: SocialNetworkResponse? = null,
        var withActiveTariff: Boolean = false,
        var invitationCode: String? = null,
        var invitationText: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picId)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        // The nested status writes its own strings and markers inline, so the reader must hand the
        // parcel to UserCurrentStatusModel.CREATOR at this same point.
        if (status == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            status?.writeToParcel(parcel, flags)
        }

        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(formattedPhone)

        // The same marker scheme applies here, and SocialNetworkResponse then adds its own four
        // inner markers.
        if (socialNetwork == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            socialNetwork?.writeToParcel(parcel, flags)
        }

        // This is stored as 1 for true and 0 for false; the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (withActiveTariff) 1 else 0)
        parcel.writeString(invitationCode)
        parcel.writeString(invitationText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse {
            // Arguments follow the write order exactly, and a nested object is read only when its
            // marker is nonzero.
            return UserResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else UserCurrentStatusModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SocialNetworkResponse.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
