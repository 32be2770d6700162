/*
 * Sits between the reservation screen and IReservationRepository. The two suspend calls forward to
 * the repository, and the two plain methods check the user's selections and turn a Date into a
 * timestamp string. Invalid input is reported by throwing InvalidParameterException rather than by
 * returning null.
 */
package com.ub.lejka.ui.reservation.interactors

import com.ub.lejka.di.services.api.requests.CarWashReservationRequest
import com.ub.lejka.di.services.api.responses.CarWashReservationResponse
import com.ub.lejka.di.services.api.responses.washes.CarWashesResponse
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.ui.reservation.repositories.IReservationRepository

import java.security.InvalidParameterException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReservationInteractor(
    private val repository: IReservationRepository
) {

    suspend fun getCarWashes(): CarWashesResponse {
        return repository.getCarWashes()
    }

    /**
     * Throws InvalidParameterException before the repository is called if no car wash is selected
     * or its id is null.
     */
    suspend fun reservationCarWash(
        reservationTime: String,
        selectedCarWash: CarWashViewModel?
    ): CarWashReservationResponse {
        val response = CarWashReservationRequest(
            selectedCarWash?.id ?: throw InvalidParameterException(),
            reservationTime
        )
        return repository.reservateCarWash(response)
    }

    /**
     * Throws unless the date, the time and the car wash are all selected; the Date value itself is
     * not checked. SimpleDateFormat formats in the device's default time zone.
     */
    fun gerReservationTimeICO(
        date: Date,
        isDateSelected: Boolean,
        isTimeSelected: Boolean,
        selectedCarWash: CarWashViewModel?
    ): String {
        if (!checkFieldsIsCorrect(isDateSelected, isTimeSelected, selectedCarWash)) {
            throw InvalidParameterException()
        }

        val locale = Locale.US
        // Minutes and seconds are always written as zero, so only the hour is kept: 14:35 becomes
        // "...T14:00:00". ASCII digits are always used, whatever the device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:00:00", locale)
        return dateFormat.format(date)
    }

    /**
     * Returns true only when all three conditions hold, and callers can use it to check the
     * selections before asking for a timestamp.
     */
    fun checkFieldsIsCorrect(
        isDateSelected: Boolean,
        isTimeSelected: Boolean,
        selectedCarWash: CarWashViewModel?
    ): Boolean {
        return isDateSelected &&
                isTimeSelected &&
                selectedCarWash != null
    }
}
