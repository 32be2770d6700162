/*
 * Shows the added-coupon dialog. Both buttons dismiss it, and OK first calls onOpenPromocodeSystem
 * on the listener passed to setMainListener, so that listener has to be set before the dialog is
 * used.
 */
package com.ub.lejka.ui.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.ub.lejka.databinding.DialogMapFragmentAddCouponPositiveBinding
import com.ub.lejka.ui.main.views.MapView

/**
 * Tells the user the coupon was added; OK opens the user's coupons, close only dismisses.
 */
class AddCouponDialogPositive : DialogFragment() {

    var listener: MapView? = null

    fun setMainListener(listener: MapView) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMapFragmentAddCouponPositiveBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener { dismiss() }
        // The listener is called before dismiss. If no listener was set, OK only closes the
        // dialog, like the close button.
        binding.btnOk.setOnClickListener {
            listener?.onOpenPromocodeSystem()
            dismiss()
        }
        return binding.root
    }
}
