/*
 * Immutable data class for one country entry in which every field is nullable.
 */
package com.ub.lejka.di.services.api.responses

data class ItemCountryCode(
    val id: String?,
    val pictureId: String?,
    val code: Int?,
    val length: Int?,
    val name: String?,
    val privacyLink: String?
)
