/*
 * Mutable description of one car wash: identity, location, free boxes, pricing, rating, cashback,
 * reservation, media and promo details.
 */
package com.ub.lejka.di.services.api.responses.washes

class WashResponse {
    var id: String? = null
    var name: String ? = null
    var address: String ? = null
    var freeBoxesCount: Int? = null
    var costPerMinute: Int? = null
    /**
     * coordinates starts empty, and enableOnlinePayment defaults to true, while the other scalar
     * fields start null.
     */
    var coordinates: ArrayList<Double> = arrayListOf()
    var distance: Float ? = null
    var avrRatingValue: Float? = null
    var enableOnlinePayment: Boolean = true
    var cashBackPercent: Int? = null
    var reservationAmount: Int? = null
    var videoStreamURL: String? = null
    var photoId: String? = null
    var cityId: String? = null
    var promoInfo: WashResponsePromoInfo? = null
}
