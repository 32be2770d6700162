package com.ub.lejka.ui.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.ub.lejka.databinding.TraditionalWashCarAlertDialogBinding

/**
 * Alert about the traditional car wash; it only shows its layout.
 */
class StartTraditionalAlertDialog : DialogFragment() {

    /**
     * No buttons are wired here, so the dialog closes only through its own cancel handling, such
     * as back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TraditionalWashCarAlertDialogBinding.inflate(inflater, container, false).root
}
