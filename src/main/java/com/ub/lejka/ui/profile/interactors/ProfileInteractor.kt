/*
 * Gives profile screens access to the current user: a stored value read without suspending, a
 * setter that saves a user response, and a suspending fetch.
 */
package com.ub.lejka.ui.profile.interactors

import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.ui.profile.repositories.IProfileRepository

class ProfileInteractor(
        val repository: IProfileRepository
) {

     fun getCurrentUserInfo() = repository.currentUserInfo
     fun setCurrentUserInfo(user: UserResponse) = repository.saveUserInfo(user)
     /**
      * Suspends, so it must be called from a coroutine, unlike the two members above.
      */
     suspend fun getUserInfo(): UserResponse = repository.getUserInfo()
}
