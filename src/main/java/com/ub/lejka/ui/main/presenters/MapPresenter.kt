/*
 * Drives the map screen: it loads car washes, user bills, messages, banners, special offers and
 * the remote invite-friend label, and hands each result to the view through viewState. Most shared
 * state lives in the injected MapBaseService, so the presenter mostly reads and writes that
 * service rather than its own fields. That state includes the selected city, location info, cached
 * offers and banners, and the user coordinate. Injection in init must run first, because
 * checkUserCity already reads the service. onFirstViewAttach starts the one-time loads and
 * attachView refreshes per-attach state, while GPS fixes flow through mLocationListener and
 * updateLocation into showLocationOnMap.
 */
package com.ub.lejka.ui.main.presenters

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.genius.cgps.ResolutionNeedException
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.api.responses.banners.ItemsBanner
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.choosecity.lifeCycle.ChooseCityLifeCycle
import com.ub.lejka.ui.choosecity.response.GETCityUserResponse
import com.ub.lejka.ui.coupon.lf.BannerActivityLifeCycle
import com.ub.lejka.ui.main.adapters.BannerInfoAdapter
import com.ub.lejka.ui.main.fragments.MapFragment
import com.ub.lejka.ui.main.interactors.MapInteractor
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.ui.main.models.WashItemViewModel
import com.ub.lejka.ui.main.views.BannerSelectAdapterView
import com.ub.lejka.ui.main.views.MapView
import com.ub.lejka.ui.notification.interactors.NotificationInteractor
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.extensions.builder
import com.yandex.mapkit.map.PlacemarkMapObject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState

/**
 * Moxy annotation that has a view-state proxy generated for this presenter; view calls below go
 * through viewState, while the raw view is only kept as fragment in attachView.
 */
@InjectViewState
class MapPresenter : BasePresenter<MapView>() {

    /**
     * Shared map state store, filled by the map subcomponent in init; reading it before that
     * injection would throw for an uninitialized lateinit.
     */
    @Inject
    lateinit var service: MapBaseService

    /**
     * Source of special offers, location confirmation, coupons, the user and the first-entry
     * check.
     */
    @Inject
    lateinit var interactor: MapInteractor

    /**
     * Used only to read the unread notification count in fetchCountAvailable.
     */
    @Inject
    lateinit var interactorNotification: NotificationInteractor

    init {
        // Must come before checkUserCity on the next line, which dereferences service.
        BaseApplication.getMapSubcomponent().inject(this)
        checkUserCity()
    }

    /**
     * Set on every attachView; the preference helpers reach the activity through it, so they may
     * only run after a view has been attached.
     */
    private lateinit var fragment: MapFragment

    /**
     * Starts true and is overwritten by loadPrefDimFlag; cleared by applyDim once the overlay has
     * been shown, so it appears at most once while the stored marker exists.
     */
    private var isNeedToShowedDimDialog = true

    private lateinit var pref: SharedPreferences
    /**
     * Key of the marker in the activity's private preferences; any non-empty value under it means
     * the dim overlay was already shown.
     */
    private val DIM_DIALOG_KEY = "DIM_DIALOG_FLAG"

    /**
     * onDestroy cancels this only after checking isInitialized, so an unassigned job is never
     * touched.
     */
    private lateinit var locationUpdateJob: Job
    /**
     * Kept once GPS updates are registered so onDestroy can unregister mLocationListener; stays
     * null when permission was missing.
     */
    private var gpsLocationManager: LocationManager? = null
    /**
     * Set by the first getLocation call and never reset; showLocationOnMap draws nothing until
     * then.
     */
    private var isMapReady = false

    /**
     * True until the user's position has first been drawn; loadMapInfo uses it to decide between
     * centring on the city and moving the camera to the user.
     */
    var isFirstLocationUpdate = true
    /**
     * Guards getLocation against overlapping registrations; its finally block resets it.
     */
    private var isInSearchingPosition = false
    /**
     * Observed in setObserver, where a true value reloads city-dependent data.
     */
    private val chooseCityStatusListener: LiveData<Boolean> = ChooseCityLifeCycle.getInstance().setChooseCityListener()

    /**
     * washSelect treats a placemark's userData as an index into this list, and
     * findCarWashByFilteredPosition returns indices into it.
     */
    val carWashes = ArrayList<CarWashViewModel>()
    /**
     * Rows for the selected wash's info panel; washSelect clears and rebuilds it on each
     * selection.
     */
    val carWashListInfo: ArrayList<WashItemViewModel> = ArrayList()
    var selectedCarWash: CarWashViewModel? = null

    /**
     * Stored in the service, not in this presenter, so other users of the service see the same
     * value; the setter is private and only updateLocation assigns it.
     */
    internal var currentUserLocation: LatLng?
        get() = service.currentUserCoordinate
        private set(value) {
            service.currentUserCoordinate = value
        }

    /**
     * Releases the map subcomponent, cancels the job if it was set and unregisters the GPS
     * listener; the safe call skips that last step when updates were never requested.
     */
    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeMapSubcomponent()
        if (::locationUpdateJob.isInitialized)
            locationUpdateJob.cancel()
        gpsLocationManager?.removeUpdates(mLocationListener)
    }

    /**
     * Moxy calls this once per presenter, so these loads are not repeated when the view is
     * recreated; per-attach work lives in attachView.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.installObserver()
        fetchCountAvailable()

        updateTextInviteFriend()
        checkUserHasFriends()
        loadUserMessage()
        getWashes()
        loadMapBanners()
        loadSpecialOffers()
        // Shows the city label again now that a view is attached, since the call in init ran
        // before any view existed.
        checkUserCity()
    }

    /**
     * Runs on every attach, including after the view is recreated.
     */
    override fun attachView(view: MapView) {
        super.attachView(view)
        // Throws ClassCastException for any MapView that is not a MapFragment; the fragment is
        // needed for preference access.
        this.fragment = view as MapFragment
        updateChips()
        showLocationOnMap()
        loadUserBills()
        // Although this runs after updateChips, the applyDim that updateChips posts through a
        // Handler only runs on a later main-loop pass, so it sees the flag loaded here.
        loadPrefDimFlag()
    }

    /**
     * Shows the overlay only when asked to and not shown before, then persists the marker; every
     * other call sends diming(false). Example: first applyDim(true) dims and clears the flag, a
     * second applyDim(true) sends diming(false).
     */
    fun applyDim(isDim: Boolean) {
        if (isDim && isNeedToShowedDimDialog) {
            viewState.diming(isDim)
            isNeedToShowedDimDialog = false
            safePrefDimFlag()
        } else
            viewState.diming(false)
    }

    fun hideDimDialog() {
        viewState.hideDimmingDialog()
    }

    /**
     * apply() writes asynchronously; the stored value does not matter, only that it is non-empty
     * for loadPrefDimFlag. requireActivity throws if the fragment is detached.
     */
    fun safePrefDimFlag() {
        pref = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(DIM_DIALOG_KEY, "showed")
        editor.apply()
    }

    /**
     * A missing key yields the empty default, so the overlay is still due; a stored marker makes
     * isNeedToShowedDimDialog false.
     */
    fun loadPrefDimFlag() {
        pref = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE)
        val flag = pref.getString(DIM_DIALOG_KEY, "")
        isNeedToShowedDimDialog = flag.isNullOrEmpty()
    }

    /**
     * Both branches do the same work, except that when location info exists and clientShouldSubmit
     * is true nothing changes until resultSubmitLocation runs the same steps. A null
     * clientShouldSubmit counts as false.
     */
    fun updateChips() {
        if (service.locationInfo != null)
        {
            if (!(service.locationInfo?.result?.clientShouldSubmit ?: false)) {
                // Chips and the city row are shown only for this exact city name; any other name,
                // or null, hides them.
                if (service.selectedCityName == "Волжский"){
                    viewState.showOrHideCityAndChips(true)
                    viewState.switchChips(true)
                    // A zero-delay post still defers applyDim until the current main-thread work,
                    // including loadPrefDimFlag in attachView, has finished.
                    Handler().postDelayed({
                        applyDim(true)
                    }, 0)
                }
                else
                    viewState.showOrHideCityAndChips(false)
            }
        } else {
            if (service.selectedCityName == "Волжский"){
                viewState.showOrHideCityAndChips(true)
                viewState.switchChips(true)
                Handler().postDelayed({
                    applyDim(true)
                }, 0)
            }
            else
                viewState.showOrHideCityAndChips(false)
        }
    }

    fun switchChips(isClick: Boolean) {
        viewState.switchChips(isClick)
    }

    /**
     * A zero minimum fetch interval means each call fetches from the server instead of reusing a
     * cached fetch. On success a non-empty gift_wash value is cached in service.giftWashLabel and
     * shown, an empty one sends null, and a failed fetch leaves the label unchanged.
     */
    fun updateTextInviteFriend() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val updated = task.result
                        Log.d("TOKENID", "Config params updated: $updated")
                        val stringParam = remoteConfig.getString("gift_wash")
                        if (stringParam.isNotEmpty()) {
                            service.giftWashLabel = stringParam
                            viewState.setRemoteLabelInviteFriend(service.giftWashLabel)
                        } else
                            viewState.setRemoteLabelInviteFriend(null)
                    }
                }
    }

    /**
     * The view must call this with its lifecycle owner, and observation ends with that lifecycle.
     * A true emission reloads the city label, banners and offers and recentres on the current
     * client city when both coordinates exist; false is ignored.
     */
    fun setObserver(lifecycleOwner: LifecycleOwner) {
        chooseCityStatusListener.observe(lifecycleOwner, Observer { isActive ->
            if (isActive) {
                checkUserCity()
                loadMapBanners()
                loadSpecialOffers()
                val lat = service.locationInfo?.result?.currentClientCity?.coordinates?.lat
                val lon = service.locationInfo?.result?.currentClientCity?.coordinates?.lon
                updateNewMapLocationCurrentCity(lat, lon)
            }
        })
    }

    fun changeChipsParents() {
        viewState.changeChipsParents()
    }

    /**
     * A missing wash, promo info or URL passes an empty string to the view.
     */
    fun needOpenBrowser() {
        val url = selectedCarWash?.promoInfo?.websiteUrl ?: ""
        viewState.onOpenBrowser(url)
    }

    /**
     * Strips plus signs, parentheses and dashes but keeps spaces, e.g. "+1 (555) 010-2030" becomes
     * "1 555 0102030"; a missing number gives an empty string.
     */
    fun needCallPhone() {
        val phone = (selectedCarWash?.promoInfo?.phoneNumber ?: "")
                .replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replace("-", "")
        viewState.onOpenCallPhone(phone)
    }

    /**
     * Only unreadCount is taken from the response; a null count or any exception stores 0, while a
     * null result leaves the stored count as it was.
     */
    private fun fetchCountAvailable() {
        launch {
            try {
                val notification = interactorNotification.getNextNotification(1, 0)
                if (notification.result != null) {
                    val count = notification.result.unreadCount
                    service.unreadNotification = count ?: 0
                }
            } catch (e: Exception) {
                service.unreadNotification = 0
            }
        }
    }

    /**
     * Falls back to a fixed placeholder label when no city is selected.
     */
    private fun checkUserCity() {
        val cityName = service.selectedCityName ?: "Выбрать город"
        viewState.showSelectedCity(cityName)
    }

    /**
     * The badge is shown from the cached count first, and a request runs only while
     * service.isNeedUpdateSpecialOffers is set. The flag is cleared before the request so a second
     * call does not start another one, and the inner catch sets it back so a later call retries.
     * Example: 3 own offers and 5 others set newsCountValue to 3.
     */
    private fun loadSpecialOffers() {
        showNotificationAvailableMySpecialOffers(service.newsCountValue)
        if (service.isNeedUpdateSpecialOffers) {
            service.isNeedUpdateSpecialOffers = false
            // This try only covers creating the lists and launching; request failures are caught
            // inside the coroutine.
            try {
                val specialOffers = ArrayList<ItemSpecialOffers>()
                val specialOffersStoreService = ArrayList<ItemSpecialOffers>()

                // A separate IO scope that nothing in this class cancels.
                CoroutineScope(Dispatchers.IO).launch() {
                    try {
                    val offers = interactor.getSpecialOffers(service.locationInfo?.result?.currentClientCity?.id).await()
                    // A null body changes nothing and leaves isNeedUpdateSpecialOffers false.
                    offers.body()?.let {
                        for (item in it.result.items) {
                            if (item.ownSpecialOffer) {
                                specialOffers.add(item)
                            } else {
                                specialOffersStoreService.add(item)
                            }
                        }

                        service.mySpecialOffers = specialOffers
                        service.availableSpecialOffers = specialOffersStoreService
                        service.newsCountValue = specialOffers.size
                        // View calls must run on the main thread, hence the switch back from IO.
                        withContext(Dispatchers.Main) {
                            showNotificationAvailableMySpecialOffers(service.newsCountValue)
                        }
                    }
                    } catch (e: Exception) {
                        service.isNeedUpdateSpecialOffers = true
                    }
                }
            } catch (e: Exception) {
                showNotificationAvailableMySpecialOffers(service.newsCountValue)
            }
        } else {
            showNotificationAvailableMySpecialOffers(service.newsCountValue)
        }
    }

    /**
     * Moves the map only when both coordinates are known; otherwise the camera stays where it is.
     */
    private fun updateNewMapLocationCurrentCity(lat: Double?, lon: Double?) {
        if (lat != null && lon != null)
            viewState.changeMapPosition(LatLng(lat, lon))
    }

    /**
     * A count of zero or less shows nothing and does not hide a badge already shown.
     */
    internal fun showNotificationAvailableMySpecialOffers(newsCountValue: Int) {
        if (newsCountValue > 0) {
            viewState.showNotificationAvailableSpecialOffers(newsCountValue)
        }
    }

    /**
     * Only the first message is shown, with a missing id or text replaced by empty strings; any
     * failure is swallowed and nothing is shown.
     */
    private fun loadUserMessage(): Job = launch {
        try {
            val userMessage = retryAfterRefreshToken {
                userMessagesResponse()
            }

            if (userMessage.messages?.isNotEmpty()!!) {
                userMessage.messages?.get(0)?.let {
                    viewState.onShowUserMessage(it.eventId ?: "", it.text ?: "")
                }
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Failures are swallowed, so the caller never learns whether the message was marked read.
     */
    fun setMessageRead(messageId: String): Job = launch {
        try {
            retryAfterRefreshToken {
                markMessageRead(messageId)
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Marks the map ready, then registers mLocationListener for GPS updates unless a registration
     * is already in progress. Without fine or coarse permission the thrown exception is swallowed
     * and nothing is registered. ResolutionNeedException is only logged.
     */
    fun getLocation(context: Context, locationManager: LocationManager): Job = launch {
        try {
            if (!isMapReady) {
                isMapReady = true
            }
            if (!isInSearchingPosition) {
                // Called before registering so a coordinate already stored in the service appears
                // at once; isMapReady is true by now.
                showLocationOnMap()
                isInSearchingPosition = true
                val fine = Utils.isPermissionAllow(Manifest.permission.ACCESS_FINE_LOCATION)
                val coarse = Utils.isPermissionAllow(Manifest.permission.ACCESS_COARSE_LOCATION)
                if (!fine && !coarse)
                    throw Exception()

                // A minimum time of 2000 ms and distance 0 mean fixes may arrive every two seconds
                // even while the device stands still.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000L, 0F, mLocationListener)
                gpsLocationManager = locationManager
            }
        } catch (e: ResolutionNeedException) {
            Log.i(TAG, "Gps navigation disabled")
        } catch (e: Exception) {
        } finally {
            // Cleared whether or not registration succeeded, so the next call can try again.
            isInSearchingPosition = false
        }
    }

    /**
     * A null location is ignored; otherwise the coordinate is stored in the service and redrawn
     * without moving the camera.
     */
    private fun updateLocation(location: Location?) {
        if (location != null) {
            currentUserLocation = LatLng(location.latitude, location.longitude)
            showLocationOnMap()
        }
    }

    /**
     * Only single-location callbacks update the map; batched callbacks go to the interface's
     * default handling, and provider and status changes are ignored.
     */
    private val mLocationListener = object : LocationListener {

        override fun onLocationChanged(location: Location) {
            updateLocation(location)
        }

        override fun onLocationChanged(locations: MutableList<Location>) {
            super.onLocationChanged(locations)
        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }
    }

    /**
     * True when either the network or the GPS provider is enabled; a null manager gives false.
     */
    private fun isLocationEnabled(manager: LocationManager?): Boolean {
        return manager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
                || manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    /**
     * Draws only when a position is known, a view is attached and the map is ready; the camera is
     * not moved here, and the first draw clears isFirstLocationUpdate.
     */
    private fun showLocationOnMap() {

        if (currentUserLocation != null && isViewAttached && isMapReady) {
            currentUserLocation?.let {
                viewState.onUserLocationUpdated(it, false)
            } ?: run {
                return
            }
            isFirstLocationUpdate = false
        }
    }

    /**
     * Loads washes only once: with a non-empty list no request or progress bar happens, and only
     * the hide call in finally reaches the view. Items are mapped one-to-one in response order,
     * and errors go to washesErrorHandler.
     */
    fun getWashes(): Job = launch {
        try {
            if (carWashes.isEmpty()) {
                viewState.onShowProgressBar()
                val response = retryAfterRefreshToken {
                    carWashesResponse()
                }
                // Empties the list again after the await, so if another call filled it meanwhile
                // its items are replaced rather than doubled.
                carWashes.clear()
                for (washResponse in response.items) {
                    carWashes.add(CarWashViewModel(washResponse.id,
                            washResponse.name,
                            washResponse.address,
                            washResponse.freeBoxesCount,
                            washResponse.costPerMinute,
                            washResponse.coordinates,
                            washResponse.distance,
                            washResponse.avrRatingValue,
                            washResponse.enableOnlinePayment,
                            washResponse.cashBackPercent,
                            washResponse.reservationAmount,
                            washResponse.videoStreamURL,
                            washResponse.photoId,
                            washResponse.cityId,
                            washResponse.promoInfo)
                    )
                }
                viewState.onLoadedCarWashes(carWashes)
            }
        } catch (t: Throwable) {
            t.builder(this)
                    .handle(washesErrorHandler())
                    .handleError()
        } finally {
            // Runs even when the list was already loaded or the request failed.
            viewState.onHideProgressBar()
        }
    }

    /**
     * Shows only the first bill's amount, truncated toward zero, e.g. 149.9 shows "149", and a
     * null amount shows "0". An empty bill list throws on index 0 and reaches the error handler
     * like a request failure.
     */
    private fun loadUserBills(): Job = launch {
        try {
            val bills = retryAfterRefreshToken {
                userBills()
            }
            val bonusCount = bills[0].amount?.toInt()?.toString() ?: "0"
            viewState.onLoadedUserBill(bonusCount)
        } catch (t: Throwable) {
            t.builder(this)
                    .handle(userBillsErrorHandler())
                    .handleError()
        }
    }

    /**
     * userData must be an Int index into carWashes; any other type throws ClassCastException, and
     * an out-of-range index throws as well. The rebuilt list always holds a rating row, with a
     * missing rating formatted as 0, and a sales row. A video row is added only when a stream URL
     * exists, giving two or three rows.
     */
    fun washSelect(placemarkMapObject: PlacemarkMapObject) {
        val id: Int = placemarkMapObject.userData as Int
        selectedCarWash = carWashes[id]

        selectedCarWash?.let {
            val avgRating = Utils.formatRatingToString(it.avrRatingValue ?: 0f)

            carWashListInfo.clear()
            carWashListInfo.add(WashItemViewModel(WashItemViewModel.Type.RATING, avgRating))
            carWashListInfo.add(WashItemViewModel(WashItemViewModel.Type.SALES, null))

            if (selectedCarWash?.videoStreamURL != null)
                carWashListInfo.add(WashItemViewModel(WashItemViewModel.Type.VIDEO, null))

            viewState.onWashSelected(it, carWashListInfo, placemarkMapObject)
        }
    }

    /**
     * Does nothing unless location info is loaded and needShowFriendDialog is set. When
     * clientShouldSubmit is true the submit prompt is shown; otherwise the friend count is
     * fetched. Exceptions are swallowed.
     */
    private fun checkUserHasFriends() {
        launch {
            try {
                if (service.locationInfo != null && service.needShowFriendDialog) {
                    if (service.locationInfo?.result?.clientShouldSubmit ?: false) {
                        withContext(Dispatchers.Main) {
                            checkFriendsSubmit()
                        }
                    } else {
                        val response = retryAfterRefreshToken {
                            friendCount()
                        }
                        val friendCount = response
                        // Zero friends alone is not enough; the offer is skipped whenever
                        // BannerActivityLifeCycle still holds a lastBanner.
                        if (friendCount.toInt() == 0 && BannerActivityLifeCycle.instance.lastBanner == null)
                            withContext(Dispatchers.Main) {
                                checkFriendsBanner()
                            }
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Sets chip visibility first, then clears clientShouldSubmit so updateChips and
     * checkSubmitLocation stop treating the city as unconfirmed. On success the city is confirmed
     * in the background, with the result ignored, and chips and dim follow the same rule as
     * updateChips. On failure the city chooser opens.
     */
    fun resultSubmitLocation(isSuccess: Boolean) {
        if (service.selectedCityName == "Волжский")
            viewState.showOrHideCityAndChips(true)
        else
            viewState.showOrHideCityAndChips(false)

        service.locationInfo?.result?.clientShouldSubmit = false
        viewState.onHideSubmitLocation()
        if (isSuccess) {
            if (service.locationInfo != null) {
                launch {
                    confirmSelectedCity(service.locationInfo!!)
                }
            }
            if (service.selectedCityName == "Волжский") {
                viewState.showOrHideCityAndChips(true)
                viewState.switchChips(true)
                Handler().postDelayed({
                    applyDim(true)
                }, 0)
            } else
                viewState.showOrHideCityAndChips(false)
        } else {
            viewState.onOpenSelectCity()
        }
    }

    /**
     * False when location info, its result or the flag is missing.
     */
    fun checkSubmitLocation(): Boolean {
        return service.locationInfo?.result?.clientShouldSubmit ?: false
    }

    /**
     * Returns true only for a successful response. A missing city gives false, a missing id sends
     * an empty string, and exceptions are printed and give false.
     */
    private suspend fun confirmSelectedCity(cityInfo: GETCityUserResponse): Boolean {
        try {
            return if (cityInfo.result.currentClientCity != null) {
                val result = interactor.confirmLocation(cityInfo.result.currentClientCity!!.id ?: "").await()
                result.isSuccessful

            } else
                false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    fun isFirstUserEntry() = interactor.isFirstUserEntry()

    /**
     * Asks the interactor on every read; nothing is cached here.
     */
    val user get() = interactor.getUser()

    /**
     * Centres on the client city when no user position exists, or on the first update while city
     * coordinates are known. Otherwise it draws the user position and moves the camera only while
     * isFirstLocationUpdate is true; e.g. a known position after the first draw gives moveCamera
     * false. Cached washes are sent again.
     */
    fun loadMapInfo() {
        if (currentUserLocation == null || (isFirstLocationUpdate && service.locationInfo?.result?.currentClientCity?.coordinates != null)) {
            val lat1 = service.locationInfo?.result?.currentClientCity?.coordinates?.lat
            val lon1 = service.locationInfo?.result?.currentClientCity?.coordinates?.lon
            updateNewMapLocationCurrentCity(lat1, lon1)
        } else {
            viewState.onUserLocationUpdated(currentUserLocation ?: return, moveCamera = isFirstLocationUpdate)
        }
        if (carWashes.isNotEmpty()) {
            viewState.onLoadedCarWashes(carWashes)
        }
    }

    /**
     * Reads only the cached service.allNewsBanner and makes no request. Missing data runs the
     * missing step, a positive count runs install, an optional start banner and refresh, and a
     * zero count runs the empty step; a null result or count skips all three. scrollBanners runs
     * last on every path, and each view step switches to the main thread.
     */
    fun loadMapBanners() {
        try {
            CoroutineScope(Dispatchers.IO).launch {

                val dataBanner = service.allNewsBanner

                if (dataBanner == null) {
                    withContext(Dispatchers.Main) { mapBannersMissing() }
                } else {
                    val banners = dataBanner.result
                    if ((banners != null) && dataBanner.result?.count != null) {
                        if ((dataBanner.result?.count ?: 0) > 0) {
                            withContext(Dispatchers.Main) { mapBannersUpdate() }


                            // A start-up banner opens only when no lastBanner is held, and the
                            // first item flagged showOnStartup wins.
                            if (BannerActivityLifeCycle.instance.lastBanner == null) {
                                val indexStartBehaviorBanner = checkStartBehavior(service.allNewsBanner!!.result?.items)
                                indexStartBehaviorBanner?.let {
                                    withContext(Dispatchers.Main) { mapBannersStart(it) }
                                }
                            }
                            withContext(Dispatchers.Main) { mapBannersRefresh() }

                        } else {
                            withContext(Dispatchers.Main) { mapBannersEmpty() }
                        }
                    }
                }
                withContext(Dispatchers.Main) { mapBannersDone() }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns the index of the first item with showOnStartup, e.g. flags [false, true, true] give
     * 1; a null list or no flagged item gives null.
     */
    private fun checkStartBehavior(dataBanner: List<ItemsBanner>?): Int? {
        dataBanner?.let { list ->
            for (i in list.indices)
                if (list[i].showOnStartup)
                    return i
            return null
        } ?: run {
            return null
        }
    }

    /**
     * The banner is handed over through the BannerActivityLifeCycle singleton, set before the view
     * opens the description screen.
     */
    internal fun runStartBannerBehavior(dataBanner: ItemsBanner) {
        BannerActivityLifeCycle.instance.setBannerDescription(dataBanner)
        viewState.runShowBannerDescriptionActivity()
    }

    /**
     * Only banners with a non-empty bannerPictureId go into the adapter, but photoArr takes both
     * picture ids of every banner, nulls included. Example: 3 banners, one with an empty banner
     * picture id, give 2 adapter items and 6 photo entries. With no eligible banner no adapter is
     * installed.
     */
    fun installAdapterBanner(itemsBanner: List<ItemsBanner>) {
        val dataArray = ArrayList<ItemsBanner>()
        val photoArr = ArrayList<String?>()

        for (i in itemsBanner.indices) {
            photoArr.add(itemsBanner[i].bannerPictureId)
            photoArr.add(itemsBanner[i].mainPictureId)
            val bannPth = itemsBanner[i].bannerPictureId
            if (!bannPth.isNullOrEmpty())
                dataArray.add(itemsBanner[i])
        }

        if (dataArray.size > 0) {
            val bannerAdapter = BannerInfoAdapter()

            bannerAdapter.setNewData(dataArray)
            viewState.installBannerAdapter(bannerAdapter, photoArr as ArrayList<String>)
            setListenerSelectBanner(bannerAdapter)
        }
        // Exactly one banner removes the padding; zero or several banners add it.
        if (dataArray.size == 1)
            viewState.removeBannersPadding()
        else
            viewState.addBannersPadding()

    }

    /**
     * A tap records the banner in the lifecycle singleton before selectBanner runs on the Default
     * dispatcher.
     */
    fun setListenerSelectBanner(adapter: BannerInfoAdapter) {
        adapter.setListenerSelectBanner(object : BannerSelectAdapterView {
            override fun selectBanner(items: ItemsBanner) {

                BannerActivityLifeCycle.instance.setBannerDescription(items)

                CoroutineScope(Dispatchers.Default).launch {
                    selectBannerRequest(items)
                }
            }

            override fun openExclusiveTraditionalCarWashing() {
                this@MapPresenter.openTraditionalWashActivity()
            }
        })
    }

    fun openTraditionalWashActivity() {
        viewState.onOpenTraditionalWashActivity()
    }

    /**
     * Runs on the Default dispatcher in a scope that nothing in this class tracks or cancels.
     */
    fun checkNewsBannerShow(adapter: BannerInfoAdapter, position: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            checkNewsBannerShowRequest(adapter, position)
        }
    }

    /**
     * Logs banner_click with the id; a null or empty id logs nothing.
     */
    internal fun checkNewsBannerClickEvent(idBanner: String?) {
        if (!idBanner.isNullOrEmpty()) {
            val bundleClick = Bundle()
            bundleClick.putString("banner_id", idBanner)
            viewState.sendLogEvent("banner_click", bundleClick)
        }
    }

    /**
     * Guests get the auth dialog; signed-in users log add_friend_click with a fixed parameter
     * value and then open the invite screen.
     */
    fun clickOpenGiftWash() {
        if (coreServices.userService.isGuestToken) {
            viewState.showAuthDialog()
        } else {
            val bundle = Bundle()
            bundle.putString("add_friend_click", "test")
            viewState.sendLogEvent("add_friend_click", bundle)
            viewState.onOpenInviteFriend()
        }
    }

    fun clickOpenBottomInfo() {
        viewState.openUserInfo(service.giftWashLabel)
    }

    /**
     * Builds a new filtered copy on every read and leaves out washes whose cityId differs from
     * service.selectedCityId.
     */
    val carWashesOfSelectedCity: ArrayList<CarWashViewModel> get() {
        return ArrayList(this.carWashes.filter { washItem -> washItem.cityId == service.selectedCityId })
    }

    val currentCityName: String get() {
        return service.selectedCityName ?: ""
    }

    /**
     * Maps a position in the city-filtered list back to an index in carWashes by id. Example: with
     * ids [10, 20, 30], of which only 20 and 30 belong to the city, position 1 returns 2. An
     * out-of-range position throws, null means no id matched, and with duplicate ids the first
     * match wins.
     */
    fun findCarWashByFilteredPosition(itemPosition: Int): Int? {
        val filteredWashes = carWashesOfSelectedCity
        val selectedCarWashOnMap = filteredWashes[itemPosition]

        for (position in this.carWashes.indices) {
            if (this.carWashes[position].id == selectedCarWashOnMap.id) {
                return position
            }
        }

        return null
    }

    fun tryAddCoupon(coupon: String) {
        launch {
            try {
                // The coupon is upper-cased before sending, so the case the user types does not
                // matter.
                val result = interactor.addCoupon(coupon.uppercase())
                if (result.accepted!!) {
                    viewState.openAddCouponPositiveDialog()
                } else {
                    viewState.openAddCouponNegativeDialog(result.declineReasonMessage)
                }
            } catch (t: Throwable) {
                t.builder(this)
                        .handle(tryAddCouponErrorHandler())
                        .handleError()
            }
        }
    }

    /**
     * Empty when there is no user or no code.
     */
    val userInvitationCode: String get() {
        return coreServices.userService.user?.invitationCode ?: ""
    }

    val userInvitationText: String? get() {
        return coreServices.userService.user?.invitationText
    }

    /**
     * Only guests get the promo field disabled; nothing here enables it again.
     */
    fun checkForDisablePromoEdt(){
        if (coreServices.userService.isGuestToken)
            viewState.disablePromoEdt()
    }

    // The request and view steps above live in the helper files beside this class.
    private suspend fun userMessagesResponse() = fetchUserMessage()
    private suspend fun carWashesResponse() = MapPresenterGetWashesResponse(this)()
    /**
     * A null error message becomes an empty string before reaching the alert helper; the bills and
     * coupon handlers do the same.
     */
    private fun washesErrorHandler(): (String?) -> Unit = { MapPresenterGetWashesAlert(this)(it ?: "") }
    private suspend fun userBills() = fetchUserBills()
    private fun userBillsErrorHandler(): (String?) -> Unit = { showUserBillsError(it ?: "") }
    private suspend fun checkFriendsSubmit() = MapPresenterCheckUserHasFriendsLocation(this)()
    private suspend fun friendCount() = MapPresenterCheckUserHasFriendsCount(this)()
    private suspend fun checkFriendsBanner() = MapPresenterCheckUserHasFriendsOffer(this)()
    /**
     * Each banner step builds a helper with this presenter and invokes it right away.
     */
    private suspend fun mapBannersMissing() = MapPresenterLoadMapBannersSizeZero(this)()
    private suspend fun mapBannersUpdate() = MapPresenterLoadMapBannersInstall(this)()
    private suspend fun mapBannersStart(index: Int) = MapPresenterLoadMapBannersStart(this, index)()
    private suspend fun mapBannersRefresh() = MapPresenterLoadMapBannersSizeTop(this)()
    private suspend fun mapBannersEmpty() = MapPresenterLoadMapBannersSizeZeroAgain(this)()
    /**
     * The last banner step, which loadMapBanners runs after every branch, including missing data.
     */
    private suspend fun mapBannersDone() = scrollBanners()
    private suspend fun selectBannerRequest(items: ItemsBanner) = selectBanner(items)
    private suspend fun checkNewsBannerShowRequest(adapter: BannerInfoAdapter, position: Int) =
        MapPresenterCheckNewsBannerShow(adapter, position, this)()
    private fun tryAddCouponErrorHandler(): (String?) -> Unit = { tryAddCouponError(it ?: "") }

    companion object {
        /**
         * Log tag used when GPS needs a resolution.
         */
        const val TAG = "MapPresenter"
    }
}
