/*
 * An InputFilter that prevents leading and doubled spaces. Whitespace inserted at position 0 is
 * trimmed. A lone typed space is dropped if the field is empty, if it lands at position 0, or if
 * it would sit beside an existing space.
 */
package com.ub.lejka.utils.commons

import android.text.InputFilter
import android.text.Spanned

class SpaceFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (dstart == 0) {
            // Whitespace inserted at position 0 is trimmed from the front of the insertion.
            var i = start
            while (i < end && Character.isWhitespace(source[i])) i++
            if (i > start) return source.subSequence(i, end)
        }
        val result: String? = dest?.toString()
        // Only an insertion exactly equal to one space is checked, so a multi-character paste such
        // as "a  b" passes through unchanged.
        if (source.toString() == " ") {
            if (result == null || result.isEmpty()) {
                return ""
            }
            // For example, with dest "ab " and a space typed at dstart 3, result[2] is a space, so
            // the insertion is rejected.
            if ((dstart > 0 && result[dstart - 1] == ' ')
                || (result.length > dstart && result[dstart] == ' ')
            ) {
                return ""
            }
            if (dstart == 0) {
                return ""
            }
        }
        return source;
    }
}
