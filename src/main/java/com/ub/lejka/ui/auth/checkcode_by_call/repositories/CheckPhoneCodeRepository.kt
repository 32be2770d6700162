package com.ub.lejka.ui.auth.checkcode_by_call.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.auth.checkcode.repositories.CheckCodeRepository
import com.ub.lejka.ui.auth.checkcode.repositories.ICheckCodeRepository

/**
 * Uses the same requests and storage as the SMS code check.
 */
class CheckPhoneCodeRepository(apiService: ApiService, userService: UserService) :
    ICheckPhoneCodeRepository, ICheckCodeRepository by CheckCodeRepository(apiService, userService)
