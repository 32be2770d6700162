/*
 * Shows the details of one coupon that is passed in through the fragment arguments. newInstance
 * stores the coupon as a parcelable, onCreate reads it back, and onCreateView fills the code,
 * expiry date, description and location text views from it. Dates go through formatDateToString,
 * which falls back to an open-ended label when the date is missing or cannot be formatted.
 */
package com.ub.lejka.ui.promocode.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.utils.Utils

import java.text.SimpleDateFormat

class PromocodeDetailsFragment : BaseFragment() {

    /**
     * Stays null if the fragment was built without newInstance arguments, and then the inflated
     * views are left unfilled.
     */
    var coupon: Coupon? = null

    val simpleDateFormat = SimpleDateFormat(Utils.getString(R.string.date_format_for_promocode_detail), Utils.getSystemLanguage())

    companion object {

        private const val COUPON_KEY = "COUPON_KEY"

        fun newInstance(coupon: Coupon): PromocodeDetailsFragment {
            val fragment = PromocodeDetailsFragment()
            val args = Bundle()
            args.putParcelable(COUPON_KEY, coupon)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the coupon is already set when the base-class onCreate
        // runs.
        coupon = arguments?.getParcelable(COUPON_KEY)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_promocode_detail, container, false)
        (requireActivity() as BaseActivity).setToolbarTitle(R.string.promocode_detail_title)
        coupon?.let { coupon ->
            view.findViewById<TextView>(R.id.detail_coupon_code_tv).text = coupon.couponCode
            view.findViewById<TextView>(R.id.detail_active_before_date_tv).text = formatDateToString(coupon.activeBeforeDate)
            view.findViewById<TextView>(R.id.detail_promocode_value_tv).text = coupon.couponDescription
            // validOnAllCarWashes is nullable, and null counts as false, so the address list is
            // shown instead.
            if (coupon.validOnAllCarWashes == true) {
                view.findViewById<TextView>(R.id.detail_valid_on_car_wash_tv).text = "Все МСО Лейка"
            } else {
                // Each address is followed by a newline, so addresses A and B give "A\nB\n". A
                // null or empty list leaves the text empty.
                var listOfLocations = ""
                coupon.validOnCarWashes?.forEach { carWash ->
                    listOfLocations += carWash.address + "\n"
                }
                view.findViewById<TextView>(R.id.detail_valid_on_car_wash_tv).text = listOfLocations
            }
        }
        return view
    }

    fun formatDateToString(date: Long?): String {
        if (date == null) return "Бессрочно"
        try {
            // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the Long
            // is formatted directly.
            return simpleDateFormat.format(date)
        } catch (e: Exception) {
            // falls back to the open-ended label below
        }
        return "Бессрочно"
    }
}
