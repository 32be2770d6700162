/*
 * Three nullable fields that can be read from outside but set only inside the class.
 */
package com.ub.lejka.di.services.api.responses

class PollApiResponse {
    var id: String? = null
        private set

    var bonus: Int? = null
        private set

    var question: String? = null
        private set
}
