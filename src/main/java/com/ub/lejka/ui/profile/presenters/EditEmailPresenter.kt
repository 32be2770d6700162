/*
 * Presents and saves the user's email. The interactor is injected from an edit-email subcomponent
 * when the presenter is built, and that subcomponent is released when the presenter is destroyed.
 * On the first view attach, the stored email is shown. Saving runs in a coroutine: it shows
 * progress, saves the email and then updates user info, sends any exception to an alert dialog,
 * and always hides progress.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.profile.interactors.EditEmailInteractor
import com.ub.lejka.ui.profile.views.EditEmailViewState
import com.ub.lejka.utils.extensions.builder
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class EditEmailPresenter: BasePresenter<EditEmailViewState>() {

    @Inject
    lateinit var interactor: EditEmailInteractor

    init {
        // Injection runs in init, so the interactor is set before onFirstViewAttach calls
        // loadEmail.
        BaseApplication.getEditEmailSubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeEditEmailSubcomponent()
    }

    override fun onFirstViewAttach() {
        loadEmail()
    }

    fun loadEmail() {
        // When getEmail returns null, the view is left unchanged.
        interactor.getEmail()?.let { it1 -> viewState.onLoadEmail(it1) }
    }

    fun saveEmail(email: String) {
        launch {
            try {
                viewState.onShowProgressBar()
                retryAfterRefreshToken {
                    interactor.saveEmail(email)
                    // User info is updated only after saveEmail returns without throwing.
                    interactor.updateUserInfo()
                }
                viewState.onEmailSavedSuccessfull()
            }
            catch (e: Exception) {
                // A failure in either step lands here, so onEmailSavedSuccessfull is skipped.
                e.builder(this@EditEmailPresenter)
                    .handle { viewState.onShowAlertDialog(it) }
                    .handleError()
            }
            finally {
                // Runs on both success and failure, so progress never stays visible.
                viewState.onHideProgressBar()
            }
        }
    }
}
