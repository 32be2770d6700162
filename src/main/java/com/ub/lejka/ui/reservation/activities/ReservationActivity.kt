/*
 * Reservation form wired to ReservationPresenter. The activity opens the car-wash list and the
 * date and hour pickers, hands each choice to the presenter and then calls
 * presenter.activateButton. The presenter answers through activateButton(enable), and it reports
 * success or field errors through the other view callbacks.
 */
package com.ub.lejka.ui.reservation.activities

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.ub.lejka.R
import com.ub.lejka.databinding.ActivityReservationBinding
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.ui.reservation.presenters.ReservationPresenter
import com.ub.lejka.ui.reservation.views.ReservationViewState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import moxy.presenter.InjectPresenter

/**
 * Reservation of a car wash: the wash is picked from the loaded list, the date and then the hour
 * from pickers; the button is active only when the presenter finds all three set.
 */
class ReservationActivity : BaseActivity(), ReservationViewState {

    @InjectPresenter
    lateinit var presenter: ReservationPresenter

    private lateinit var binding: ActivityReservationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.include2.toolbar)
        setToolbarIconDrawable(R.drawable.vector_backarrow)

        // Disabled before any choice, because the presenter's answer only arrives after the first
        // selection.
        binding.btnCreateReservation.isEnabled = false
        binding.btnCreateReservation.setOnClickListener { presenter.createReservation() }
        binding.tvSelectCarWash.setOnClickListener { presenter.loadCarWashesAndOpenDialog() }
        binding.twSelectTime.setOnClickListener { openDatePicker() }
    }

    private fun openDatePicker() {
        val calendar = presenter.reservationCalendar
        // Opens on the date currently held in reservationCalendar, so a second visit starts from
        // the previous choice.
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            presenter.setDate(year, month, dayOfMonth)
            // A new date clears the error mark that onShowErrorFieldDialog may have set on this
            // field.
            binding.twSelectTime.setEnable(false)
            // The date is shown before the hour picker opens, so cancelling that picker still
            // leaves the new date on screen.
            showReservationTime()
            openTimePicker()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun openTimePicker() {
        // Only the hour is passed on. The picker starts at minute 0 in 24-hour mode, and any
        // minute the user picks is dropped.
        TimePickerDialog(this, { _, hourOfDay, _ ->
            presenter.setTime(hourOfDay)
            showReservationTime()
        }, presenter.reservationCalendar.get(Calendar.HOUR_OF_DAY), 0, true).show()
    }

    /**
     * Shows the chosen date and hour, then lets the presenter decide whether the button is active.
     */
    private fun showReservationTime() {
        // The minutes are printed as a literal 00, so hour 9 shows as 09:00 whatever minute the
        // calendar holds.
        binding.tvTimeReservation.text =
            SimpleDateFormat("dd.MM.yyyy HH:00", Locale.getDefault()).format(presenter.reservationCalendar.time)
        presenter.activateButton()
    }

    override fun onLoadedCarWashes(carWashes: ArrayList<CarWashViewModel>) {
        AlertDialog.Builder(this)
            .setItems(carWashes.map { it.name ?: "" }.toTypedArray()) { _, position ->
                val carWash = carWashes[position]
                // position indexes carWashes directly, because the items array was built from that
                // list in the same order. A wash without a name appears as an empty row.
                presenter.selectedCarWash = carWash
                binding.tvSelectCarWash.text = carWash.name
                binding.tvReservationCost.text = carWash.reservationAmount?.toString() ?: ""
                presenter.activateButton()
            }
            .show()
    }

    override fun activateButton(enable: Boolean) {
        binding.btnCreateReservation.isEnabled = enable
    }

    override fun onCarWashReservationSuccess(carWashName: String, carWashAddress: String, date: String, time: String) {
        startActivity(SuccessReservationActivity.newInstance(this, carWashName, carWashAddress, time, date))
        // finish closes the form, so Back from the success screen does not return to it.
        finish()
    }

    override fun onShowErrorFieldDialog(isDateInvalid: Boolean, isTimeInvalid: Boolean, messageResId: Int) {
        // The date and the hour share one field, which is marked when either is wrong.
        binding.twSelectTime.setEnable(isDateInvalid || isTimeInvalid)
        onShowAlertDialog(messageResId)
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context): Intent = Intent(context, ReservationActivity::class.java)
    }
}
