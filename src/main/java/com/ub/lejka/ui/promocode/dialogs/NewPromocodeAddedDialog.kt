package com.ub.lejka.ui.promocode.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ub.lejka.databinding.DialogNewPromocodeAddedSuccessBinding

/**
 * Tells the user that the coupon was added; the OK button closes it and then runs onClose, with
 * which the callers reload their coupon lists.
 */
class NewPromocodeAddedDialog(private val onClose: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The no-title feature must be requested before content is set, which is why it is
            // done here and not in onCreateView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window leaves only the layout's own background visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNewPromocodeAddedSuccessBinding.inflate(inflater, container, false)
        binding.newPromocodeAddedOkBtn.setOnClickListener {
            // Does not throw when the activity state is already saved. onClose runs after the
            // dismissal.
            dismissAllowingStateLoss()
            // A recreated dialog is built with the default onClose, so OK then only closes.
            onClose()
        }
        return binding.root
    }
}
