/*
 * Describes one special offer with its promocode, pictures, minimal order value and publication
 * end, and can be passed between Android components as a Parcelable. The ownSpecialOffer field is
 * bound explicitly to the JSON key of the same name.
 */
package com.ub.lejka.di.services.api.responses.specialoffer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class ItemSpecialOffers(
    val id : String,
    val title : String,
    val shortDescription : String,
    val fullDescription : String,
    val promocode : String,
    val promocodeHidden : Boolean,
    val pictureId : String,
    val orderPictureId : String,
    val minimalOrderValue : Int,
    val publicationEndDate : Long,
    @SerializedName("ownSpecialOffer") val ownSpecialOffer : Boolean
): Parcelable
