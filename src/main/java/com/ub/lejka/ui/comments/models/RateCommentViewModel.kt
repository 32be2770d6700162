/*
 * Turns one comment response into a COMMENT list item, replacing missing values with defaults.
 */
package com.ub.lejka.ui.comments.models

import com.ub.lejka.di.services.api.responses.washes.CommentResponse

class RateCommentViewModel(commentResponse: CommentResponse) : CarWashRateViewModel {
    override val type: Int
        get() = CarWashRateViewModel.COMMENT

    val clientName: String = commentResponse.clientName ?: ""
    var picId: String? = commentResponse.picId
    val text: String = commentResponse.text ?: ""

    /**
     * A missing rating becomes 1, not 0, and a missing createdAt becomes 0.
     */
    val rating: Int = commentResponse.rating ?: 1
    val createdAt: Long = commentResponse.createdAt ?: 0
    /**
     * When the comment has no answer, all three answer fields are null.
     */
    val answerName: String? = commentResponse.answer?.title
    val answerText: String? = commentResponse.answer?.text
    val answerCreatedAt: Long? = commentResponse.answer?.createdAt
}
