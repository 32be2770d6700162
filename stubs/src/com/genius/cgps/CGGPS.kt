// Stand-in for the CGGPS location library (not served by any registry): the last known location from android.location.LocationManager.
package com.genius.cgps

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

class CGGPS(private val context: Context) {

    /**
     * The newest last known fix of the enabled providers, or null when none has one. Throws
     * ResolutionNeedException when no provider is enabled. The caller must hold a location
     * permission.
     */
    @SuppressLint("MissingPermission")
    fun lastLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        if (providers.isEmpty()) throw ResolutionNeedException("Location providers are disabled")
        return providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
