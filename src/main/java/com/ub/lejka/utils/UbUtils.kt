/*
 * Lets code that has no Context of its own read strings and resources through the Context stored
 * by init. Every getter throws IllegalStateException until init has run.
 */
package com.ub.lejka.utils

import android.content.Context
import android.content.res.Resources

object UbUtils {

    private var context: Context? = null

    fun init(context: Context){
        this.context = context
    }

    @JvmStatic
    fun getString(id: Int, vararg parameters: Any) : String {
        val context = context ?: throw IllegalStateException("Context in UbUtils not initialized. Please call UbUtils.init in your Application instance")
        return context.getString(id, *parameters)
    }

    @JvmStatic
    fun getResources() : Resources {
        val context = context ?: throw IllegalStateException("Context in UbUtils not initialized. Please call UbUtils.init in your Application instance")
        return context.resources
    }
    @JvmStatic
    fun getStatusBarHeight(): Int {
        // Looks up the platform's "status_bar_height" dimension by name. getIdentifier returns 0
        // when it is absent, which yields a height of 0.
        val resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) getResources().getDimensionPixelSize(resourceId) else 0
    }
}
