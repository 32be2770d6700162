/*
 * Holds one nullable id string; it stays null until assigned.
 */
package com.ub.lejka.di.services.api.instagram

class InstagramUserData {
    var id: String? = null
}
