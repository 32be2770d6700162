/*
 * Bundles a privilege string with an integer wash amount, both read-only.
 */
package com.ub.lejka.di.services.api.requests

class CorporateAccountOptions(
    val privilege: String,
    val washAmount: Int
)
