/*
 * Builds a display model for a user from a UserResponse, copying its fields and deriving the
 * picture URL, the status and one view model per social network. Linked and unlinked networks
 * differ only in the icon resource chosen.
 */
package com.ub.lejka.di.services.user.models

import com.ub.lejka.R
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.account.UserResponse

class User(userResponse: UserResponse) {
    var pictureUrl = ApiService.getPictureUrl(userResponse.picId)
    var lastName = userResponse.lastName
    var firstName = userResponse.firstName
    /**
     * Status stays null unless the response carries a currentId, so a status with only other
     * fields is dropped rather than wrapped.
     */
    var status = if (userResponse.status?.currentId == null) null else UserStatus(userResponse.status)
    var email = userResponse.email
    var phoneNumber = userResponse.phoneNumber
    var formattedPhone = userResponse.formattedPhone
    var withActiveTariff = userResponse.withActiveTariff
    var invitationCode = userResponse.invitationCode
    var invitationText = userResponse.invitationText
    /**
     * A missing vk entry yields an unlinked model with the inactive icon rather than null, so
     * callers see both states; facebook below follows the same rule.
     */
    var vkontakte: SocialNetworkViewModel? =
            if (userResponse.socialNetwork?.vk == null) {
                SocialNetworkViewModel(null, SocialNetworkType.VK, R.drawable.vector_vk_network_inactive)
            } else {
                SocialNetworkViewModel(userResponse.socialNetwork?.vk, SocialNetworkType.VK, R.drawable.vector_vk_network)
            }
    var facebook: SocialNetworkViewModel? =
            if (userResponse.socialNetwork?.fb == null) {
                SocialNetworkViewModel(null, SocialNetworkType.FB, R.drawable.vector_fb_network_inactive)
            } else {
                SocialNetworkViewModel(userResponse.socialNetwork?.fb, SocialNetworkType.FB, R.drawable.vector_fb_network)
            }
    var instagram: SocialNetworkViewModel? = null
    var odnoklasniki: SocialNetworkViewModel? = null

    fun getFullName(): String {
        return "$firstName $lastName"
    }

    // Only VK is currently listed among the user's social networks
    fun getSocialNetworks(): ArrayList<SocialNetworkViewModel?> {
        return arrayListOf<SocialNetworkViewModel?>(
                vkontakte
        )
    }
}
