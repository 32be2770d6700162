package com.ub.lejka.utils

import android.util.Log

object LogUtils {

    /**
     * Writes an error line to the log under the given tag; obj names the caller and is not used.
     */
    fun logError(obj: Any, tag: String, message: String, throwable: Throwable? = null) {
        // With a null throwable only the message is logged.
        Log.e(tag, message, throwable)
    }
}
