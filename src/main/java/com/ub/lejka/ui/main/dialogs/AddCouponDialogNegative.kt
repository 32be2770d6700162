/*
 * Shows a declined-coupon dialog that takes its text from a message that getInstance puts into the
 * fragment arguments; onCreateView reads the message back, and the close button dismisses the
 * dialog.
 */
package com.ub.lejka.ui.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.ub.lejka.databinding.DialogMapFragmentAddCouponNegativeBinding
import com.ub.lejka.ui.main.views.MapView

/**
 * Tells the user the coupon was declined, with the server's reason when there is one.
 */
class AddCouponDialogNegative : DialogFragment() {

    companion object {
        private const val KEY_MESSAGE = "KEY_MESSAGE"

        /**
         * Create the dialog through this method rather than the constructor. The message travels
         * in the arguments Bundle, which the framework restores when it re-creates the fragment,
         * so a rebuilt dialog still shows the same reason.
         */
        fun getInstance(message: String?): AddCouponDialogNegative {
            val dialog = AddCouponDialogNegative()
            dialog.arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
            return dialog
        }
    }

    var listener: MapView? = null

    fun setMainListener(listener: MapView) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMapFragmentAddCouponNegativeBinding.inflate(inflater, container, false)
        // Without a reason the layout's own text stays.
        arguments?.getString(KEY_MESSAGE)?.let { binding.dialogAddCouponNegativeContent.text = it }
        binding.addCouponNegativeBtnClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
