/*
 * Holds one app's package name, display label and optional icon Drawable.
 */
package com.renbenex.watch.util.googlehealth

import android.graphics.drawable.Drawable

data class HealthConnectAppInfo(
    val packageName: String,
    val appLabel: String,
    val icon: Drawable?
)
