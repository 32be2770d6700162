/*
 * Keeps the user's linked social networks in a list and pushes it to the view, and adds or removes
 * a network on request. Its dependencies come from an application subcomponent that is injected in
 * init and released in onDestroy. Each change runs in a coroutine with the progress bar shown. The
 * interactor call, the user reload and the save are wrapped together in retryAfterRefreshToken,
 * and then the list is reloaded. Errors end in an alert dialog.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.user.models.SocialNetworkType
import com.ub.lejka.di.services.user.models.SocialNetworkViewModel
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.profile.interactors.EditSocialNetworksInteractor
import com.ub.lejka.ui.profile.views.EditSocialNetworksViewState
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.extensions.builder
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class EditSocialNetworksPresenter : BasePresenter<EditSocialNetworksViewState>() {

    @Inject lateinit var interactor: EditSocialNetworksInteractor

    /**
     * Element type is nullable because it takes the interactor's output as is, but after each load
     * it holds only entries with a non-null type name.
     */
    val networksList = mutableListOf<SocialNetworkViewModel?>()

    init {
        // This must run before any interactor use, since onFirstViewAttach reads through it at
        // once.
        BaseApplication.getEditSocialNetworksSubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeEditSocialNetworksSubcomponent()
    }

    override fun onFirstViewAttach() {
        loadNetworks()
    }

    private fun removeNullsTypes(){
        // The safe-call chain turns a null entry, a null type or a null type name into null, so
        // all three cases are removed.
        networksList.removeAll { it?.type?.name == null }
    }

    private fun loadNetworks(){
        val networks = interactor.getSocialNetworkList()
        // Clearing first makes every load a full replacement, so repeated add or remove calls
        // never duplicate entries.
        networksList.clear()
        networksList.addAll(networks)
        removeNullsTypes()

        // The view gets this same list, already cleared of null entries by removeNullsTypes.
        @Suppress("UNCHECKED_CAST")
        viewState.loadNetworks(networksList as List<SocialNetworkViewModel>)
    }

    fun addSocialNetwork(id: String?, email: String?, type: SocialNetworkType){

        launch {
            try {
                viewState.onShowProgressBar()

                retryAfterRefreshToken {
                    interactor.addSocialNetwork(id, email, type)
                    val user = interactor.reloadUserModel()
                    // The reloaded user is saved before loadNetworks below, so the list is read
                    // only after the change has been stored.
                    interactor.saveUserModel(user)
                }

                loadNetworks()

                // The type's own name resource fills the placeholder of the success message.
                val network = Utils.getString(type.nameRes)
                val message = Utils.getString(R.string.alert_message_success_attaching_social_network, network)
                viewState.onShowAlertDialog(message)
            } catch (e: Exception) {
                e.builder(this@EditSocialNetworksPresenter)
                        .handle {
                            viewState.onShowAlertDialog(it)
                        }
                        .handleError()
            } finally {
                // This runs on success and on failure alike, so the progress bar never stays
                // visible.
                viewState.onHideProgressBar()
            }
        }
    }

    fun removeSocialNetwork(socialNetworkType: SocialNetworkType){

        launch {
            try {
                viewState.onShowProgressBar()

                retryAfterRefreshToken {
                    interactor.deleteSocialNetwork(socialNetworkType)
                    val user = interactor.reloadUserModel()
                    interactor.saveUserModel(user)
                }

                loadNetworks()

            } catch (e: Exception) {
                e.builder(this@EditSocialNetworksPresenter)
                        .handle {
                            viewState.onShowAlertDialog(it)
                        }
                        .handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }
}
