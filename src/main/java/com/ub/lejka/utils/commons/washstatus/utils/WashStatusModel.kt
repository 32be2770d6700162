/*
 * Pairs a status label text with its value, both as strings.
 */
package com.ub.lejka.utils.commons.washstatus.utils

data class WashStatusModel(
    val statusText: String,
    val statusValue: String
)
