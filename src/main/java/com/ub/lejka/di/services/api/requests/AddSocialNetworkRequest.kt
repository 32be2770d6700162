/*
 * Links an id and an optional, nullable email to a SocialNetworkType value.
 */
package com.ub.lejka.di.services.api.requests

import com.ub.lejka.di.services.user.models.SocialNetworkType

class AddSocialNetworkRequest(
    val id: String,
    val email: String?,
    val socialNetwork: SocialNetworkType
)
