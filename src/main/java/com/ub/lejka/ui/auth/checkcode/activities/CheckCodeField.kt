/*
 * Pairs one code field's EditText with its TextWrapper and installs listeners. The wrapper is
 * highlighted in the accent colour while the field is tapped or focused, and key-down events go to
 * a handler supplied by the caller.
 */
package com.ub.lejka.ui.auth.checkcode.activities

import android.view.KeyEvent
import android.widget.EditText

import com.ub.lejka.R
import com.ub.lejka.utils.commons.wrappers.TextWrapper

class CheckCodeField(
    val editText: EditText,
    val textWrapper: TextWrapper
) {

    fun setupClickListener() {
        editText.setSelectAllOnFocus(true)

        editText.setOnClickListener {
            editText.selectAll()

            textWrapper.setEnableColor(R.color.colorAccent)
            textWrapper.setEnableForcibly(true)
        }

        // Gaining focus sets the accent colour and forces the wrapper on. Losing focus forces it
        // off and leaves the colour as it was.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                textWrapper.setEnableColor(R.color.colorAccent)
            }
            textWrapper.setEnableForcibly(hasFocus)
        }
    }

    fun setupKeyListener(action: (Int, EditText) -> Boolean) {
        // Only ACTION_DOWN reaches the handler, so each key press runs it once. Other actions
        // return false and are not consumed.
        editText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener action(keyCode, editText)
            } else {
                return@setOnKeyListener false
            }
        }
    }

}
