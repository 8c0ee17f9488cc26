/*
 * Declares MIN_SUPPORTED_SDK as the Android 8.1 version code (API level 27).
 */
package com.renbenex.watch.util.googlehealth

const val MIN_SUPPORTED_SDK = android.os.Build.VERSION_CODES.O_MR1
