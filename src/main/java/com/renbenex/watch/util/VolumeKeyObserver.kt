package com.renbenex.watch.util

import android.content.Context

/**
 * Reports a press of a volume key, seen as the system's volume-changed broadcast, while listening.
 */
class VolumeKeyObserver(context: Context) :
    KeyBroadcastObserver(context, "android.media.VOLUME_CHANGED_ACTION") {

    fun setVolumeKeyListener(listener: () -> Unit) = setListener(listener)
}
