/*
 * Pairs a Long count with the list of special offers.
 */
package com.ub.lejka.di.services.api.responses.specialoffer

data class ResultSpecialOffers(
    val count : Long,
    val items : List<ItemSpecialOffers>
)
