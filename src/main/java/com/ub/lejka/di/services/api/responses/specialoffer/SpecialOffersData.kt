/*
 * Wraps the special offers result under a single result field.
 */
package com.ub.lejka.di.services.api.responses.specialoffer

data class SpecialOffersData(

    val result : ResultSpecialOffers

)
