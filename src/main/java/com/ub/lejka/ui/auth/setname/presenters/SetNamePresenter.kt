/*
 * Handles the profile-name step. createProfile shows progress, saves the first and last name,
 * fetches the user record, stores it locally and then opens the next screen. A SetNameException
 * sets the invalid-field flags on the view, and any other error shows an alert. init injects the
 * subcomponent and onDestroy releases it, so interactor can be used only between the two.
 */
package com.ub.lejka.ui.auth.setname.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.ui.auth.setname.exceptions.SetNameException
import com.ub.lejka.ui.auth.setname.interactors.SetNameInteractor
import com.ub.lejka.ui.auth.setname.views.SetNameView
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.utils.extensions.builder
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class SetNamePresenter : BasePresenter<SetNameView>() {

    @Inject
    lateinit var interactor: SetNameInteractor

    init {
        BaseApplication
            .getSetNameSubcomponent()
            .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        BaseApplication.removeSetNameSubcomponent()
    }

    fun createProfile(name: String, lastname: String) {
        launch {
            try {
                viewState.onShowProgressBar()

                // The block's value is the getUserInfo result, which is fetched only after
                // saveProfileInformation has returned.
                val userResponse = retryAfterRefreshToken {
                    interactor.saveProfileInformation(
                        name,
                        lastname
                    )

                    interactor.getUserInfo()
                }

                interactor.updateLocalUserInfo(userResponse)

                viewState.onOpenNextScreen()
            } catch (e: Exception) {
                // A SetNameException is handled by the typed handler first, and all other
                // exceptions fall through to the generic one.
                e.builder(this)
                    .handle<SetNameException> {
                        viewState.onShowInvalidFields(
                            it.isNameInvalid,
                            it.isLastnameInvalid
                        )
                    }
                    .handle {
                        viewState.onShowAlertDialog(it)
                    }
                    .handleError()
            } finally {
                // Runs on success and on any exception, so the progress bar shown above is hidden
                // either way.
                viewState.onHideProgressBar()
            }
        }
    }

}
