package com.ub.lejka.ui.base.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ub.lejka.databinding.DialogProgressBarBinding

/**
 * Full-screen progress shown by the activities while a request runs; the host decides cancelability.
 */
class ProgressDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogProgressBarBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. The transparent background leaves only the inflated
        // layout visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
