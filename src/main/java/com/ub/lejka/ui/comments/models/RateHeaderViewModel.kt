/*
 * Builds the HEADER list item from a wash rating response, turning each missing field into a
 * default.
 */
package com.ub.lejka.ui.comments.models

import com.ub.lejka.di.services.api.responses.washes.WashRatingResponse

class RateHeaderViewModel(washRatingResponse: WashRatingResponse) : CarWashRateViewModel {
    override val type: Int
        get() = CarWashRateViewModel.HEADER

    /**
     * A missing name or address becomes an empty string.
     */
    var carWashName: String = washRatingResponse.carWashName ?: ""
    var carWashAddress: String = washRatingResponse.carWashAddress ?: ""
    /**
     * Missing counts and the average become zero, so a response with every field null gives empty
     * text, 0 ratings and a 0f average.
     */
    var ratingTotalCount: Int = washRatingResponse.ratingTotalCount ?: 0

    var avrRatingValue: Float = washRatingResponse.avrRatingValue ?: 0f
    var oneScoreCount: Int = washRatingResponse.oneScoreCount ?: 0
    var twoScoreCount: Int = washRatingResponse.twoScoreCount ?: 0
    var threeScoreCount: Int = washRatingResponse.threeScoreCount ?: 0
    var fourScoreCount: Int = washRatingResponse.fourScoreCount ?: 0
    var fiveScoreCount: Int = washRatingResponse.fiveScoreCount ?: 0
}
