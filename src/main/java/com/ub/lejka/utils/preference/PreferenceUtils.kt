/*
 * Opens the private preferences file named by KEY_SETTINGS through the context held by the
 * application component; edit() calls getPref() each time and returns a fresh editor that the
 * caller must apply or commit.
 */
package com.ub.lejka.utils.preference

import android.content.Context
import android.content.SharedPreferences

import com.ub.lejka.BaseApplication

import kotlin.jvm.JvmStatic

object PreferenceUtils {
    @JvmStatic
    fun getPref(): SharedPreferences {
        val component = BaseApplication.appComponent
        return component.context.getSharedPreferences(PreferenceKeys.KEY_SETTINGS, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun edit(): SharedPreferences.Editor {
        return getPref().edit()
    }
}
