/*
 * Drives the sign-in screen: on first attach it restores the saved country from preferences or
 * hands the choice to the view's locale handling, then picks which privacy text to show. Phone and
 * guest sign-in run as coroutines that wrap interactor calls in the progress bar and route
 * failures through the exception builder to view alerts. Guest sign-in also fills banners,
 * location and the selected city into the shared MapBaseService before opening the main screen.
 * The country selection lives in five KEY_COUNTRY_* preference keys, written only by
 * saveCountryCode and read by the restore, privacy-text and privacy-link paths.
 */
package com.ub.lejka.ui.auth.signin.presenters

import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.api.requests.auth.GuestRequest
import com.ub.lejka.di.services.api.responses.ErrorResponse
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.auth.signin.exceptions.SignInException
import com.ub.lejka.ui.auth.signin.interactors.SignInInteractor
import com.ub.lejka.ui.auth.signin.views.SignInView
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.utils.EncryptionUtils
import com.ub.lejka.utils.extensions.builder
import com.ub.lejka.utils.preference.PreferenceUtils
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class SignInPresenter : BasePresenter<SignInView>() {
    @Inject
    lateinit var interactor: SignInInteractor

    @Inject
    lateinit var serviceBase: MapBaseService
    /**
     * Id of the last saved country, set only through saveCountryCode; null until a country is
     * saved or when a null id is saved.
     */
    var selectedCountryCodeId: String? = null
        private set

    // Guards against starting several SMS requests at once
    private var isSendSMS = true
    /**
     * Fallback privacy link, used when no country link is stored or restoring the country fails.
     */
    private val urlPolitic = "https://app.example/privacy/rus/"

    init {
        // Injection runs in init, so both lateinit fields are ready before onFirstViewAttach uses
        // them.
        BaseApplication.getSignInSubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the injection in init so the sign-in subcomponent does not outlive this
        // presenter.
        BaseApplication.removeSignInSubcomponent()
    }

    override fun onFirstViewAttach() {
        getDefaultCountryCode()
        // This reads the stored code directly and does not wait for the launched restore; on a
        // first run with nothing stored it sees the default 7.
        setNamePoliticDescription()
    }

    private fun getDefaultCountryCode(): Job = launch {
        try {
            viewState.onShowProgressBar()

            // Restores only when all five keys exist; a partial set goes to the locale path
            // instead.
            if (PreferenceUtils.getPref().contains("KEY_COUNTRY_CODE_ID") && PreferenceUtils.getPref().contains("KEY_COUNTRY_CODE") && PreferenceUtils.getPref().contains("KEY_COUNTRY_PICTURE_ID")
                && PreferenceUtils.getPref().contains("KEY_COUNTRY_NUMBER_LENGTH") && PreferenceUtils.getPref().contains("KEY_COUNTRY_PRIVACY_LINK")
            ) {
                // Re-saving writes the same values back, but its real effect is pushing them to
                // the view through onSetupCountryCode.
                saveCountryCode(
                    PreferenceUtils.getPref().getString(
                        "KEY_COUNTRY_CODE_ID",
                        null
                    ), PreferenceUtils.getPref().getInt("KEY_COUNTRY_CODE", 7),
                    PreferenceUtils.getPref().getString("KEY_COUNTRY_PICTURE_ID", null),
                    PreferenceUtils.getPref().getInt("KEY_COUNTRY_NUMBER_LENGTH", 10),
                    PreferenceUtils.getPref().getString("KEY_COUNTRY_PRIVACY_LINK", urlPolitic)
                )
            } else {
                viewState.setCountryWithLocale()
            }
        } catch (exception: Exception) {
            // Any read failure, such as a key stored with another type, saves the fallback: code
            // 7, length 10, no id or picture, and the built-in privacy link.
            saveCountryCode(null, 7, null, 10, urlPolitic)
        } finally {
            viewState.onHideProgressBar()
        }
    }

    fun setNamePoliticDescription() {
        when {
            // Codes 375 and 7 get the checkbox variant; any other code, e.g. 44, gets the plain
            // description. A missing key reads as 7.
            PreferenceUtils.getPref().getInt("KEY_COUNTRY_CODE", 7) == 375 || PreferenceUtils.getPref().getInt("KEY_COUNTRY_CODE", 7) == 7 -> {
                viewState.installPoliticDescriptionCheckBox(R.string.auth_activity_russia_belarus_register_politic)
            }
            else -> {
                viewState.installPoliticDescription(R.string.auth_activity_register_politic)
            }
        }
    }

    fun auth(phoneNumber: String): Job = launch {
        // Returns at once while a request is in flight, so repeated taps do not send a second SMS.
        if (!isSendSMS) return@launch
        try {
            viewState.onShowProgressBar()
            if (isSendSMS) {
                isSendSMS = false
                // The number is saved and the next screen opened only if this call returns without
                // throwing.
                retryAfterRefreshToken { interactor.auth(phoneNumber) }
                interactor.saveNumber(phoneNumber)
                viewState.onOpenNextScreen(phoneNumber)
            }
        } catch (exception: Exception) {
            // SignInException shows the invalid-number state; the http branch shows the server's
            // message, or a generic string when that message is null.
            exception.builder(this@launch)
                .exception<SignInException> {
                    viewState.onShowInvalidNumber()
                }
                .handle {
                    viewState.onShowAlertDialog(it)
                }
                .http { errorCode: Int, response: ErrorResponse ->
                    val errorMsg = response.message
                    if (errorMsg != null) {
                        viewState.onShowAlertDialog(errorMsg)
                    } else {
                        viewState.onShowAlertDialog(R.string.alert_message_unknown_error_in_app)
                    }
                }
                .handleError()
        } finally {
            // Reset in finally so a failed request does not block later attempts.
            isSendSMS = true
            viewState.onHideProgressBar()
        }
    }

    private suspend fun getNewsBanners() {
        try {
            val bannerSpecialOffers = interactor.getBannerSpecialOffers().await()

            if (bannerSpecialOffers.isSuccessful && bannerSpecialOffers.body() != null) {
                // Banners are stored only for a successful response with a body; any failure
                // leaves allNewsBanner as it was.
                serviceBase.allNewsBanner = bannerSpecialOffers.body()
            }
        } catch (e: Exception) {
        }
    }

    fun authByGuest(): Job = launch {
        try {
            viewState.onShowProgressBar()
            val guestRequest = GuestRequest(
                username = "unauthorized.guest",
                password = "GUEST_PASSWORD_PLACEHOLDER"
            )
            val authByGuest = interactor.authByGuest(guestRequest)
            // Tokens are saved before banners and location are fetched in sequence; both fetches
            // catch their own errors, so neither stops the main screen from opening.
            interactor.saveTokens(authByGuest, true)
            getNewsBanners()
            getMyLocation(
                serviceBase.currentUserCoordinate?.latitude,
                serviceBase.currentUserCoordinate?.longitude
            )
            viewState.onOpenMainScreen()
        } catch (exception: Exception) {
            exception.builder(this@launch)
                .exception<SignInException> {
                    viewState.onShowInvalidNumber()
                }
                .handle {
                    viewState.onShowAlertDialog(it)
                }
                .http { errorCode: Int, response: ErrorResponse ->
                    val errorMsg = response.message
                    if (errorMsg != null) {
                        viewState.onShowAlertDialog(errorMsg)
                    } else {
                        viewState.onShowAlertDialog(R.string.alert_message_unknown_error_in_app)
                    }
                }
                .handleError()
        } finally {
            viewState.onHideProgressBar()
        }
    }

    private suspend fun getMyLocation(lat: Double?, lon: Double?) {
        try {
            // Missing coordinates are sent as 0.0, e.g. a null latitude with longitude 27.5
            // requests (0.0, 27.5).
            val locationInfo = interactor.getMyLocation(lat ?: 0.0, lon ?: 0.0).await()
            serviceBase.locationInfo = locationInfo

            // City id and name are copied only when the response names a current city; otherwise
            // the previous selection stays.
            if (serviceBase.locationInfo!!.result.currentClientCity != null) {
                serviceBase.selectedCityId = serviceBase.locationInfo?.result?.currentClientCity?.id
                serviceBase.selectedCityName =
                    serviceBase.locationInfo?.result?.currentClientCity?.name
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveDeviceId(deviceId: String) {
        // Only the MD5 hash of the device id is passed to Crashlytics and stored in preferences.
        val deviceIdHash = EncryptionUtils.toMD5(deviceId)
        FirebaseCrashlytics.getInstance().setUserId(deviceIdHash)
        PreferenceUtils.edit().putString("KEY_DEVICE_ID", deviceIdHash).apply()
    }

    fun saveCountryCode(
        countryCodeId: String?,
        countryCode: Int?,
        pictureId: String?,
        numberLength: Int?,
        privacyLink: String?
    ) {
        selectedCountryCodeId = countryCodeId
        // Null codes are stored as 7 and null lengths as 10; a null id, picture or link removes
        // that key, so the next restore finds an incomplete set and takes the locale path.
        PreferenceUtils.edit()
            .putString("KEY_COUNTRY_CODE_ID", countryCodeId)
            .putInt("KEY_COUNTRY_CODE", countryCode ?: 7)
            .putString("KEY_COUNTRY_PICTURE_ID", pictureId)
            .putInt("KEY_COUNTRY_NUMBER_LENGTH", numberLength ?: 10)
            .putString("KEY_COUNTRY_PRIVACY_LINK", privacyLink)
            .apply()
        viewState.onSetupCountryCode(countryCode ?: 7, pictureId, numberLength ?: 10)
    }

    fun installUriForIntent() {
        // Falls back to the built-in link when none is stored.
        val privacyLink = PreferenceUtils.getPref().getString("KEY_COUNTRY_PRIVACY_LINK", urlPolitic)
        val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(privacyLink))
        viewState.openUrlToBrowser(openUrl)
    }

    fun setDefaultCountry(locale: String) {
        launch {
            // The country list and the server default are fetched one after the other before
            // either is used.
            val countryList = interactor.getCountryList()
            val defaultCentryCode = retryAfterRefreshToken {
                interactor.getDefaultCountryCode()
            }
            val name = locale.lowercase(Locale.ROOT)
            // Locale "by" selects the first name and any other locale the second; the matching
            // list entry wins, and the server default is used when none matches.
            val parseName = if (name == "by") "Беларусь" else "Россия"

            val defaultCountryCode = countryList.items
                .firstOrNull { it.name == parseName } ?: defaultCentryCode

            saveCountryCode(
                defaultCountryCode.id,
                defaultCountryCode.code!!,
                defaultCountryCode.pictureId,
                defaultCountryCode.length,
                defaultCountryCode.privacyLink
            )
        }
    }
}
