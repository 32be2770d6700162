/*
 * Keeps the signed-in user's profile in memory, and keeps the phone number, tokens and guest flag
 * in preferences. Each setter writes through with a synchronous commit. updateUserInfo fetches the
 * profile from the API, saveUserInfo stores one already received, and clear() resets the session.
 */
package com.ub.lejka.di.services.user

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.models.User
import com.ub.lejka.utils.preference.PreferenceUtils

class UserService(val apiService: ApiService) {
    var user: User? = null
    /**
     * Reads "" when nothing has been stored yet. The token getters behave the same way.
     */
    var phoneNumber: String?
        get() = PreferenceUtils.getPref().getString("KEY_USER_NUMBER", "")
        set(value) {
            PreferenceUtils.edit().putString("KEY_USER_NUMBER", value).commit()
        }

    var refreshToken: String?
        get() = PreferenceUtils.getPref().getString("KEY_SETTINGS_USER_REFRESH_TOKEN", "")
        set(value) {
            PreferenceUtils.edit()
                .putString("KEY_SETTINGS_USER_REFRESH_TOKEN", value).commit()
        }

    var accessToken: String?
        get() = PreferenceUtils.getPref().getString("KEY_SETTINGS_USER_ACCESS_TOKEN", "")
        set(value) {
            PreferenceUtils.edit().putString("KEY_SETTINGS_USER_ACCESS_TOKEN", value).commit()
        }

    var isGuestToken: Boolean
        get() = PreferenceUtils.getPref().getBoolean("KEY_SETTINGS_USER_TYPE_TOKEN", false)
        set(value) {
            PreferenceUtils.edit().putBoolean("KEY_SETTINGS_USER_TYPE_TOKEN", value).commit()
        }

    /**
     * Reading this has a side effect: the first read returns true and stores false, so every later
     * read returns false. Two reads in one flow give true, then false.
     */
    val isFirstEntry: Boolean
        get() {
            val value = PreferenceUtils.getPref().getBoolean("KEY_FIRST_OFFER", true)
            PreferenceUtils.edit().putBoolean("KEY_FIRST_OFFER", false).commit()
            return value
        }

    suspend fun updateUserInfo(): User {
        val userInfo = apiService.api.getUserModelAsync().await().result
        user = User(userInfo)
        // The non-null assertion holds because user was assigned on the line before.
        return user!!
    }

    fun saveUserInfo(userResponse: UserResponse) {
        user = User(userResponse)
    }

    /**
     * Writes empty strings and false instead of removing the keys, so getters then return "" and
     * false. The first-entry flag is left as it is.
     */
    fun clear() {
        accessToken = ""
        refreshToken = ""
        user = null
        phoneNumber = ""
        isGuestToken = false
    }
}
