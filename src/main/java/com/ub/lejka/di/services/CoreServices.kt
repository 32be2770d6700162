package com.ub.lejka.di.services

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import javax.inject.Inject

/**
 * The app-wide services every presenter reaches; AppComponent.inject fills both fields.
 */
class CoreServices {
    /**
     * Both fields are lateinit, so reading either before AppComponent.inject(this) throws.
     */
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var userService: UserService
}
