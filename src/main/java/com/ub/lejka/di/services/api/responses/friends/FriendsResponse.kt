/*
 * Mutable holder for a friend count and list of friends.
 */
package com.ub.lejka.di.services.api.responses.friends

class FriendsResponse {
    /**
     * Nullable, although it starts at zero.
     */
    var count: Int? = 0

    var items: ArrayList<FriendModel> = ArrayList()
}
