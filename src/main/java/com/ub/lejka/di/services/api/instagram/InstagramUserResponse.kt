/*
 * Mutable holder whose nullable data field stays null until something assigns it.
 */
package com.ub.lejka.di.services.api.instagram

class InstagramUserResponse {
    var data: InstagramUserData? = null
}
