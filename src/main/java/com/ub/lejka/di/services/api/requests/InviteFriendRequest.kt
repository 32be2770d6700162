/*
 * Holds a number string and a client name for an invitation.
 */
package com.ub.lejka.di.services.api.requests

class InviteFriendRequest(
    val number: String,
    val clientName: String
)
