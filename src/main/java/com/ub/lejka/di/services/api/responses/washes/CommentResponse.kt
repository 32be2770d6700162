/*
 * Comment with a rating and an optional answer; all six fields start null.
 */
package com.ub.lejka.di.services.api.responses.washes

class CommentResponse {
    var clientName: String? = null
    var picId: String? = null
    var text: String? = null
    var rating: Int? = null
    var createdAt: Long? = null
    var answer: Answer? = null
}
