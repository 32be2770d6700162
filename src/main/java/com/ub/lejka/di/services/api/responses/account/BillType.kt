/*
 * Enumerates two bill kinds, CORPORATE and PERSONAL, with no extra data.
 */
package com.ub.lejka.di.services.api.responses.account

enum class BillType{
    CORPORATE,
    PERSONAL
}
