/*
 * Loads the current user's profile for the view. Stored info is shown at once. Fresh info is then
 * fetched in a coroutine, saved through the interactor and shown again. Dependencies come from a
 * profile subcomponent, which is removed on destroy.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.profile.interactors.ProfileInteractor
import com.ub.lejka.ui.profile.views.ProfileViewState
import com.ub.lejka.utils.extensions.builder

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class ProfilePresenter : BasePresenter<ProfileViewState>() {
    @Inject
    lateinit var interactor: ProfileInteractor

    init {
        // Injection runs in init, so interactor is set before onFirstViewAttach calls
        // loadProfileInfo.
        BaseApplication.getProfileSubcomponent().inject(this)
    }

    override fun onFirstViewAttach() {
        loadProfileInfo()
    }

    fun loadProfileInfo() {
        interactor.getCurrentUserInfo()?.let {
            viewState.onLoadUserInfo(it)
        }

        launch {
            try {
                viewState.onShowProgressBar()

                // Any failure that escapes retryAfterRefreshToken goes to the catch and is shown
                // as an alert.
                val response =
                    retryAfterRefreshToken { interactor.getUserInfo() }

                interactor.setCurrentUserInfo(response)

                // Shows the info read back after saving rather than the raw response.
                interactor.getCurrentUserInfo()?.let {
                    viewState.onLoadUserInfo(it)
                }
            } catch (e: Exception) {
                e.builder(this@ProfilePresenter)
                    .handle { viewState.onShowAlertDialog(it) }
                    .handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeProfileComponent()
    }
}
