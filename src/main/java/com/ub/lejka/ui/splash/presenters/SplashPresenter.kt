/*
 * Drives the splash screen's startup sequence. validateVersion checks the app version and then
 * asks the view to run checkBundle. checkBundle reads push extras, which may download a news
 * banner or special offer and set a flag, and then calls inizialization. inizialization loads the
 * user, resolves the location into serviceBase and finally reaches checkRequestLocation, which
 * chooses the next screen by flag priority. The boolean flags and serviceBase's location, city and
 * offer fields are shared state. They must be set before checkRequestLocation runs, which is why
 * each download is awaited in the same coroutine ahead of routing.
 */
package com.ub.lejka.ui.splash.presenters

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import com.genius.cgps.CGGPS
import com.genius.cgps.ResolutionNeedException
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.api.responses.PollApiResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.api.responses.banners.ItemsBanner
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.di.services.api.responses.specialoffer.SpecialOffersData
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.coupon.lf.BannerActivityLifeCycle
import com.ub.lejka.ui.main.interactors.MapInteractor
import com.ub.lejka.ui.request.lf.RequestLocationLifeCycle
import com.ub.lejka.ui.splash.activities.SplashActivity
import com.ub.lejka.ui.splash.exceptions.ApplicationOutdatedException
import com.ub.lejka.ui.splash.interactors.SplashInteractor
import com.ub.lejka.ui.splash.views.SplashView
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.extensions.builder
import com.ub.lejka.utils.preference.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import moxy.InjectViewState

@InjectViewState
class SplashPresenter : BasePresenter<SplashView>() {
    /**
     * Injected by the splash subcomponent in init, so these fields are usable only after that
     * injection.
     */
    @Inject
    lateinit var interactor: SplashInteractor
    @Inject
    lateinit var interactorMap: MapInteractor

    @Inject
    lateinit var serviceBase: MapBaseService
    /**
     * Set only when loading user info fails, and it sends routing to the auth screen.
     */
    private var isNeedAuth = false
    internal var isOpenUrl = false
    internal var isShowRate = false
    private var isShowNewsNotification = false
    private var isShowSpecialNotification = false
    /**
     * Once true, every navigation step in this presenter is skipped so the update offer stays in
     * front.
     */
    private var isShowingUpdateAlert = false

    init {
        // Injection has to come before any use of the lateinit fields.
        BaseApplication.getSplashSubcomponent().inject(this)
        viewState.runSearchLocation()
    }

    /**
     * Push ids are sent through sendPushId's own coroutine, so the sending does not hold up
     * startup.
     */
    fun checkBundle(bundle: Bundle?) {
        launch {
            try {
                bundle?.let { bnd ->
                    if(bnd.containsKey("pushId")) {
                        bnd.getString("pushId")?.let { str ->
                            if (str.isNotEmpty()) {
                                sendPushId(str)
                            }
                        }
                    }
                    if (bnd.containsKey("type")) {
                        // A non-String or missing type makes this cast throw; the catch below
                        // still runs inizialization.
                        when (bnd.get("type") as String) {
                            "news" -> {
                                checkNewsNotification(bnd)?.let {
                                    // BannerActivityLifeCycle is updated on the main thread, while
                                    // the download itself ran in this coroutine.
                                    withContext(Dispatchers.Main) {
                                        BannerActivityLifeCycle.getInstance().setBannerDescription(it)
                                    }
                                }
                            }
                            "specialOffer" -> {
                                checkSpecialNotification(bnd)?.let {
                                    withContext(Dispatchers.Main) {
                                        BannerActivityLifeCycle.getInstance().setSpecialNotification(it)
                                    }
                                }
                            }
                            "openUrl" -> {
                                isOpenUrl = true
                            }
                            "reviewQuery" -> {
                                isShowRate = true
                            }
                        }
                    }
                }
                inizialization()
            } catch (e: Exception) {
                // Startup goes on even when a bundle value is malformed or a download fails.
                inizialization()
            }
        }
    }

    internal suspend fun checkSpecialNotification(bundle: Bundle): ItemSpecialOffers? {
        // A missing or empty id returns null without any network call, and the same holds in
        // checkNewsNotification.
        bundle.getString("id")?.let { id ->
            if(id.isNotEmpty()) {
                return downloadSpecialOffers(id)
            }
        }
        return null
    }

    internal suspend fun checkNewsNotification(bundle: Bundle): ItemsBanner? {
        bundle.getString("id")?.let { id ->
            if(id.isNotEmpty()) {
                return downloadNewsBanner(id)
            }
        }
        return null
    }

    private fun checkRequestLocation() {
        // The permission screen is shown at most once per serviceBase.isFirstRequestLocation. The
        // flag is set before navigating, so a later pass routes normally even if permission is
        // still denied.
        if (!Utils.isPermissionAllow(Manifest.permission.ACCESS_FINE_LOCATION) &&
            !Utils.isPermissionAllow(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            !serviceBase.isFirstRequestLocation) {
            RequestLocationLifeCycle.getInstance().setFirstActivityForBack(SplashActivity::class.java.name)
            serviceBase.isFirstRequestLocation = true
            viewState.onOpenPermissionFragment()
        } else {
            if(!isShowingUpdateAlert) {
                // The order gives priority: special offer, news, auth, rate, open URL, then main
                // or city choice.
                if (isShowSpecialNotification)
                    viewState.onOpenSpecialScreen()
                else if (isShowNewsNotification)
                    viewState.onOpenBannerScreen()
                else if (isNeedAuth)
                    viewState.onOpenAuthScreen()
                else if(isShowRate)
                    viewState.onOpenRate()
                else if(isOpenUrl)
                    viewState.onOpenUrl()
                else {
                    // A known current city leads to the main screen, and a guest token is logged
                    // out first. Without a city the user must pick one.
                    serviceBase.locationInfo?.result?.currentClientCity?.let {
                        if(coreServices.userService.isGuestToken) {
                            logout()
                        }
                        viewState.onOpenMainScreen()
                    } ?: viewState.onOpenChooseCityScreen()
                }
            }
        }
        // This runs on both branches, so Crashlytics gets the stored device id whenever one
        // exists.
        val deviceId = PreferenceUtils.getPref().getString("KEY_DEVICE_ID", null)
        deviceId?.let {
            FirebaseCrashlytics.getInstance().setUserId(deviceId)
        }
    }

    private suspend fun downloadNewsBanner(id : String?) : ItemsBanner? {
        var returnValue: ItemsBanner? = null
        try {
            // The banners for the selected city are cached in serviceBase.allNewsBanner even when
            // id is null. That is how getMyLocation refreshes them without changing the flags.
            val response = interactorMap.getBannerSpecialOffers(serviceBase.selectedCityId).await()
            response.body()?.let {
                serviceBase.allNewsBanner = it
                it.result?.let {
                    id?.let { idValue ->
                        for(i in 0 until it.items.size) {
                            if(it.items[i].id.equals(idValue)) {
                                returnValue = it.items[i]
                                isShowNewsNotification = true
                                break
                            }
                        }
                    }
                }
            }
        } catch (e : Exception) {

        }

        return returnValue
    }

    private suspend fun downloadSpecialOffers(id : String?) : ItemSpecialOffers? {
        var returnValue: ItemSpecialOffers? = null
        try {
            val response = interactorMap.getSpecialOffers(serviceBase.selectedCityId)
                .await()
            val mySpecialList = arrayListOf<ItemSpecialOffers>()
            val mAvailableList = arrayListOf<ItemSpecialOffers>()
            response.body()?.let { bodyResponse ->
                for (item in (bodyResponse as SpecialOffersData).result.items) {
                    if (item.ownSpecialOffer)
                        mySpecialList.add(item)
                    else
                        mAvailableList.add(item)
                    serviceBase.newsCountValue = mySpecialList.size
                }
                serviceBase.mySpecialOffers = mySpecialList
                serviceBase.availableSpecialOffers = mAvailableList
                if(bodyResponse.result.items.size > 0) {
                    // Only a non-null id can match and set isShowSpecialNotification; null-id
                    // calls just refresh the cached lists.
                    id?.let { idValue ->
                        for (item in bodyResponse.result.items) {
                            if(item.id.equals(idValue)) {
                                returnValue = item
                                isShowSpecialNotification = true
                                break
                            }
                        }
                    }
                }
            }
        } catch (e : Exception) {

        }
        return returnValue
    }

    fun runCheckBundle() {
        validateVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeSplashSubcomponent()
    }

    fun validateVersion() {
        launch {
            try {
                // runBlocking holds this coroutine's thread until the version request returns, so
                // checkBundle runs only after a successful check.
                runBlocking {
                    interactor.getApplicationVersion(119)
                }
                withContext(Dispatchers.Main) {
                    viewState.checkBundle()
                }

            } catch (error: Exception) {
                // ApplicationOutdatedException shows the update offer and marks
                // isShowingUpdateAlert. Any other error shows an alert whose callback closes the
                // application.
                error.builder(this@SplashPresenter)
                    .setHandler<ApplicationOutdatedException> {
                        viewState.onShowUpdateAppOffer()
                    }.setHandler<ApplicationOutdatedException> {
                        isShowingUpdateAlert = true
                        viewState.onShowUpdateAppOffer()
                    }.handle {
                        (viewState as BaseView).onShowAlertDialog(it) {
                            viewState.closeApplication()
                        }
                    }.handleError()
            }
        }
    }

    fun inizialization() {
        launch {
            try {
                // A failed cast or request here jumps to the outer catch, which routes to auth.
                val userResponse = retryAfterRefreshToken { interactor.getUserInfo() }
                interactor.saveUserInfo(userResponse as UserResponse)

                var lat = serviceBase.currentUserCoordinate?.latitude
                var lng = serviceBase.currentUserCoordinate?.longitude
                // route = false resolves the city and refreshes offers without navigating yet,
                // because the name and poll screens come first.
                getMyLocation(lat, lng, route = false)
                // A user with both names empty is sent to name entry, with the phone number or an
                // empty string.
                if (userResponse.firstName == "" && userResponse.lastName == "") {
                    if (!isShowingUpdateAlert) {
                        viewState.onOpenSetNameScreen(userResponse.phoneNumber ?: "")
                    }
                } else {
                    try {
                        // Null poll fields make the !! calls throw, and that is treated like
                        // having no poll.
                        val pollResponse = interactor.getPollIfExist() as PollApiResponse
                        if (!isShowingUpdateAlert) {
                            viewState.onOpenPollActivity(
                                pollResponse.id!!,
                                pollResponse.question!!, pollResponse.bonus!!
                            )
                        }
                    } catch (e: Exception) {
                        // The coordinate is read again because GPS may have updated it since the
                        // first lookup.
                        lat = serviceBase.currentUserCoordinate?.latitude
                        lng = serviceBase.currentUserCoordinate?.longitude
                        // The default route = true makes this the path that ends in
                        // checkRequestLocation when no poll is shown.
                        getMyLocation(lat, lng)
                    }
                }
            } catch (e: Exception) {
                if (!isShowingUpdateAlert) {
                    isNeedAuth = true
                    checkRequestLocation()
                }
            }
        }
    }

    fun sendPushId(pushId: String) {
        launch {
            try {
                retryAfterRefreshToken { interactor.sendPushId(pushId) }
            } catch (e: Exception) {
                e.builder(this@SplashPresenter)
                    .handleError()
            }
        }
    }

    /**
     * The context and requestCode are passed through to runGPSLocation.
     */
    fun runSearchLocation(context: Context, requestCode: Int) {
        Log.d("LOCATION", "START")
        launch {
            runGPSLocation(context, requestCode)
        }
    }

    /**
     * Returns the launched Job. It reads the last known location only when fine or coarse
     * permission is granted.
     */
    suspend fun runGPSLocation(context: Context, requestCode: Int) = launch {
        try {
            if (Utils.isPermissionAllow(Manifest.permission.ACCESS_FINE_LOCATION)
                || Utils.isPermissionAllow(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                val gps = CGGPS(context)
                val location = gps.lastLocation()
                updateLocation(location)
            }
        } catch (ex: ResolutionNeedException) {
            Log.i("MapPresenter", "Gps navigation disabled")
        } catch (ex: Exception) {
        }
    }

    internal fun updateLocation(location: Location?) {
        Log.d("LOCATION", location?.latitude.toString())
        // A null location leaves the stored coordinate unchanged.
        location?.let { location ->
            serviceBase.currentUserCoordinate = LatLng(location.latitude, location.longitude)
        }
    }

    private suspend fun getMyLocation(lat: Double?, lng: Double?, route: Boolean = true) {
        try {
            // Missing coordinates are sent as 0.0, 0.0.
            val call = interactorMap.getMyLocation(
                lat ?: 0.0,
                lng ?: 0.0
            )
            serviceBase.locationInfo = call.await()
            // A null response makes the !! throw into the catch. A null city keeps the earlier
            // selectedCityId and selectedCityName.
            if (serviceBase.locationInfo!!.result.currentClientCity != null) {
                serviceBase.selectedCityId = serviceBase.locationInfo?.result?.currentClientCity?.id

                serviceBase.selectedCityName = serviceBase.locationInfo?.result?.currentClientCity?.name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached even when the location call fails, so banners and offers always follow, and
        // routing too unless route is false.
        downloadNewsBanner(null)
        downloadSpecialOffers(null)
        if (route) checkRequestLocation()
    }
}
