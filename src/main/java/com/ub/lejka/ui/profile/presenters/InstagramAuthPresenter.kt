/*
 * Fetches an Instagram user's info for an auth token in a coroutine and reports the result to the
 * view. The progress bar is shown first. Then the view gets either a sign-in success with the
 * response id or a sign-in error and an alert. The bar is hidden in both cases.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.profile.views.InstagramAuthViewState
import com.ub.lejka.utils.extensions.builder

import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class InstagramAuthPresenter : BasePresenter<InstagramAuthViewState>() {

    fun getUserInformation(instagramAuthToken: String?) {
        launch {
            try {
                viewState.onShowProgressBar()

                // A null token makes the !! throw, so that case also ends in the catch as a
                // sign-in error.
                val response = coreServices.apiService.instagramApi.getUserInfoAsync(instagramAuthToken!!).await()

                // The response id is passed as the id and the email is a fixed dash.
                viewState.onSuccessSignIn(
                    id = response.data?.id,
                    email = "-"
                )
            } catch (e: Exception) {
                viewState.onErrorSignIn()
                e.builder(this@InstagramAuthPresenter)
                    .handle { viewState.onShowAlertDialog(it) }
                    .handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }
}
