/*
 * Tags each rate-list item as HEADER (0) or COMMENT (1).
 */
package com.ub.lejka.ui.comments.models

interface CarWashRateViewModel {
    val type: Int

    companion object {
        const val HEADER = 0
        const val COMMENT = 1
    }
}
