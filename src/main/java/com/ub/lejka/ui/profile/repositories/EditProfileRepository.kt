/*
 * Connects profile editing to the remote API and to the user held in UserService. Each remote call
 * suspends until the server answers and returns only the response's result field. Nothing here
 * catches errors, so failures reach the caller. The local user changes only when a freshly loaded
 * UserResponse is passed to updateLocalUserInfo, so a refresh means calling loadUserInfo and then
 * updateLocalUserInfo.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.ChangeNameRequest
import com.ub.lejka.di.services.api.responses.SaveImageResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.di.services.user.models.User
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class EditProfileRepository(private val apiService: ApiService, private val userService: UserService) : IEditProfileRepository {
    /**
     * Read from UserService on every access rather than cached, so it shows the latest saved user;
     * it may be null.
     */
    override val localUserInfo: User?
        get() = userService.user

    override suspend fun saveNewUserInfo(request: ChangeNameRequest): String {
        return apiService.api.changeNameAsync(request).await().result
    }

    override suspend fun saveUserProfilePhoto(byteArray: ByteArray): SaveImageResponse {
        // The whole image is held in one in-memory body; toMediaTypeOrNull returns null instead of
        // throwing if the type string cannot be parsed.
        val requestFile =
            byteArray.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // MultipartBody.Part carries the form field name and a file name along with the data
        val part =
            MultipartBody.Part.createFormData("photo", "picture.png", requestFile)

        return apiService.api.savePhotoAsync(part).await().result
    }

    override suspend fun loadUserInfo(): UserResponse {
        return apiService.api.getUserModelAsync().await().result
    }

    override fun updateLocalUserInfo(userResponse: UserResponse) {
        userService.saveUserInfo(userResponse)
    }
}
