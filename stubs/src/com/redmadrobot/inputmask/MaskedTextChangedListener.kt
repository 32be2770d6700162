// Stand-in for the input-mask library's MaskedTextChangedListener (not served by any registry): reformats the field by the mask as the user types and reports the extracted digits and whether the mask is filled.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Only a TextWatcher here; the real listener also implements View.OnFocusChangeListener to format
 * on focus.
 */
class MaskedTextChangedListener(
    var primaryFormat: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    /** When on, typing also adds the mask's fixed characters that follow the typed digits. */
    var autocomplete = true

    private var formatting = false
    private var caretPosition = 0
    private var inserted = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        caretPosition = start + count
        // Fixed characters are only added while typing, so that erasing one is not undone.
        inserted = count > before
    }

    override fun afterTextChanged(edit: Editable) {
        if (formatting) return
        val result = Mask(primaryFormat).apply(
            CaretString(edit.toString(), caretPosition, CaretString.CaretGravity.FORWARD(autocomplete && inserted))
        )
        val formatted = result.formattedText.string
        formatting = true
        if (edit.toString() != formatted) edit.replace(0, edit.length, formatted)
        field.setSelection(minOf(result.formattedText.caretPosition, field.length()))
        formatting = false
        valueListener?.onTextChanged(result.complete, result.extractedValue, formatted)
    }
}
