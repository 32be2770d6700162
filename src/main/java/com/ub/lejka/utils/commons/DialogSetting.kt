package com.ub.lejka.utils.commons

import android.util.TypedValue
import android.view.Window

class DialogSetting {

    /**
     * Height of the action bar in the window's theme, in pixels; 0 when the theme has none.
     */
    fun dialogToolbarSize(window: Window): Int {
        val value = TypedValue()
        if (!window.context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) return 0
        // data is a packed dimension converted with the current metrics. Example: 56dp at density
        // 2 gives 112 px.
        return TypedValue.complexToDimensionPixelSize(value.data, window.context.resources.displayMetrics)
    }
}
