/*
 * City entry with nullable id, name and coordinates and a required CountryItem.
 */
package com.ub.lejka.ui.choosecity.response

data class GETAllCityItem(var id: String?, var name: String?, var coordinates: GETCityUserCurrentCoordinates?, var country: CountryItem) {
}
