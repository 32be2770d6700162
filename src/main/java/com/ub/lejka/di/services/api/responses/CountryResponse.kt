/*
 * Immutable data class that pairs an optional count with a list of ItemCountryCode entries.
 */
package com.ub.lejka.di.services.api.responses

data class CountryResponse(
    val count: Int?,
    val items: List<ItemCountryCode>
)
