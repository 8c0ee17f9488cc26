package com.renbenex.watch.util

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent

/**
 * Controls whatever player holds the media session, the way a headset button does: each command
 * is a media key press (DOWN then UP) through AudioManager. Volume steps change the music stream.
 */
class MusicControlManager private constructor(context: Context) {

    private val audioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    companion object {
        @Volatile
        private var instance: MusicControlManager? = null

        @JvmStatic
        fun getInstance(context: Context): MusicControlManager =
            instance ?: synchronized(this) {
                instance ?: MusicControlManager(context).also { instance = it }
            }
    }

    fun play() = sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)

    fun pause() = sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)

    fun next() = sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT)

    fun previous() = sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)

    fun volumeUp() = audioManager.adjustStreamVolume(
        AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI
    )

    fun volumeDown() = audioManager.adjustStreamVolume(
        AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI
    )

    private fun sendMediaKey(keyCode: Int) {
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }
}
