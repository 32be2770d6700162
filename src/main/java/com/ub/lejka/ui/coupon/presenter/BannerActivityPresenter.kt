/*
 * Drives the banner screen: it observes banner items, pushes title, description, image and button
 * setup to the view state, and handles the button press. Each item takes one of two button paths.
 * An ACCEPT_RAFFLE banner fetches the client id and asks the server whether the raffle was already
 * accepted. Any other action shows the button only when a button URL is present. Either path may
 * store an action in actionButton, which onClickButton later reads to open a URL, open
 * invite-friend or activate the raffle, and activation also needs the clientId saved by the raffle
 * check.
 */
package com.ub.lejka.ui.coupon.presenter

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.banners.ItemsBanner
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.coupon.interactor.BannerInteractor
import com.ub.lejka.ui.coupon.lf.BannerActivityLifeCycle
import com.ub.lejka.ui.coupon.views.BannerViewState
import com.ub.lejka.utils.extensions.builder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.InjectViewState

@InjectViewState
class BannerActivityPresenter: BasePresenter<BannerViewState>() {
    /**
     * Source of banner items; observ subscribes to it with the caller's lifecycle owner.
     */
    private val bannerData = BannerActivityLifeCycle.instance.listenerBannerDescription()
    val baseUrl = "http://client.api-dev.example/pics/"

    /**
     * Action of the button now shown, read by onClickButton; while null, a press does nothing.
     */
    var actionButton: String? = null
    /**
     * Set only when the action is OPEN_URL, and installUriFromIntent opens it.
     */
    var urlForBtn: String? = null

    @Inject
    lateinit var interactor: BannerInteractor

    /**
     * Filled by the raffle check in installButtonForRaffle; acceptRaffle returns early while it is
     * null.
     */
    var clientId: String? = null

    companion object {
        const val action_url = "OPEN_URL"
        const val action_invite_friend = "OPEN_SCREEN_INVITE_FRIEND"
        const val accept_raffle = "ACCEPT_RAFFLE"
    }

    /**
     * interactor is lateinit, so this injection must run before any raffle call, or reading it
     * throws.
     */
    init {
        BaseApplication.getBannerSubcomponent().inject(this)
        viewState.installObserv()
    }

    //получение данных для отображения
    fun observ(lifecycleOwner: LifecycleOwner) {
        // Each emitted item refreshes the screen; a null or empty title, description or picture id
        // leaves the previous view value in place.
        bannerData.observe(lifecycleOwner, Observer { itemsBanner ->
            installTitleBanner(itemsBanner.title)
            installDescriptionBanner(itemsBanner.description)
            installImageBanner(itemsBanner.mainPictureId)
            // Raffle banners ignore buttonUrl and get button visibility from the server check
            // instead.
            if (itemsBanner.buttonAction == accept_raffle) {
                installButtonForRaffle(itemsBanner)
            } else {
                installBtnBanner(itemsBanner.buttonText, itemsBanner.buttonUrl, itemsBanner.buttonAction)
            }
        })
    }





    //устанавливаем описание баннера
    fun installDescriptionBanner(description: String?) {
        if (!description.isNullOrEmpty()) viewState.setDescriptionBanner(description)
    }

    //устанавливаем заголовок баннера
    fun installTitleBanner(title: String?) {
        if (!title.isNullOrEmpty()) viewState.setTitleBanner(title)
    }

    //устанавливаем главное изображение
    fun installImageBanner(url: String?) {
        if (!url.isNullOrEmpty()) {
            val pictureUrl = ApiService.getPictureUrl(url)
            viewState.installMainBannerImage(pictureUrl)
        }
    }

    //Устанавливаем кнопку
    fun installBtnBanner(text: String?, urlAction: String?, action: String?) {
        // The button shows only with a non-empty URL, even for actions that never use it: action
        // OPEN_SCREEN_INVITE_FRIEND with an empty URL hides the button.
        if (!urlAction.isNullOrEmpty()) {
            actionButton = action
            viewState.setIsVisibleBtn(View.VISIBLE)
            if (!text.isNullOrEmpty()) viewState.setTextBtn(text)
            if (actionButton == action_url) urlForBtn = urlAction
        } else {
            viewState.setIsVisibleBtn(View.INVISIBLE)
        }
    }


    //установка кнопки для акций
    fun installButtonForRaffle(itemsBanner: ItemsBanner) {
        launch(coroutineContext) {
                try {
                    // The id is kept in the field so acceptRaffle can reuse it; a null id ends the
                    // coroutine with no button change.
                    clientId = interactor.getIdFromUserBills()
                    val clientId = clientId ?: return@launch
                    val checkRaffle = interactor.checkRaffle(clientId)

                    // A true result means this client already accepted, so only the accepted text
                    // shows and actionButton keeps its earlier value.
                    if (checkRaffle.result) {
                        withContext(Dispatchers.Main) {
                            viewState.offerAcceptedTextVisibility(View.VISIBLE)
                        }
                    } else {
                        actionButton = accept_raffle
                        withContext(Dispatchers.Main) {

                            viewState.setIsVisibleBtn(View.VISIBLE)
                            itemsBanner.buttonText?.let {
                                viewState.setTextBtn(it)
                            }
                        }
                    }


                } catch (e: Exception) {
                    // Errors from either request end here, and the handle block passes the message
                    // to an alert dialog.
                    e.builder(this)
                        .handle {
                            viewState.onShowAlertDialog(it)
                        }
                        .handleError()
                }
        }
    }

    //выполнение действия по кнопке
    fun onClickButton(){
        // Guests get the auth dialog instead of invite or raffle.
        if(actionButton == action_url) {
            installUriFromIntent()
        } else if (actionButton == action_invite_friend) {
            if (coreServices.userService.isGuestToken) {
                viewState.showAuthDialog()
            } else {
                openInviteFriend()
            }
        } else if (actionButton == accept_raffle) {
            if (coreServices.userService.isGuestToken) {
                viewState.showAuthDialog()
            } else {
                acceptRaffle()
            }
        }
    }

    //активация кнопки при том что она акция
    private fun acceptRaffle() {
        launch(coroutineContext) {
                try {
                    val clientId = clientId ?: return@launch
                    val activateRaffle = interactor.activateRaffle(clientId)
                    // An unsuccessful response changes nothing on screen, so the button stays
                    // visible with the raffle action and can be pressed again.
                    if (activateRaffle.isSuccessful) {
                        withContext(Dispatchers.Main) {
                            viewState.setIsVisibleBtn(View.INVISIBLE)
                            viewState.offerAcceptedTextVisibility(View.VISIBLE)
                        }
                    }
                } catch (e: Exception) {
                    e.builder(this)
                        .handle {
                            viewState.onShowAlertDialog(it)
                        }
                        .handleError()
                }
        }
    }

    //перейти к приглашению друзей
    private fun openInviteFriend() {
        viewState.onOpenInviteFriend()
    }

    //открыть ссылку кнопки в браузере
    fun installUriFromIntent() {
        val url = urlForBtn
        if (!url.isNullOrEmpty()) {
            // The stored OPEN_URL link becomes an ACTION_VIEW intent, which the view is asked to
            // open in a browser.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            viewState.openUrlToBrowser(intent)
        }
    }

    /**
     * Releases the banner subcomponent obtained in init before the base cleanup runs.
     */
    override fun onDestroy() {
        BaseApplication.removeBannerSubcomponent()
        super.onDestroy()
    }

    /**
     * Returns an empty string when no user is loaded, whereas the text getter below returns null.
     */
    fun getUserInvitationCode(): String = coreServices.userService.user?.invitationCode ?: ""
    fun getUserInvitationText(): String? = coreServices.userService.user?.invitationText




}
