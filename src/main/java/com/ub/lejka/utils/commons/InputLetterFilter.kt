/*
 * An InputFilter that admits only letters, whitespace and hyphens. Returning null accepts the
 * insertion unchanged; otherwise the allowed characters are returned, so inserting "a1-b" becomes
 * "a-b".
 */
package com.ub.lejka.utils.commons

import android.text.InputFilter
import android.text.Spanned

class InputLetterFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var alphaCharsOnly = true
        // The check scans all of source, while the rebuild below keeps only characters from start
        // until end.
        for (i in 0 until source.length) {
            alphaCharsOnly = alphaCharsOnly && isAvailableChar(source[i])
        }
        val partialChars = StringBuilder()
        if (!alphaCharsOnly) {
            for (i in start until end) {
                if (isAvailableChar(source[i])) {
                    partialChars.append(source[i])
                }
            }
            return partialChars.toString()
        }
        return null
    }

    fun isAvailableChar(char: Char): Boolean {
        return char.isLetter() || char.isWhitespace() || char == '-'
    }
}
