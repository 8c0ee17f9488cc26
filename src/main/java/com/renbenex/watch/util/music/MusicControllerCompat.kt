package com.renbenex.watch.util.music

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.service.notification.NotificationListenerService

/**
 * Base of MusicController: holds the notification listener that media sessions are read through
 * and its AudioManager, and calls updateVolume whenever the system changes a stream's volume.
 */
open class MusicControllerCompat {

    companion object {
        private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        private const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }

    private var context: NotificationListenerService? = null
    private var audioManager: AudioManager? = null

    private val volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1)
            if (streamType != -1) {
                updateVolume(streamType)
            }
        }
    }

    open fun launch(context: NotificationListenerService) {
        this.context = context
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        context.registerReceiver(volumeReceiver, IntentFilter(VOLUME_CHANGED_ACTION))
    }

    open fun exit() {
        context?.unregisterReceiver(volumeReceiver)
        context = null
        audioManager = null
    }

    /** Called with the stream whose volume changed; subclasses tell the watch. */
    open fun updateVolume(streamType: Int) {
    }

    fun getMContext(): Context? = context

    fun getMAudioManager(): AudioManager? = audioManager

    fun getStreamVolume(streamType: Int): Int = audioManager?.getStreamVolume(streamType) ?: 0

    fun getStreamMaxVolume(streamType: Int): Int = audioManager?.getStreamMaxVolume(streamType) ?: 0
}
