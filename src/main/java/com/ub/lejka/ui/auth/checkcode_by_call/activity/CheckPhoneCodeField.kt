/*
 * Pairs one code EditText with the TextWrapper around it and attaches its input behaviour. The
 * click and focus handlers turn the accent-colored wrapper on while the field is tapped or
 * focused. The key listener passes key-down events to an action supplied by the caller, which
 * decides whether to consume them.
 */
package com.ub.lejka.ui.auth.checkcode_by_call.activity

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.ub.lejka.R
import com.ub.lejka.utils.commons.wrappers.TextWrapper

class CheckPhoneCodeField(
        val editText: EditText,
        val textWrapper: TextWrapper
) {

    fun setupClickListener() {
        // With the whole content selected, the next typed character replaces it instead of being
        // appended.
        editText.setSelectAllOnFocus(true)
        editText.setOnClickListener {
            editText.selectAll()
            textWrapper.setEnableColor(R.color.colorAccent)
            textWrapper.setEnableForcibly(true)
        }
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            if (isFocused) textWrapper.setEnableColor(R.color.colorAccent)
            // Losing focus always turns the wrapper off, which also clears any error highlight set
            // by the activity.
            textWrapper.setEnableForcibly(isFocused)
        }
    }

    fun setupKeyListener(action: (Int, EditText) -> Boolean) {
        editText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                action(keyCode, editText)
            } else false
        }
    }
}
