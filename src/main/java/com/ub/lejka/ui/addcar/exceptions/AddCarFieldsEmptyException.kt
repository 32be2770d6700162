/*
 * Signals blank add-car input and records which of the two fields was empty.
 */
package com.ub.lejka.ui.addcar.exceptions

class AddCarFieldsEmptyException(
    val isCarBrandEmpty: Boolean,
    val isLicensePlateEmpty: Boolean
) : Exception()
