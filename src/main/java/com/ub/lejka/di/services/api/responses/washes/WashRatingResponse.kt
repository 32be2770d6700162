/*
 * Summarises a car wash's ratings: its name and address, the total count, the average and
 * per-score counts.
 */
package com.ub.lejka.di.services.api.responses.washes

class WashRatingResponse {
    var carWashName: String? = null
    var carWashAddress: String? = null
    var ratingTotalCount: Int? = null
    var avrRatingValue: Float? = null
    /**
     * Counts for scores one to five, each null until set.
     */
    var oneScoreCount: Int? = null
    var twoScoreCount: Int? = null
    var threeScoreCount: Int? = null
    var fourScoreCount: Int? = null
    var fiveScoreCount: Int? = null

}
