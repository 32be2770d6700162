/*
 * Holds a count alongside a list of WashStoryItem entries, starting empty.
 */
package com.ub.lejka.di.services.api.responses

class WashStoryResponse {
    var count: Int = 0
    var items: ArrayList<WashStoryItem> = ArrayList()
}
