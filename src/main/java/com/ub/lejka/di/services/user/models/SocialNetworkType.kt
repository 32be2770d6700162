/*
 * Lists the supported social networks, each tied to a string resource for its display name.
 */
package com.ub.lejka.di.services.user.models

import com.ub.lejka.R

enum class SocialNetworkType(val nameRes: Int) {
    VK(R.string.fragment_social_network_vk),
    FB(R.string.fragment_social_network_fb),
    INSTAGRAM(R.string.fragment_social_network_instagram),
    OK(R.string.fragment_social_network_ok)
}
