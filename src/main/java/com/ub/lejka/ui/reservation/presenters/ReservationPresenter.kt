/*
 * Runs the car wash reservation screen, taking its interactor from the reservation subcomponent at
 * construction and releasing that subcomponent on destroy. The view reports date and hour picks
 * through setDate and setTime, which change one shared Calendar and raise selection flags.
 * activateButton then asks the interactor whether those flags and the chosen car wash form a
 * complete request. loadCarWashesAndOpenDialog fills and caches the car wash list for the chooser.
 * createReservation turns the calendar into the interactor's time string, books it, and maps known
 * HTTP error fields to specific dialogs.
 */
package com.ub.lejka.ui.reservation.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.ui.reservation.interactors.ReservationInteractor
import com.ub.lejka.ui.reservation.views.ReservationViewState
import com.ub.lejka.utils.extensions.builder
import kotlinx.coroutines.launch
import moxy.InjectViewState
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@InjectViewState
class ReservationPresenter : BasePresenter<ReservationViewState>() {

    @Inject
    lateinit var interactor: ReservationInteractor

    /**
     * The calendar already holds the current moment from creation, so these flags are the only
     * record of whether the user actually picked a date and an hour.
     */
    private var isDateSelected = false
    private var isTimeSelected = false

    /**
     * Stays null until the view assigns a choice, and is passed to the interactor as is, null
     * included.
     */
    var selectedCarWash: CarWashViewModel? = null
    val carWashes = arrayListOf<CarWashViewModel>()
    var reservationCalendar: Calendar = Calendar.getInstance()

    init {
        // Injection runs in init, so the lateinit interactor is set before any method below can
        // touch it.
        BaseApplication.getReservationSubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the injection in init: the subcomponent taken there is removed once this
        // presenter is destroyed.
        BaseApplication.removeReservationSubcomponent()
    }

    // Car washes are loaded only once; later calls reuse the cached list.
    fun loadCarWashesAndOpenDialog() = launch {
        try {
            // An empty server result leaves the list empty, so the next call asks the server
            // again.
            if (carWashes.isEmpty()) {
                viewState.onShowProgressBar()
                val carWashesResponse = retryAfterRefreshToken { interactor.getCarWashes() }
                carWashes.clear()
                carWashesResponse.items.forEach { washResponse ->
                    carWashes.add(
                        CarWashViewModel(
                            id = washResponse.id,
                            name = washResponse.name,
                            address = washResponse.address,
                            freeBoxesCount = washResponse.freeBoxesCount,
                            costPerMinute = washResponse.costPerMinute,
                            coordinates = washResponse.coordinates,
                            distance = washResponse.distance,
                            avrRatingValue = washResponse.avrRatingValue,
                            enableOnlinePayment = washResponse.enableOnlinePayment,
                            cashBackPercent = washResponse.cashBackPercent,
                            reservationAmount = washResponse.reservationAmount,
                            videoStreamURL = washResponse.videoStreamURL,
                            photoId = washResponse.photoId,
                            cityId = washResponse.cityId,
                            promoInfo = washResponse.promoInfo
                        )
                    )
                }
            }
            // The carWashes list itself is passed, not a copy, on both the fresh-load path and the
            // cached path.
            viewState.onLoadedCarWashes(carWashes)
        } catch (error: Throwable) {
            error.builder(this)
                .handle { viewState.onShowAlertDialog(it) }
                .handleError()
        } finally {
            // On a cache hit this hide runs even though no progress bar was shown.
            viewState.onHideProgressBar()
        }
    }

    fun createReservation() {
        launch {
            try {
                viewState.onShowProgressBar()
                // The Date is built from the calendar's millis, so it carries the latest setDate
                // and setTime values and the current time for any field not set.
                val reservationDateIso = interactor.gerReservationTimeICO(
                    Date(reservationCalendar.timeInMillis),
                    isDateSelected,
                    isTimeSelected,
                    selectedCarWash
                )
                val response = retryAfterRefreshToken {
                    interactor.reservationCarWash(reservationDateIso, selectedCarWash)
                }
                // Null response fields become empty strings, so the view always gets four non-null
                // values.
                viewState.onCarWashReservationSuccess(
                    response.carWashName.orEmpty(),
                    response.carWashAddress.orEmpty(),
                    response.date.orEmpty(),
                    response.time.orEmpty()
                )
            } catch (error: Throwable) {
                // Only the first matching field is used, and the two flags mark which input is
                // meant: the first for a disallowed date, the second for an existing booking, both
                // for error.invalid. A response with none of these fields shows no dialog from
                // this branch.
                error.builder(this)
                    .handle { viewState.onShowAlertDialog(it) }
                    .http { code, response ->
                        if (response.hasField("error.dateNotAllowed")) {
                            viewState.onShowErrorFieldDialog(
                                true,
                                false,
                                R.string.activity_reservation_date_is_not_allowed
                            )
                        } else if (response.hasField("error.alreadyReserved")) {
                            viewState.onShowErrorFieldDialog(
                                false,
                                true,
                                R.string.activity_reservation_time_is_already_reserved
                            )
                        } else if (response.hasField("error.invalid")) {
                            viewState.onShowErrorFieldDialog(
                                true,
                                true,
                                R.string.activity_reservation_date_is_not_allowed
                            )
                        }
                    }
                    .handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    /**
     * The setters do not refresh the button, so the view must call this after each change.
     */
    fun activateButton() {
        val fieldsCorrect =
            interactor.checkFieldsIsCorrect(isDateSelected, isTimeSelected, selectedCarWash)
        viewState.activateButton(fieldsCorrect)
    }

    fun setTime(hourOfDay: Int) {
        isTimeSelected = true
        reservationCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        // Minutes are reset, so the pick is always on the hour; setTime(9) gives 09:00.
        reservationCalendar.set(Calendar.MINUTE, 0)
    }

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        isDateSelected = true
        reservationCalendar.set(Calendar.YEAR, year)
        // Calendar months start at zero, so month 0 is January.
        reservationCalendar.set(Calendar.MONTH, month)
        reservationCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }
}
