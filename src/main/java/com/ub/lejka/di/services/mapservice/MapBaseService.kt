/*
 * Holds app-wide state as one parcelable object: news banners and counts, special offer lists, the
 * selected city and country, the user's location and some dialog flags. Every property is a
 * mutable var with a default, so the object can be created empty and filled in later, and
 * Parcelize writes and reads every constructor property.
 */
package com.ub.lejka.di.services.mapservice

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.ui.choosecity.response.CountryItem
import com.ub.lejka.ui.choosecity.response.GETCityUserResponse
import kotlinx.parcelize.Parcelize
import java.util.LinkedList

@Parcelize
data class MapBaseService(
    var allNewsBanner: BannerSpecialOffers? = null,
    var newsCountValue: Int = 0,
    var isNeedUpdateSpecialOffers: Boolean = false,
    var availableSpecialOffers: List<ItemSpecialOffers> = LinkedList(),
    var mySpecialOffers: List<ItemSpecialOffers> = LinkedList(),
    var wantingSpecialOffers: ItemSpecialOffers? = null,
    var selectedCityId: String? = null,
    var selectedCityName: String? = null,
    var selectedCountry: CountryItem = CountryItem("", "", 7, 10, ""),
    var currentUserCoordinate: LatLng? = null,
    var locationInfo: GETCityUserResponse? = null,
    var isFirstRequestLocation: Boolean = false,
    var giftWashLabel: String? = null,
    var showingFullCity: Boolean = true,
    var unreadNotification: Int? = null,
    var needShowFriendDialog: Boolean = true
) : Parcelable
