/*
 * Carries a single string, currentClientCityId, as a request payload.
 */
package com.ub.lejka.ui.choosecity.request

class SaveNewCurrentCityRequest(val currentClientCityId: String)
