package com.ub.lejka.ui.choosecity.response

/**
 * No field is read: callers only check that the saved-city response arrived.
 */
class PATHSaveCityResponse
