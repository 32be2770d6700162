/*
 * Drives a phone-number verification screen. It requests a code for phoneNumber and checks the
 * entered digits. On success it stores the returned tokens and the user profile, then loads
 * location, news banners and special offers into the shared MapBaseService before choosing the
 * next screen. After a successful check, sendCode runs a fixed chain in one coroutine:
 * checkLocationUser calls getNewsBanners, which calls getSpecialOffers, which calls
 * openNextScreen, and each step passes control on even when its own request fails. The
 * isFirstEnter field carries the profile result from sendCode to the end of that chain.
 */
package com.ub.lejka.ui.auth.checkcode_by_call.presenters

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Observer

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.auth.checkcode.exceptions.CheckCodeException
import com.ub.lejka.ui.auth.checkcode_by_call.interactors.CheckPhoneCodeInteractor
import com.ub.lejka.ui.auth.checkcode_by_call.views.CheckPhoneCodeView
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.choosecity.response.CountryItem
import com.ub.lejka.ui.main.interactors.MapInteractor
import com.ub.lejka.utils.extensions.builder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.InjectViewState

@InjectViewState
class CheckPhoneCodePresenter(val phoneNumber: String) : BasePresenter<CheckPhoneCodeView>() {

    @Inject
    lateinit var interactor: CheckPhoneCodeInteractor

    @Inject
    lateinit var mapInteractor: MapInteractor

    @Inject
    lateinit var serviceBase: MapBaseService

    /**
     * Each value it receives goes to onTimerChanged, which updates the remaining time on the view.
     */
    val timerObserver = Observer<Int> { onTimerChanged(it) }

    /**
     * Set in sendCode to true when firstName is null or empty, and read only when the loading
     * chain ends, to choose the next screen.
     */
    private var isFirstEnter: Boolean = false

    init {
        // Fills the @Inject fields, so every method can use them; onDestroy releases the same
        // subcomponent.
        BaseApplication.getCheckPhoneCodeSubcomponent().inject(this)
    }

    fun blockTimer(isBlock: Boolean) {
        viewState.onBlockResendSmsView(isBlock)
    }

    private fun onTimerChanged(time: Int) {
        viewState.onSetupRemainingTime(time = time)

        // At zero the resend control is unblocked only after a one-second pause, so the final 0
        // stays on screen briefly.
        if (time == 0) {
            launch {
                delay(1000)
                viewState.onBlockResendSmsView(isBlock = false)
            }
        }
    }

    override fun attachView(view: CheckPhoneCodeView) {
        super.attachView(view)
        // Runs on every attach, so the view is asked to start its timer each time it attaches.
        viewState.startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeCheckPhoneCodeSubcomponent()
    }

    fun hideSmsChecker() {
        viewState.hideSmsChecker()
    }

    fun sendSms() {
        launch {
            try {
                retryAfterRefreshToken { interactor.auth(phoneNumber) }
            } catch (exc: Exception) {
                exc.builder(this)
                    .handle { viewState.onShowAlertDialog(it) }
                    .handleError()
            } finally {
                // Runs on success and on failure alike, so the resend control is unblocked even
                // when the request throws.
                viewState.onHideProgressBar()
                viewState.onBlockResendSmsView(isBlock = false)
            }
        }
    }

    /**
     * Checks the code against the phoneNumber parameter, not the constructor field.
     */
    fun sendCode(phoneNumber: String, codeList: List<String>) {
        launch {
            try {
                viewState.onShowProgressBar()
                val response = retryAfterRefreshToken { interactor.checkCode(phoneNumber, codeList) }
                // Both token fields must be present; a missing one throws into the catch below, so
                // tokens are saved only when both exist.
                val accessToken = response.accessToken?.token!!
                val refreshToken = response.refreshToken?.token!!
                interactor.saveTokens(accessToken, refreshToken)
                val userResponse = retryAfterRefreshToken { interactor.getUserInfo() }
                // Fires before the profile is saved, and only for a profile without a first name.
                sendRegistrationInfo(userResponse)
                interactor.saveUserInfo(userResponse)
                // A null firstName also counts as a first entry, e.g. a new account with no name
                // yet gives true.
                isFirstEnter = userResponse.firstName?.isEmpty() ?: true
                checkLocationUser()
            } catch (exc: Exception) {
                val builder = exc.builder(this)
                // Wrong code: mark the entered fields as invalid
                if (!builder.exceptionHasHandled && builder.throwable is CheckCodeException) {
                    Log.e(builder.obj.javaClass.simpleName, builder.throwable.message, builder.throwable)
                    val throwable = builder.throwable as CheckCodeException
                    viewState.onSetFieldsInvalid(throwable.invalidFields)
                    // Flags the error as handled for the builder chain that follows.
                    builder.exceptionHasHandled = true
                }
                builder
                    .http { _, r ->
                        if (r.message == "auth.verify") {
                            // An auth.verify HTTP error marks all four digit fields invalid and
                            // shows the verify-code alert.
                            viewState.onSetFieldsInvalid(listOf(true, true, true, true))
                            viewState.onShowAlertDialog(R.string.alert_message_verify_code_error)
                        }
                    }
                    .handle { viewState.onShowAlertDialog(it) }
                    .handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    /**
     * Отправка инфы о регистрации в FB
     *
     * @param userResponse данные о клиенте
     */
    private suspend fun sendRegistrationInfo(userResponse: UserResponse?) {
        // A null userResponse also takes this branch, and the bundle then carries an empty phone
        // value.
        if (userResponse?.firstName.isNullOrEmpty()) {
            val bundleParams = Bundle()
            bundleParams.putString("fb_registration_method", userResponse?.phoneNumber ?: "")
            // The view call is made on the main dispatcher because this function runs inside the
            // suspending chain.
            withContext(Dispatchers.Main) {
                viewState.sendFBRegistrationInfo(bundleParams)
            }
        }
    }

    /**
     * Проверка текущего положения клиента
     */
    private suspend fun checkLocationUser() {
        try {
            // Without a known coordinate, 0.0 is sent for both latitude and longitude.
            val getLocationUserDeferred = mapInteractor.getMyLocation(lat = serviceBase.currentUserCoordinate?.latitude ?: 0.0, lon = serviceBase.currentUserCoordinate?.longitude ?: 0.0)
            val locationInfo = getLocationUserDeferred.await()
            serviceBase.locationInfo = locationInfo
            // The city, its id and its country are copied into the shared service only when a city
            // was resolved; otherwise the earlier selection stays.
            if (locationInfo.result.currentClientCity != null) {
                serviceBase.selectedCityName = serviceBase.locationInfo?.result?.currentClientCity?.name
                serviceBase.selectedCityId = serviceBase.locationInfo?.result?.currentClientCity?.id
                serviceBase.selectedCountry = serviceBase.locationInfo?.result?.currentClientCity?.country
                    ?: CountryItem("", "", 7, 10, "")
            }
            getNewsBanners(locationInfo.result.currentClientCity?.id)
        } catch (e: Exception) {
            // Any failure still continues the chain, with no city id.
            getNewsBanners(null)
        }
    }

    /**
     * Загрузка новостных баннеров
     */
    private suspend fun getNewsBanners(cityId: String?) {
        try {
            val getAllNewsBannerDeferred = mapInteractor.getBannerSpecialOffers(cityId = cityId)
            val newsBanners = getAllNewsBannerDeferred.await()
            // Banners are replaced only on a successful response with a body; otherwise the
            // previous value stays.
            if (newsBanners.isSuccessful && newsBanners.body() != null) {
                serviceBase.allNewsBanner = newsBanners.body()
            }
            getSpecialOffers(cityId)
        } catch (e: Exception) {
            getSpecialOffers(cityId)
        }
    }

    /**
     * Загрузка системных банеров
     */
    private suspend fun getSpecialOffers(cityId: String?) {
        try {
            val getAllSystemBannerDeferred = mapInteractor.getSpecialOffers(cityId = cityId)
            val systemBanners = getAllSystemBannerDeferred.await()
            if (systemBanners.isSuccessful) {
                val favoriteList = arrayListOf<ItemSpecialOffers>()
                val availableSpecialOffers = arrayListOf<ItemSpecialOffers>()
                if (systemBanners.body() != null) {
                    // Items are split by ownSpecialOffer, with own offers going to favoriteList;
                    // e.g. three items with one own give newsCountValue 1 after the loop.
                    for (item in systemBanners.body()!!.result.items) {
                        if (item.ownSpecialOffer)
                            favoriteList.add(item)
                        else
                            availableSpecialOffers.add(item)
                        serviceBase.newsCountValue = favoriteList.size
                    }
                    serviceBase.mySpecialOffers = favoriteList
                    serviceBase.availableSpecialOffers = availableSpecialOffers
                }
            }
            // Reached on success and on failure, so the screen always advances once the chain
            // starts.
            openNextScreen(isFirstEnter)
        } catch (e: Exception) {
            openNextScreen(isFirstEnter)
        }
    }

    /**
     * A first entry always opens the next screen; otherwise, with no resolved city, the user is
     * sent to choose a city first.
     */
    private fun openNextScreen(isFirstEnter: Boolean) {
        if (isFirstEnter) {
            viewState.onOpenNextScreen(isFirstEnter = isFirstEnter)
        } else {
            if (serviceBase.locationInfo?.result?.currentClientCity == null) {
                viewState.onOpenChooseCityScreen()
            } else {
                viewState.onOpenNextScreen(isFirstEnter = isFirstEnter)
            }
        }
    }

    fun openCheckCodeScreen() {
        viewState.openCheckCodeScreen()
    }

    /**
     * Sends no request itself: it asks the view to start the timer and then hides the progress
     * bar.
     */
    fun sendRequestForSmsCode() {
        launch {
            try {
                viewState.startTimer()
            } catch (exc: Exception) {
                exc.builder(this)
                    .handle { viewState.onShowAlertDialog(it) }
                    .handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }
}
