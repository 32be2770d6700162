package com.ub.lejka.ui.auth.checkcode_by_call.interactors

import com.ub.lejka.ui.auth.checkcode.interactors.CheckCodeInteractor
import com.ub.lejka.ui.auth.checkcode_by_call.repositories.ICheckPhoneCodeRepository

/**
 * Code sign-in by call works like the SMS one: same checks, same requests.
 */
class CheckPhoneCodeInteractor(repository: ICheckPhoneCodeRepository) : CheckCodeInteractor(repository)
