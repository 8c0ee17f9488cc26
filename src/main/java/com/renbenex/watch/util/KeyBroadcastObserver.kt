package com.renbenex.watch.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Calls its listener on each broadcast of one action while listening; the base of
 * PowerKeyObserver and VolumeKeyObserver.
 */
abstract class KeyBroadcastObserver(private val context: Context, private val action: String) {

    private var listener: (() -> Unit)? = null
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == action) {
                listener?.invoke()
            }
        }
    }

    protected fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /** A second start while listening registers nothing more. */
    fun startListen() {
        if (registered) return
        context.registerReceiver(receiver, IntentFilter(action))
        registered = true
    }

    fun stopListen() {
        if (!registered) return
        context.unregisterReceiver(receiver)
        registered = false
    }
}
