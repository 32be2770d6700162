/*
 * Holds an answer's title, body text and creation time as a Long.
 */
package com.ub.lejka.di.services.api.responses.washes

class Answer(
    var title: String,
    var createdAt: Long,
    var text: String
)
