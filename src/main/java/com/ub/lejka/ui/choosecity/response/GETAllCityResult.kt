/*
 * Pairs a Long count with a list of GETAllCityItem entries.
 */
package com.ub.lejka.ui.choosecity.response

data class GETAllCityResult(val count: Long, val items: List<GETAllCityItem>) {
}
