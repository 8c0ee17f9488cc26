package com.renbenex.watch.util

import android.content.Context
import android.content.Intent

/**
 * Reports a press of the power key, seen as the screen turning off, while listening.
 */
class PowerKeyObserver(context: Context) : KeyBroadcastObserver(context, Intent.ACTION_SCREEN_OFF) {

    fun setPowerKeyListener(listener: () -> Unit) = setListener(listener)
}
