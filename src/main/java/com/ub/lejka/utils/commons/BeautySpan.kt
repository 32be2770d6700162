/*
 * Wraps a lambda in a ClickableSpan so that tapping the text runs it, and keeps the span's link
 * styling from super but turns off the underline.
 */
package com.ub.lejka.utils.commons

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun clickableSpan(action: () -> Unit): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(view: View) {
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
