/*
 * Builds the dialog without a title bar and with a transparent window, so only the inflated
 * layout's own background shows, then wires its submit button to close the dialog.
 */
package com.ub.lejka.ui.fortune.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ub.lejka.databinding.DialogFortuneWinBinding

/**
 * Shown when the fortune wheel stops; its submit button closes it.
 */
class WinDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFortuneWinBinding.inflate(inflater, container, false)
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where dismiss would throw IllegalStateException.
        binding.btnFortuneSubmit.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
