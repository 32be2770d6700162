/*
 * Declares no members; an instance carries no friend data whatsoever.
 */
package com.ub.lejka.di.services.api.responses.friends

class FriendModel
