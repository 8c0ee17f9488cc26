package com.renbenex.watch.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * Last known location of the phone, without starting a new fix.
 */
object GpsUtil {

    /**
     * The newest last-known fix of the enabled providers, or null when none has one or the
     * location permission is missing.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLocation(context: Context): Location? {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        var best: Location? = null
        for (provider in locationManager.getProviders(true)) {
            val location = try {
                locationManager.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                null
            } ?: continue
            if (best == null || location.time > best.time) {
                best = location
            }
        }
        return best
    }
}
