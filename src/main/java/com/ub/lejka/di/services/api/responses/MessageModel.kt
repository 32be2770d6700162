/*
 * Pairs a nullable eventId with nullable text; both start null.
 */
package com.ub.lejka.di.services.api.responses

class MessageModel {
    var eventId: String? = null
    var text: String? = null
}
