/*
 * Mutable holder of one nullable washId string, null until it is assigned.
 */
package com.ub.lejka.di.services.api.responses

class CorporateBillResponse {

    var washId: String? = null

}
