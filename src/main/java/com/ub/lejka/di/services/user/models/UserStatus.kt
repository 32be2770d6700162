/*
 * Copies a user's current status from a nullable model, defaulting the three wash counts to 0 when
 * absent so they are never null.
 */
package com.ub.lejka.di.services.user.models

import com.ub.lejka.di.services.api.responses.account.UserCurrentStatusModel

class UserStatus(statusModel: UserCurrentStatusModel?) {
    var currentId = statusModel?.currentId
    var currentName= statusModel?.currentName
    var currentMinWashCount = statusModel?.currentMinWashCount ?: 0
    var currentMaxWashCount = statusModel?.currentMaxWashCount ?: 0
    var currentWashCount= statusModel?.currentWashCount ?: 0
    var currentPicId = statusModel?.currentPicId
}
