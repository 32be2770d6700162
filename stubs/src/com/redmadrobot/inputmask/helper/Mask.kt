// Stand-in for the input-mask library's Mask (not served by any registry): formats digits by a template such as "([000]) [000]-[00]-[00]".
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

/**
 * In the format, "[0]" is a digit that must be given and "[9]" one that may be left out; every
 * other character is written as it stands and is not part of the extracted value.
 */
class Mask(format: String) {
    // Each element: the character and whether it is a digit slot.
    private val elements: List<Pair<Char, Boolean>> = parse(format)
    private val mandatory = elements.count { it.second && it.first == '0' }

    class Result(val formattedText: CaretString, val extractedValue: String, val complete: Boolean)

    /**
     * Only digit slots exist here; the real mask also has letter and alphanumeric slots, and {}
     * characters that go into the extracted value.
     */
    fun apply(text: CaretString): Result {
        val input = text.string
        val autocomplete = (text.caretGravity as? CaretString.CaretGravity.FORWARD)?.autocomplete == true
        val out = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var caret = -1
        var filled = 0
        for ((c, isSlot) in elements) {
            val rest = input.substring(i)
            if (isSlot) {
                val digit = rest.indexOfFirst { it.isDigit() }
                // An optional digit may stay empty; a missing one ends the text.
                if (digit < 0 && c == '9') continue
                if (digit < 0) break
                i += digit + 1
                out.append(input[i - 1])
                extracted.append(input[i - 1])
                if (c == '0') filled++
            } else if (rest.startsWith(c)) {
                i++
                out.append(c)
            } else if (rest.any { it.isDigit() } || (autocomplete && rest.isEmpty())) {
                out.append(c)
            } else {
                break
            }
            if (caret < 0 && i >= text.caretPosition && i < input.length) caret = out.length
        }
        if (caret < 0) caret = out.length
        return Result(CaretString(out.toString(), caret, text.caretGravity), extracted.toString(), filled == mandatory)
    }

    private companion object {
        fun parse(format: String): List<Pair<Char, Boolean>> {
            val elements = mutableListOf<Pair<Char, Boolean>>()
            var inSlots = false
            for (c in format) {
                when (c) {
                    '[' -> inSlots = true
                    ']' -> inSlots = false
                    else -> elements += c to (inSlots && (c == '0' || c == '9'))
                }
            }
            return elements
        }
    }
}
