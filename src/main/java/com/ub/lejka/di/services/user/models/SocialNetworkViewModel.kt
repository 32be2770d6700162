/*
 * Turns an optional network model into display state; null means unlinked, with pageId and email
 * left null.
 */
package com.ub.lejka.di.services.user.models

import com.ub.lejka.di.services.api.responses.account.SocialNetworkModel

class SocialNetworkViewModel(socialNetworkModel: SocialNetworkModel?, val type: SocialNetworkType, val resId: Int) {
    var isBinded = socialNetworkModel != null
    var pageId = socialNetworkModel?.id
    var email = socialNetworkModel?.email
}
