/*
 * Describes one info row for a wash: a Type gives the row's label and icon resources, and value
 * holds its text, which may be null.
 */
package com.ub.lejka.ui.main.models

import com.ub.lejka.R

class WashItemViewModel(
        val type: Type,
        val value: String?
) {

    /**
     * The string resource is always set. The drawable is null for plain value rows and set only
     * for SALES, VIDEO and REVIEWS.
     */
    enum class Type(
            val stringRes: Int,
            val drawableRes: Int?
    ) {
        RATING(R.string.main_activity_wash_info_rating, null),
        COST(R.string.main_activity_wash_info_cost, null),
        FREE_BOXES(R.string.main_activity_wash_info_free_boxes, null),
        CASH_BACK(R.string.main_activity_wash_info_cashback, null),
        SALES(R.string.main_activity_wash_info_sales, R.drawable.vector_gift),
        VIDEO(R.string.main_activity_wash_info_video, R.drawable.vector_camera),
        REVIEWS(R.string.main_activity_wash_info_reviews, R.drawable.vector_rupor)
    }

}
