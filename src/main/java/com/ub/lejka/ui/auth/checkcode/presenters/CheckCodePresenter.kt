/*
 * Drives the phone-code verification screen. When a code is entered, it checks the code, stores
 * the tokens and user info, and then loads the location, banners and special offers into the
 * shared MapBaseService before choosing the next screen. Each step is a suspend call that passes
 * control to the next one, and a failed lookup still moves on, so navigation is reached once
 * verification succeeds. The view's resend timer reports to timerObserver. Injected fields come
 * from a subcomponent created in init and released in onDestroy.
 */
package com.ub.lejka.ui.auth.checkcode.presenters

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.Observer

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.auth.checkcode.exceptions.CheckCodeException
import com.ub.lejka.ui.auth.checkcode.interactors.CheckCodeInteractor
import com.ub.lejka.ui.auth.checkcode.views.CheckCodeView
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
class CheckCodePresenter(val phoneNumber: String) : BasePresenter<CheckCodeView>() {

    @Inject
    lateinit var interactor: CheckCodeInteractor
    @Inject
    lateinit var mapInteractor: MapInteractor
    @Inject
    lateinit var serviceBase: MapBaseService

    /**
     * Set from the fetched user info in sendCode and read only at the end of the chain by
     * openNextScreen. It is true when the user has no first name yet.
     */
    private var isFirstEnter = false

    init {
        // Must run before any @Inject field is used. The matching removal happens in onDestroy.
        BaseApplication.getCheckCodeSubcomponent().inject(this)
    }

    /**
     * Receives the remaining seconds from the view's timer. At zero it waits one second in a
     * coroutine before re-enabling resend, so 2, 1, 0 shows 0 briefly and then unblocks.
     */
    val timerObserver = Observer<Int> { value ->
        viewState.onSetupRemainingTime(value)
        if (value == 0) {
            launch {
                delay(1000)
                viewState.onBlockResendSmsView(false)
            }
        }
    }

    override fun attachView(view: CheckCodeView) {
        super.attachView(view)
        // Starts the timer each time a view attaches.
        viewState.startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeCheckCodeSubcomponent()
    }

    fun startTimer(){
        viewState.startTimer()
    }

    fun blockTimer(isBlock: Boolean) {
        viewState.onBlockResendSmsView(isBlock)
    }

    fun sendCode(phoneNumber: String, codeList: List<String>) {
        launch {
            try{
                viewState.onShowProgressBar()
                val code = retryAfterRefreshToken {
                    interactor.checkCode(phoneNumber, codeList)
                }
                interactor.saveTokens(code.accessToken?.token!!, code.refreshToken?.token!!)
                val userInfo = retryAfterRefreshToken {
                    interactor.getUserInfo()
                }
                // Only sends anything when firstName is null or empty, the same condition that
                // sets isFirstEnter below.
                sendRegistrationInfo(userInfo)
                interactor.saveUserInfo(userInfo)
                // Must be set before checkLocationUser, because that chain ends in openNextScreen,
                // which reads this field.
                isFirstEnter = TextUtils.isEmpty(userInfo.firstName)
                checkLocationUser()

            }catch (e: Exception){
                val builder = e.builder(this)
                // Highlights the rejected code fields when the check itself failed
                if (!builder.exceptionHasHandled && builder.throwable is CheckCodeException) {
                    Log.e(builder.obj.javaClass.simpleName, builder.throwable.message, builder.throwable)
                    viewState.onSetFieldsInvalid((builder.throwable as CheckCodeException).invalidFields)
                    builder.exceptionHasHandled = true
                }
                builder
                    .http { _, response ->
                        if (response.message == "auth.verify") {
                            // An auth.verify HTTP message marks all six code fields invalid at
                            // once, unlike the per-field list carried by CheckCodeException.
                            viewState.onSetFieldsInvalid(listOf(true, true, true, true, true, true))
                            viewState.onShowAlertDialog(R.string.alert_message_verify_code_error)
                        }
                    }
                    .handle{
                        viewState.onShowAlertDialog(it)
                    }
                    .handleError()
            }finally {
                // Runs on both success and failure, so the progress bar shown at the start is
                // always hidden.
                viewState.onHideProgressBar()
            }
        }
    }

    private suspend fun sendRegistrationInfo(userInfo: UserResponse) {
        // Returning users with a non-empty firstName skip this, so only new registrations are
        // reported.
        if (!userInfo.firstName.isNullOrEmpty()) return

        val data = Bundle()
        // A missing phone number becomes an empty string rather than leaving the key absent.
        data.putString("fb_registration_method", userInfo.phoneNumber ?: "")

        withContext(Dispatchers.Main) {
            viewState.sendFBRegistrationInfo(data)
        }
    }

    private suspend fun checkLocationUser() {
        try {

            // A missing coordinate sends 0.0 for latitude and longitude instead of skipping the
            // lookup.
            val latitude = serviceBase.currentUserCoordinate?.latitude ?: 0.0
            val longitude = serviceBase.currentUserCoordinate?.longitude ?: 0.0
            val result = mapInteractor.getMyLocation(latitude, longitude).await()

            // The whole response is stored even when no city is found, because openNextScreen
            // later reads currentClientCity from here.
            serviceBase.locationInfo = result

            if (result.result.currentClientCity != null) {
                val curClientCity = serviceBase.locationInfo?.result?.currentClientCity
                serviceBase.selectedCityName = curClientCity?.name
                serviceBase.selectedCityId = curClientCity?.id
                // When the city has no country, a fixed default CountryItem is used.
                serviceBase.selectedCountry = curClientCity?.country ?: CountryItem("", "", 7, 10, "")
            }
            // A null id is passed when no city was found, and any exception above also continues
            // with null.
            getNewsBanners(result.result.currentClientCity?.id)
        } catch (ex: Exception) {
            getNewsBanners(null)
        }
    }

    private suspend fun getNewsBanners(cityId: String?) {
        try {
            val result = mapInteractor.getBannerSpecialOffers(cityId).await()
            // On an unsuccessful or empty response the previous allNewsBanner value is kept, and
            // the chain still continues.
            if (result.isSuccessful && result.body() != null)
                serviceBase.allNewsBanner = result.body()
            getSpecialOffers(cityId)
        } catch (ex: Exception) {
            getSpecialOffers(cityId)
        }
    }

    private suspend fun getSpecialOffers(cityId: String?) {
        try {
            val result = mapInteractor.getSpecialOffers(cityId).await()

            // Items are split by ownSpecialOffer into mySpecialOffers and availableSpecialOffers.
            // For example, 5 items with 2 own give newsCountValue 2.
            if (result.isSuccessful) {
                val list = mutableListOf<ItemSpecialOffers>()
                val listAvailable = mutableListOf<ItemSpecialOffers>()
                if (result.body() != null) {
                    result.body()!!.result.items.forEach {
                        if (it.ownSpecialOffer) {
                            list.add(it)
                        } else {
                            listAvailable.add(it)
                        }
                        // Updated on every item, so after the last one it equals the number of own
                        // offers.
                        serviceBase.newsCountValue = list.size
                    }

                    serviceBase.mySpecialOffers = list
                    serviceBase.availableSpecialOffers = listAvailable
                }
            }
            // Reached whether or not the response succeeded, and through the catch if it throws.
            openNextScreen(isFirstEnter)
        } catch (ex: Exception) {
            openNextScreen(isFirstEnter)
        }
    }

    /**
     * First-time users go on with true. Returning users with no located city are sent to city
     * selection first.
     */
    private fun openNextScreen(isFirstEnter: Boolean) {
        if (isFirstEnter) {
            viewState.onOpenNextScreen(isFirstEnter)
        } else {
            val curClientCity = serviceBase.locationInfo?.result?.currentClientCity
            if (curClientCity == null) {
                viewState.onOpenChooseCityScreen()
            } else {
                viewState.onOpenNextScreen(isFirstEnter)
            }
        }
    }

    /**
     * Uses the constructor's phoneNumber rather than a parameter. Any error is shown as an alert.
     */
    fun sendSms(){
        launch {
            try{
                retryAfterRefreshToken {
                    interactor.auth(phoneNumber)
                }
            }catch (e: Exception){
                e.builder(this)
                    .handle{
                        viewState.onShowAlertDialog(it)
                    }
                    .handleError()
            }finally {
                viewState.onHideProgressBar()
            }
        }
    }

    /**
     * Only asks the view to restart the timer and sends no request itself.
     */
    fun sendRequestForSmsCode() {
        launch {
            try {
                viewState.startTimer()
            } catch (e: Exception) {
                e.builder(this)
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
