/*
 * Drives the add-or-edit car screen. It checks the brand and licence plate, sends an add or edit
 * request through the interactor inside retryAfterRefreshToken, then either closes the screen or
 * opens city selection. Errors go through the exception builder chain, and the progress bar is
 * hidden in every outcome. A separate search loop fetches car marks for the latest query, sharing
 * carMarkQuery and isInCarMarkSearch with findMarkByQuery so that only one loop runs at a time.
 */
package com.ub.lejka.ui.addcar.presenters

import android.util.Log

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.addcar.exceptions.AddCarFieldsEmptyException
import com.ub.lejka.ui.addcar.interactors.AddCarInteractor
import com.ub.lejka.ui.addcar.views.AddCarViewState
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.carlist.models.CarViewModel
import com.ub.lejka.ui.choosecity.response.GETCityUserResponse
import com.ub.lejka.utils.extensions.builder

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import moxy.InjectViewState

/**
 * isAddCar selects the add or edit branch; carViewModel supplies only the id used for editing and
 * may be null.
 */
@InjectViewState
class AddCarPresenter(
    val isAddCar: Boolean,
    val carViewModel: CarViewModel?
) : BasePresenter<AddCarViewState>() {

    @Inject
    lateinit var interactor: AddCarInteractor

    @Inject
    lateinit var serviceBase: MapBaseService

    /**
     * True while a search loop is running; findMarkByQuery checks it so that a second loop is not
     * started.
     */
    var isInCarMarkSearch = false
    /**
     * Latest requested query; findCarMark rereads it after each request to see whether it changed.
     */
    var carMarkQuery = ""

    init {
        // Fills interactor and serviceBase; they are lateinit, so any use of them before this runs
        // would throw.
        BaseApplication.getAddCarSubcomponent().inject(this)
    }

    fun addOrEditCar(carBrand: String, carLicensePlate: String) {
        launch {
            try {
                viewState.onShowProgressBar()
                // Blank includes whitespace-only input, so " " counts as empty; when both are
                // blank both fields are flagged, and a single blank flags only its own field.
                if (carBrand.isBlank() && carLicensePlate.isBlank()) {
                    viewState.onShowAlertDialog(R.string.activity_add_car_empty_fields)
                    viewState.onShowErrorFields(true, true)
                } else if (carBrand.isBlank()) {
                    viewState.onShowAlertDialog(R.string.activity_add_car_empty_fields)
                    viewState.onShowErrorFields(true, false)
                } else if (carLicensePlate.isBlank()) {
                    viewState.onShowAlertDialog(R.string.alert_message_incorrect_car_license_plate)
                    viewState.onShowErrorFields(false, true)
                } else {
                    if (isAddCar) {
                        retryAfterRefreshToken({
                            interactor.addCar(carBrand, carLicensePlate)
                        })

                        // After adding, a missing current city sends the user to city selection
                        // instead of closing the screen.
                        val serviceResponse: GETCityUserResponse? = serviceBase.locationInfo
                        val currentClientCity = serviceResponse?.result?.currentClientCity
                        if (currentClientCity != null) {
                            viewState.onCloseActivityWithSuccess(
                                R.string.activity_add_car_added_successful
                            )
                        } else {
                            viewState.onOpenChooseCityScreen()
                        }
                    } else {
                        retryAfterRefreshToken({
                            interactor.editCar(carViewModel?.id, carBrand, carLicensePlate)
                        })
                        viewState.onCloseActivityWithSuccess(
                            R.string.activity_add_car_edited_successful
                        )
                    }
                }
            } catch (throwable: Throwable) {
                val exceptionBuilder = throwable.builder(this@AddCarPresenter)
                // An AddCarFieldsEmptyException thrown inside the try is shown here and then
                // marked as handled.
                if (!exceptionBuilder.exceptionHasHandled &&
                    exceptionBuilder.throwable is AddCarFieldsEmptyException
                ) {
                    Log.e(
                        exceptionBuilder.obj.javaClass.simpleName,
                        exceptionBuilder.throwable.message,
                        exceptionBuilder.throwable
                    )
                    val fieldsException = exceptionBuilder.throwable as AddCarFieldsEmptyException
                    viewState.onShowAlertDialog(R.string.activity_add_car_empty_fields)
                    viewState.onShowErrorFields(fieldsException.isCarBrandEmpty, fieldsException.isLicensePlateEmpty)
                    exceptionBuilder.exceptionHasHandled = true
                }
                exceptionBuilder
                    .http { _, _ -> }
                    .http { _, response ->
                        if (response.message == "clientCar.create") {
                            viewState.onShowAlertDialog(R.string.alert_message_incorrect_car_license_plate)
                            viewState.onShowErrorFields(false, true)
                        }
                    }
                    .handle { stringId ->
                        viewState.onShowAlertDialog(stringId)
                    }
                    .handleError()
            } finally {
                // Runs on success, validation failure and error alike.
                viewState.onHideProgressBar()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeAddWashSubcomponent()
    }

    fun findMarkByQuery(query: String) {
        this.carMarkQuery = query
        // If a loop is already running, only the query is updated, and that loop picks up the new
        // value.
        if (!isInCarMarkSearch) {
            launch {
                try {
                    isInCarMarkSearch = true
                    findCarMark()
                } catch (e: Exception) {
                    // search failures are ignored
                } finally {
                    // Cleared even on failure so that the next query can start a new loop.
                    isInCarMarkSearch = false
                }
            }
        }
    }

    /**
     * Example: a request for "a" runs while the user types "ab"; after the 500 ms wait lastQuery
     * differs, so it recurses with callCount 1. It stops once the query stays the same across a
     * request or callCount reaches 10, giving at most 11 requests per loop.
     */
    private suspend fun findCarMark(callCount: Int = 0) {
        val lastQuery = carMarkQuery
        val carMarks = interactor.findCarMarkByQuery(carMarkQuery)
        viewState.onUpdateCarMarkList(carMarks.items)
        delay(500)
        if (lastQuery == carMarkQuery || callCount >= 10) {
            return
        } else {
            findCarMark(callCount + 1)
        }
    }

}
