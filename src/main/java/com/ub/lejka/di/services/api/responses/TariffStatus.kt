/*
 * Lists the three states that a TariffItem's status can take.
 */
package com.ub.lejka.di.services.api.responses

enum class TariffStatus {
    ACTIVE,
    EXPIRED,
    SPENT
}
