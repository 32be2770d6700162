/*
 * The adapter calls this with the city item whose row was tapped.
 */
package com.ub.lejka.ui.choosecity.adapters

import com.ub.lejka.ui.choosecity.response.GETAllCityItem

interface ChooseCitiesListener {
    fun selectedCity(city: GETAllCityItem)
}
