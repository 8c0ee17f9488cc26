/*
 * Keeps a foreground service running and plays a looping ring sound so the phone can be found from
 * the watch. Playback follows "start" and "stop" messages on the watch_find_phone event. While the
 * sound plays, the power and volume key observers post "stop" on the same event, so a key press
 * silences it through the same path. On API P and above, the audio route moves to the speaker
 * before ringing and is restored on stop or destroy. onStartCommand posts the foreground
 * notification, or shuts the service down for ACTION_STOP.
 */
package com.renbenex.watch.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.VibrateUtils
import com.renbenex.watch.R
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.util.PowerKeyObserver
import com.renbenex.watch.util.VolumeKeyObserver

class KeepRunningService : LifecycleService() {
    /**
     * One fixed id, so repeated start commands replace the same notification instead of adding
     * more.
     */
    private val mNotificationId = 123
    private lateinit var audioManager: AudioManager
    /**
     * Non-null exactly while a ringing session is active; the start and stop branches and
     * onDestroy test it so the player is never created or released twice.
     */
    private var mediaPlayer: MediaPlayer? = null

    var mNotificationManager: NotificationManager? = null
    private var notification: Notification? = null
    private var iconNotification: Bitmap? = null
    private var mVolumeKeyObserver: VolumeKeyObserver? = null
    private var mPowerKeyObserver: PowerKeyObserver? = null
    /**
     * Null when no route is saved; setAudioRouteToSpeaker sets it, and restoreAudioRoute clears it
     * together with using savedSpeakerphoneOn.
     */
    private var savedAudioMode: Int? = null
    private var savedSpeakerphoneOn = false

    override fun onCreate() {
        super.onCreate()

        mPowerKeyObserver = PowerKeyObserver(this).apply {
            setPowerKeyListener {
                XEventBus.post("watch_find_phone", "stop")
            }
        }

        mVolumeKeyObserver = VolumeKeyObserver(this).apply {
            setVolumeKeyListener {
                XEventBus.post("watch_find_phone", "stop")
            }
        }

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        XEventBus.observe<String>(this, "watch_find_phone") {
            LogUtils.file("EventName.WATCH_FIND_PHONE:$it")
            if (it == "start") {
                // Only the first start of a session builds the player and starts the key
                // observers; a repeated start just calls start on the existing player.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, R.raw.ring)
                    mediaPlayer?.isLooping = true // 設定循環播放
                    // Below API P the speaker route is never changed, so savedAudioMode stays null
                    // and the later restore returns at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val audioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                        mediaPlayer?.setAudioAttributes(audioAttributes)
                        setAudioRouteToSpeaker()
                    }
                    mPowerKeyObserver?.startListen()
                    mVolumeKeyObserver?.startListen()
                }

                mediaPlayer?.start()
            } else if (it == "stop") {
                // A stop with no active player is ignored, so a second stop from a key observer
                // does nothing.
                if (mediaPlayer != null) {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    mVolumeKeyObserver?.stopListen()
                    mPowerKeyObserver?.stopListen()
                    VibrateUtils.cancel()
                    restoreAudioRoute()
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY on both paths means the system does not recreate the service after
        // killing it.
        when (intent?.action) {
            ACTION_STOP -> {
                stopForeground(true)
                stopSelf()
                return START_NOT_STICKY
            }
        }
        generateForegroundNotification()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Same cleanup as the stop message, so destroying the service during ringing still
        // releases the player and restores the audio route.
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
            VibrateUtils.cancel()
            restoreAudioRoute()
        }
        mVolumeKeyObserver?.stopListen()
        mPowerKeyObserver?.stopListen()
        super.onDestroy()
    }

    @SuppressLint("ForegroundServiceType")
    private fun generateForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "myServiceChannel"
            val channelName = getString(R.string.outdoor_running)
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }

        val notificationIntent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE)

        // Uses the channel id created above; on API S and above the notification is rebuilt to
        // request immediate display instead of a deferred one.
        val notification: Notification = NotificationCompat.Builder(this, "myServiceChannel")
            .setContentTitle("Running")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setSilent(true)
            .build()
            .let { if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) it else Notification.Builder.recoverBuilder(this, it)
                .setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE).build() }

        // On API Q and above the service goes foreground with the location type only after the
        // callback reports at least one location permission granted; if none is granted,
        // startForeground is never called, and any exception there is logged instead of thrown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).callback { isAllGranted, granted, deniedForever, denied ->
                if (granted.size > 0) {
                    try {
                        startForeground(mNotificationId, notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
                    } catch (e: Exception) {
                        LogUtils.e(e)
                    }
                }
            }.request()
        } else {
            startForeground(mNotificationId, notification)
        }
    }

    private fun setAudioRouteToSpeaker() {
        // Only the first call saves the original mode and speaker state, so a later call in the
        // same session does not overwrite them with the speaker route.
        if (savedAudioMode == null) {
            savedAudioMode = audioManager.mode
            savedSpeakerphoneOn = audioManager.isSpeakerphoneOn
        }
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION // 或 AudioManager.MODE_NORMAL
        audioManager.stopBluetoothSco()
        audioManager.isBluetoothScoOn = false
        audioManager.isSpeakerphoneOn = true
    }

    private fun restoreAudioRoute() {
        // Clearing the saved mode lets the next session capture the route afresh.
        val mode = savedAudioMode ?: return
        audioManager.mode = mode
        audioManager.isSpeakerphoneOn = savedSpeakerphoneOn
        savedAudioMode = null
    }

    companion object {
        const val ACTION_STOP = "com.sector_renbenex.smartwatches.stop"
    }
}
