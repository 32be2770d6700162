/*
 * Holds a nullable list of MessageModel entries, where null is distinct from an empty list.
 */
package com.ub.lejka.di.services.api.responses

class UserMessageResponse {
    var messages: List<MessageModel>? = null
}
