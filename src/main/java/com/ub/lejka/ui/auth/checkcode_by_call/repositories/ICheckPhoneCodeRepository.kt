/*
 * Declares nothing beyond ICheckCodeRepository, giving CheckPhoneCodeInteractor its own parameter
 * type.
 */
package com.ub.lejka.ui.auth.checkcode_by_call.repositories

import com.ub.lejka.ui.auth.checkcode.repositories.ICheckCodeRepository

interface ICheckPhoneCodeRepository : ICheckCodeRepository
