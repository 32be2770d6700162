/*
 * Wraps one GETAllCityResult under the single field result.
 */
package com.ub.lejka.ui.choosecity.response

data class GETAllCityResponse(val result: GETAllCityResult) {
}
