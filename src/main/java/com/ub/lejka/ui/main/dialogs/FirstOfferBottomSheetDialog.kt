/*
 * Bottom sheet with two buttons: yes calls onOpenInfoActivity on the listener given through
 * setMainListener and then dismisses, and no only dismisses.
 */
package com.ub.lejka.ui.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ub.lejka.databinding.DialogBottomSheetFirstOfferBinding
import com.ub.lejka.ui.main.views.MapView

/**
 * Shown on the user's first entry to the map; yes opens the information screen, no only closes.
 */
class FirstOfferBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Stays null until setMainListener runs. Until then the ?. call in the yes handler skips the
     * listener, so yes only closes the sheet.
     */
    var listener: MapView? = null

    fun setMainListener(listener: MapView) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomSheetFirstOfferBinding.inflate(inflater, container, false)
        binding.btnFirstOfferYes.setOnClickListener {
            listener?.onOpenInfoActivity()
            dismiss()
        }
        binding.btnFirstOfferNo.setOnClickListener { dismiss() }
        return binding.root
    }
}
