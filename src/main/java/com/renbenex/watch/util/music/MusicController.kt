/*
 * Relays media playback between the phone's active media sessions and a connected watch. launch,
 * given a NotificationListenerService, fetches the MediaSessionManager and picks a controller via
 * autoSwitchActiveController. Watch commands from receiveWatchCommand, onDataCallback or the
 * BleConnector callback pick it again, then send media key presses or change the volume. A
 * MyCallback on the chosen MediaControllerCompat feeds updatePlaybackState and updateMetadata,
 * which send state, track data and volume through one of three SDKs, chosen by
 * WatchSPUtil.watchFactory ("1", "2" or "3"). launch must run first since it sets
 * mMediaSessionManager; exit undoes its registration and releases the controller.
 */
package com.renbenex.watch.util.music

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.os.Handler
import android.os.RemoteException
import android.service.notification.NotificationListenerService
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL
import ce.com.cenewbluesdk.proxy.BleFactory
import com.android.mltcode.blecorelib.bean.MusicInfo
import com.android.mltcode.blecorelib.listener.OnResultListener
import com.android.mltcode.blecorelib.manager.BluetoothWristManager
import com.android.mltcode.blecorelib.mode.ErrorCode
import com.blankj.utilcode.util.LogUtils
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleMusicControl
import com.valrevia.smable3.entity.MusicAttr
import com.valrevia.smable3.entity.MusicCommand
import com.valrevia.smable3.entity.MusicEntity
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MusicController : MusicControllerCompat() {

    companion object {
        const val LOG_HEADER: String = "MusicController"

        /**
         * Turns a playback state into a log-friendly name: a null state gives "null", and any
         * state outside the five listed gives "OTHER".
         */
        private fun getState(playbackState: PlaybackStateCompat?): String {
            if (playbackState == null) return "null"
            return when (playbackState.state) {
                PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
                PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
                PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
                PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
                PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
                else -> "OTHER"
            }
        }

        const val cmd = "3-"
        const val cmdphone = "08-"
        const val cmdlocal = "11-"
        var cmdphoneFirstCall = true
        var musicRunning = false
        var hasFocus = true;

        fun prePlay():Boolean{
            return false
        }

        fun prePause():Boolean{
            return false
        }

        fun preVol():Boolean{
            return false
        }

        fun preVolValue():Int{
            return -1
        }
    }

    /**
     * Numeric music command codes. receiveWatchCommand matches incoming watch events against them,
     * and the factory "1" path sends them as the K6 music-control type.
     */
    private val MUSIC_CMD_PLAY = 1
    private val MUSIC_CMD_PAUSE = 2
    private val MUSIC_CMD_STOP = 3
    private val MUSIC_CMD_BACKWARD = 4
    private val MUSIC_CMD_FORWARD = 5
    private val MUSIC_CMD_PP = 6
    private val MUSIC_CMD_CONTENT = 7

    private val MUSIC_CMD_VOLUME_UP = 8
    private val MUSIC_CMD_VOLUME_DOWN = 9

    private val MUSIC_CMD_VOLUME_VALUE = 10

    private var loadStatus: Int = 0
    /**
     * Fallback code sent by sendFactory1StateCMD when the state is neither paused nor playing.
     */
    private var MUSIC_CMD_NULL: Int = 0

    /**
     * Always the callback registered on mActiveMediaController; releaseActiveController
     * unregisters this exact instance, so it may only be replaced after the old controller is
     * released.
     */
    private var mCallback = MyCallback()
    /**
     * Last seen playback state code, used to decide play versus pause for toggle commands;
     * PlaybackState and PlaybackStateCompat share the same constant values, so either kind can be
     * stored here.
     */
    private var currentPlayerState = 0
    /**
     * Time of the last volume send, in milliseconds, used by updateVolume to drop bursts that
     * arrive within 150 ms.
     */
    private var tempTime = 0L

    private var mActiveMediaController: android.support.v4.media.session.MediaControllerCompat? = null
    private var mMediaSessionManager: android.media.session.MediaSessionManager? = null

    /**
     * Sets up session tracking when the notification listener starts; any exception, such as a
     * SecurityException from getActiveSessions when the listener lacks access, ends launch
     * silently.
     */
    @SuppressLint("SwitchIntDef")
    override fun launch(context: NotificationListenerService) {
        super.launch(context)
        LogUtils.d("launch......................")
        try {
            mMediaSessionManager =
                context.getSystemService(Context.MEDIA_SESSION_SERVICE) as android.media.session.MediaSessionManager
            var mMediaControllers: List<android.media.session.MediaController>? = null
            // Local copy so Kotlin can smart-cast the nullable field to non-null inside the if
            // block.
            val mMediaSessionManager = mMediaSessionManager
            if (mMediaSessionManager != null) {
                // Sessions are listed in priority order, most important first, so index 0 is
                // treated as the current player throughout this class.
                mMediaControllers = mMediaSessionManager.getActiveSessions(
                    ComponentName(
                        context,
                        context.javaClass
                    )
                )
            }
            if (mMediaControllers != null && mMediaControllers.isNotEmpty()) {
                if (mMediaControllers[0].playbackState != null) {
                    currentPlayerState = mMediaControllers[0].playbackState!!.state
                }
            }
            // isRelease stays false here, so an empty session list keeps any existing controller
            // and only sends a zero track duration.
            autoSwitchActiveController(mMediaControllers)
            // With no saved watch name there is no factory to check, so the BLE callback is not
            // registered.
            if (WatchSPUtil.watchName.isNullOrEmpty()) return
            // Only factory "3" watches deliver commands through BleConnector, so only they get
            // mBleHandleCallback.
            when (WatchUtil.instance?.getWatch(WatchSPUtil.watchName)?.factory) {
                "3" -> {
                    BleConnector.addHandleCallback(mBleHandleCallback)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Handles a numeric command from the watch: it refreshes the session list and active
     * controller first, so the key press goes to the player that is current right now. Codes not
     * listed below, such as 7 or 10, only cause that refresh.
     */
    fun receiveWatchCommand(event: Int) {
        LogUtils.d("music control = $event state = $currentPlayerState")
        var mMediaControllers: List<android.media.session.MediaController>? = null
        val mMediaSessionManager = mMediaSessionManager
        if (mMediaSessionManager != null) {
            mMediaControllers = mMediaSessionManager.getActiveSessions(
                ComponentName(
                    getMContext()!!,
                    getMContext()!!.javaClass
                )
            )
        }
        if (mMediaControllers != null && mMediaControllers.isNotEmpty()) {
            if (mMediaControllers[0].playbackState != null) {
                currentPlayerState = mMediaControllers[0].playbackState!!.state
            }
        }
        autoSwitchActiveController(mMediaControllers,true)
        // Stop has no key of its own here; both pause (2) and stop (3) send a pause key press.
        if (event == MUSIC_CMD_PAUSE || event == MUSIC_CMD_STOP) {
            sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PAUSE)
        } else if (event == MUSIC_CMD_PLAY) {
            sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY)
        } else if (event == MUSIC_CMD_FORWARD) {
            sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT)
        } else if (event == MUSIC_CMD_BACKWARD) {
            sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
        } else if (event == MUSIC_CMD_VOLUME_UP) {
            // Adjusts the volume of the current audio focus stream and shows the system volume
            // panel with a feedback sound.
            val mAudio = getMAudioManager()
            mAudio?.adjustVolume(
                AudioManager.ADJUST_RAISE,
                AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
            )
        } else if (event == MUSIC_CMD_VOLUME_DOWN) {
            val mAudio = getMAudioManager()
            mAudio?.adjustVolume(
                AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
            )
        } else if (event == MUSIC_CMD_PP) {
            // Toggle uses the state just read from the first session. For example, STATE_PAUSED
            // sends PLAY and STATE_PLAYING sends PAUSE; buffering or any other state sends
            // nothing.
            when (currentPlayerState) {
                PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> sendMediaKeyEvent(
                    KeyEvent.KEYCODE_MEDIA_PLAY
                )
                PlaybackStateCompat.STATE_PLAYING -> sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PAUSE)
            }
        }
    }

    /**
     * Receives commands from factory "3" watches through BleConnector; it is added in launch and
     * removed in exit.
     */
    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onHIDValueChange(value: Int) {
            // HID values 0, 1 and 2 only refresh the active controller and send no key.
            if (value == 0 || value == 1 || value == 2) {
                var mMediaControllers: List<MediaController>? = null
                val mMediaSessionManager = mMediaSessionManager
                if (mMediaSessionManager != null) {
                    mMediaControllers = mMediaSessionManager.getActiveSessions(
                        ComponentName(
                            getMContext()!!,
                            getMContext()!!.javaClass
                        )
                    )
                }
                if (mMediaControllers != null && mMediaControllers.isNotEmpty()) {
                    if (mMediaControllers[0].playbackState != null) {
                        currentPlayerState = mMediaControllers[0].playbackState!!.state
                    }
                }
                autoSwitchActiveController(mMediaControllers,true)
            }
        }

        override fun onReceiveMusicCommand(musicCmd: MusicCommand) {
            when (musicCmd) {
                // Only playback commands refresh the controller first; volume commands act on
                // AudioManager and need no session.
                MusicCommand.PLAY, MusicCommand.PAUSE, MusicCommand.TOGGLE, MusicCommand.NEXT, MusicCommand.PRE -> {
                    var mMediaControllers: List<MediaController>? = null
                    val mMediaSessionManager = mMediaSessionManager
                    if (mMediaSessionManager != null) {
                        mMediaControllers = mMediaSessionManager.getActiveSessions(
                            ComponentName(
                                getMContext()!!,
                                getMContext()!!.javaClass
                            )
                        )
                    }
                    if (mMediaControllers != null && mMediaControllers.isNotEmpty()) {
                        if (mMediaControllers[0].playbackState != null) {
                            currentPlayerState = mMediaControllers[0].playbackState!!.state
                        }
                    }
                    autoSwitchActiveController(mMediaControllers,true)
                }
                else -> {}
            }
            when (musicCmd) {
                MusicCommand.PLAY -> sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY)
                MusicCommand.PAUSE -> sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PAUSE)
                // TOGGLE sends the combined play/pause key and leaves the choice to the player,
                // unlike MUSIC_CMD_PP, which chooses from currentPlayerState.
                MusicCommand.TOGGLE -> sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
                MusicCommand.NEXT -> sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT)
                MusicCommand.PRE -> sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
                MusicCommand.VOLUME_UP -> {
                    val mAudio = getMAudioManager()
                    mAudio?.adjustVolume(
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
                    )
                }
                MusicCommand.VOLUME_DOWN -> {
                    val mAudio = getMAudioManager()
                    mAudio?.adjustVolume(
                        AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Chooses which session to follow. If the top session's package differs from the current
     * controller, it switches to the top one. If the package is the same but the current
     * controller is not playing, it switches to the first session that is playing. Example:
     * current A paused with sessions [A paused, B playing] switches to B; [A paused, B paused]
     * keeps A.
     */
    private fun autoSwitchActiveController(activeMediaControllers: List<MediaController>?,isRelease:Boolean = false) {

        if (activeMediaControllers != null && activeMediaControllers.isNotEmpty()) {
            if (mActiveMediaController?.packageName != activeMediaControllers[0].packageName) {
                assignActiveController(activeMediaControllers[0])
            } else {
                try {
                    val currentActiveControllerState =
                        mActiveMediaController?.playbackState != null && mActiveMediaController?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

                    // Reading playbackState goes across to the player's process, hence the
                    // RemoteException fallback to the top session below.
                    if (!currentActiveControllerState) {
                        activeMediaControllers.forEach {
                            if (it.playbackState != null && it.playbackState?.state == PlaybackState.STATE_PLAYING) {
                                assignActiveController(it)
                                return
                            }
                        }
                    }
                } catch (e: RemoteException) {
                    assignActiveController(activeMediaControllers[0])
                }
            }
        } else {
            // isRelease drops the current controller when no session exists. A track duration of
            // "0" is then sent through BleConnector whatever the watch factory is.
            if(isRelease){
                releaseActiveController()
            }
            (BleConnector.updateMusic(BleMusicControl(MusicEntity.TRACK, MusicAttr.TRACK_DURATION, "0")))
        }
    }


    /**
     * Cleanup errors are ignored so that super.exit() still runs.
     */
    override fun exit() {
        try {
            BleConnector.removeHandleCallback(mBleHandleCallback)
            releaseActiveController()
        } catch (e: Exception) {

        }
        super.exit()
    }


    /**
     * Sends a full press, down then up, as a hardware media button would; nothing is sent when no
     * controller is active.
     */
    private fun sendMediaKeyEvent(keyCode: Int) {
        if (mActiveMediaController != null) {
            mActiveMediaController!!.dispatchMediaButtonEvent(
                KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    keyCode
                )
            )
            mActiveMediaController!!.dispatchMediaButtonEvent(
                KeyEvent(
                    KeyEvent.ACTION_UP,
                    keyCode
                )
            )
        }
    }


    /**
     * Sends the music volume as a fraction of its maximum. Sends within 150 ms of the previous one
     * are dropped unless the volume is at 0 or at maximum, so the end values always get through.
     */
    override fun updateVolume(streamType: Int) {
        val currentVolume = getStreamVolume(streamType)
        val maxVolume = getStreamMaxVolume(streamType)
        if (System.currentTimeMillis() - tempTime <= 150 && currentVolume != 0 && currentVolume != maxVolume) {
            return
        }
        tempTime = System.currentTimeMillis()
        // Example: volume 7 of 15 is 0.4666…, sent as "0.47". When the maximum is 0, the division
        // gives NaN and keepTwoDecimal returns "0.00".
        val result = keepTwoDecimal((currentVolume.toFloat() / maxVolume))
        if (WatchSPUtil.watchFactory == "3") {
            BleConnector.updateMusic(BleMusicControl(MusicEntity.PLAYER, MusicAttr.PLAYER_VOLUME, result))
        }
        if (WatchSPUtil.watchFactory == "2") {
            // Factories "1" and "2" take a whole percentage, so "0.47" becomes 47.
            sendFactory2MusicControl(volume = (result.toFloat() * 100).toInt())
        }
        if (WatchSPUtil.watchFactory == "1") {
            // A percentage from 0 to 100 fits in one signed byte, which is the single-byte payload
            // of the K6 volume command.
            val data = (result.toFloat() * 100).toInt().toByte()
            val musicControl =K6_DATA_TYPE_MUSIC_CONTROL(MUSIC_CMD_VOLUME_VALUE, byteArrayOf(data))
            BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_MUSIC_CONTROL(musicControl)
        }
    }


    /**
     * Formats with at most two decimals and always uses '.' as the separator, whatever the device
     * locale. Trailing zeros are dropped, so 0.5 gives "0.5" and 1.0 gives "1". NaN and infinity
     * give "0.00".
     */
    fun keepTwoDecimal(value: Float): String {
        val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
        return when {
            java.lang.Float.isInfinite(value) || java.lang.Float.isNaN(value) -> {
                "0.00"
            }
            else -> {
                // BigDecimal built from the float's shortest decimal string avoids binary
                // expansion digits. Rounding is DecimalFormat's default half-even, so 0.125
                // becomes "0.12".
                decimalFormat.format(BigDecimal(value.toString()))
            }
        }
    }

    /**
     * Stores the new state, maps it to the smable3 state byte and forwards it to the watch. A
     * paused or stopped player also makes it look for another session that is playing.
     */
    fun updatePlaybackState(state: PlaybackStateCompat?) {
        if (state == null) return
        currentPlayerState = state.state
        val playbackState: Byte = when (state.state) {
            PlaybackStateCompat.STATE_PLAYING -> com.valrevia.smable3.entity.PlaybackState.PLAYING.mState
            // Stopped is reported to the watch as paused.
            PlaybackStateCompat.STATE_PAUSED, PlaybackState.STATE_STOPPED -> com.valrevia.smable3.entity.PlaybackState.PAUSED.mState
            PlaybackStateCompat.STATE_FAST_FORWARDING -> com.valrevia.smable3.entity.PlaybackState.FAST_FORWARDING.mState
            PlaybackStateCompat.STATE_REWINDING -> com.valrevia.smable3.entity.PlaybackState.REWINDING.mState
            else -> com.valrevia.smable3.entity.PlaybackState.UNKNOWN.mState
        }

        // Unknown states, such as buffering, send nothing to the watch.
        if (playbackState != com.valrevia.smable3.entity.PlaybackState.UNKNOWN.mState) {
            // Three parts: the state byte as text, the speed with one decimal, and a comma
            // followed by the position in whole seconds. Example: playing at 1.0 with position
            // 83500 ms gives [byte, "1.0", ",83"].
            val value: List<String> = listOf(
                playbackState.toString(),
                String.format(Locale.ENGLISH, "%.1f", state.playbackSpeed),
                "," + state.position / 1000
            )

            if (WatchSPUtil.watchFactory == "3") {
                BleConnector.updateMusic(
                    BleMusicControl(
                        MusicEntity.PLAYER,
                        MusicAttr.PLAYER_PLAYBACK_INFO,
                        value
                    )
                )
            }

            // Factory "2" gets no state message here, only a volume refresh.
            if (WatchSPUtil.watchFactory == "2") {
                updateVolume(AudioManager.STREAM_MUSIC)
            }

            if (WatchSPUtil.watchFactory == "1") {
                sendFactory1StateCMD(playbackState)
            }
        }
        if (playbackState == com.valrevia.smable3.entity.PlaybackState.PAUSED.mState) {
            // The ComponentName for getActiveSessions needs the context, so the search is skipped
            // without one.
            if (getMContext() == null) return
            var mMediaControllers: List<MediaController>? = null
            val mMediaSessionManager = mMediaSessionManager
            if (mMediaSessionManager != null) {
                mMediaControllers = mMediaSessionManager.getActiveSessions(
                    ComponentName(
                        getMContext()!!,
                        getMContext()!!.javaClass
                    )
                )
            }
            if (mMediaControllers != null && mMediaControllers.isNotEmpty()) {
                if (mMediaControllers[0].playbackState != null) {
                    currentPlayerState = mMediaControllers[0].playbackState!!.state
                }
            }
            autoSwitchActiveController(mMediaControllers,true)
        }
    }

    /**
     * Sends the current track's artist, album, title and duration to the watch, then refreshes the
     * volume.
     */
    fun updateMetadata(metadata: MediaMetadataCompat?) {
        if (metadata == null) return
        // A missing text field becomes a single space rather than null or empty.
        val playerText = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: " "
        val albumText = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) ?: " "
        var titleText = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: " "
        // Duration goes from milliseconds to whole seconds; a missing duration reads as 0.
        val duration =
            (metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) / 1000).toString()

        if (WatchSPUtil.watchFactory == "1") {
            LogUtils.d(titleText)
            // Factory "1" receives only the title, as UTF-8 bytes in a MUSIC_CMD_CONTENT message.
            val data2 = titleText.toByteArray(charset = Charsets.UTF_8)
            val musicContent =K6_DATA_TYPE_MUSIC_CONTROL(MUSIC_CMD_CONTENT, data2)
            BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_MUSIC_CONTROL(musicContent)
        }

        if (WatchSPUtil.watchFactory == "3") {
            BleConnector.updateMusic(BleMusicControl(MusicEntity.TRACK, MusicAttr.TRACK_ARTIST, playerText))
            BleConnector.updateMusic(BleMusicControl(MusicEntity.TRACK, MusicAttr.TRACK_ALBUM, albumText))
            BleConnector.updateMusic(BleMusicControl(MusicEntity.TRACK, MusicAttr.TRACK_TITLE, titleText))
            BleConnector.updateMusic(BleMusicControl(MusicEntity.TRACK, MusicAttr.TRACK_DURATION, duration))
        }
        updateVolume(AudioManager.STREAM_MUSIC)
        // Parsing the duration back to Int, or the SDK call itself, may throw; either is ignored
        // so the metadata update still completes.
        try {
            if (WatchSPUtil.watchFactory == "2") {
                sendFactory2MusicControl(
                    album = albumText,
                    musicName = titleText,
                    artist = playerText,
                    duration = duration.toInt(),
                    progress = 0,
                    isPlaying = 0
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Switches tracking to the given session. Any failure, such as a null context, is caught and
     * printed, leaving no active controller because the release has already happened.
     */
    private fun assignActiveController(mediaController: MediaController?) {
        try {
            LogUtils.d("assignActiveController")
            releaseActiveController()
            // Wraps the framework session token so the support-library MediaControllerCompat can
            // use it.
            val token = MediaSessionCompat.Token.fromToken(mediaController?.sessionToken)
            // A new callback starts with an empty cached title, so the new player's first titled
            // metadata is always forwarded.
            mCallback = MyCallback()
            val compat = MediaControllerCompat(getMContext() as Context, token)
            // Assigned before registerCallback because MyCallback.onSessionReady reads
            // mActiveMediaController.
            mActiveMediaController = compat
            // The Handler on the main looper delivers callbacks on the main thread; with no
            // context the Handler is null.
            compat.registerCallback(mCallback,getMContext()?.mainLooper?.let { looper -> Handler(looper) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Does nothing when no controller is held, so it can be called more than once.
     */
    private fun releaseActiveController() {
        LogUtils.d("MusicController releaseActiveController er -> ${mActiveMediaController?.packageName}")
        if (mActiveMediaController != null) {
            mActiveMediaController?.unregisterCallback(mCallback)
            mActiveMediaController = null
        }
    }

    /**
     * Sends paused (2) or playing (1) to a factory "1" watch with the one-byte payload 1. Other
     * states send MUSIC_CMD_NULL (0). Nothing is sent while the K6 link is not connected.
     */
    private fun sendFactory1StateCMD(playbackState: Byte) {
        val data2 = byteArrayOf(1)
        var state = MUSIC_CMD_NULL
        if (playbackState == com.valrevia.smable3.entity.PlaybackState.PAUSED.mState) {
            state = MUSIC_CMD_PAUSE
        } else if (playbackState == com.valrevia.smable3.entity.PlaybackState.PLAYING.mState) {
            state = MUSIC_CMD_PLAY
        }
        if (BleFactory.getInstance().k6Proxy.isConnectOK) {
            val musicControl = K6_DATA_TYPE_MUSIC_CONTROL(state, data2)
            BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_MUSIC_CONTROL(musicControl)
        }
    }

    /**
     * Listens on the active controller and forwards its changes to the watch.
     */
    inner class MyCallback : MediaControllerCompat.Callback() {

        /**
         * Last forwarded title; metadata carrying the same title is dropped, so changes to artist
         * or album alone are not sent.
         */
        var title = ""
        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            updatePlaybackState(playbackState)
        }

        override fun onMetadataChanged(mediaMetadata: MediaMetadataCompat?) {
            val tempTitle = mediaMetadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: ""
            if (tempTitle != title) {
                updateMetadata(mediaMetadata)
                title = mediaMetadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: ""
            }
        }

        /**
         * Pushes the controller's current state and metadata in full, without checking or updating
         * the cached title.
         */
        override fun onSessionReady() {
            super.onSessionReady()
            updatePlaybackState(mActiveMediaController?.playbackState)
            updateMetadata(mActiveMediaController?.metadata)
            LogUtils.d("onSessionReady")
        }

        /**
         * Only drops the controller; another session is picked up on the next command or state
         * change.
         */
        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            releaseActiveController()
            LogUtils.d("onSessionDestroyed")
        }

        override fun onAudioInfoChanged(info: MediaControllerCompat.PlaybackInfo?) {
            super.onAudioInfoChanged(info)
            LogUtils.d(info)
        }

    }




    /**
     * Builds a MusicInfo for the factory "2" SDK. Empty strings and -1 mean "not given" and leave
     * that field unset, so callers pass only what changed, for example just a volume.
     */
    private fun sendFactory2MusicControl(
        album: String? = "",
        appName: String? = "",
        artist: String? = "",
        musicName: String? = "",
        duration: Int = -1,
        pkgName: String? = "",
        progress: Int = -1,
        isPlaying: Int = -1,
        volume: Int = -1
    ) {
        val info = MusicInfo()

        album?.let {
            if (it.isNotEmpty())
                info.album = album
        }

        appName?.let {
            if (it.isNotEmpty())
                info.appName = appName
        }

        artist?.let {
            if (it.isNotEmpty())
                info.artist = artist
        }

        // Duration is narrowed to Short, so only its low 16 bits are kept.
        if (duration > -1)
            info.duration = duration.toShort()

        musicName?.let {
            if (it.isNotEmpty())
                info.musicName = musicName
        }

        pkgName?.let {
            if (it.isNotEmpty())
                info.pkgName = pkgName
        }

        // The boolean is true only for an argument of 0, so updateMetadata's isPlaying = 0 sets it
        // to true.
        if (isPlaying != -1)
            info.isPlaying = isPlaying == 0

        if (progress != -1)
            info.progress = progress.toShort()

        if (volume != -1)
            info.volume = volume.toByte()

        // Results from the SDK are discarded.
        val listener: OnResultListener = object : OnResultListener {
            override fun onSuccess() {}
            override fun onError(errorCode: ErrorCode, errorMsg: String) {}
        }

        BluetoothWristManager.getInstance().bleDevice.controlMusic(info, true, listener)
    }

    /**
     * Handles the five single-digit watch codes: 0 toggles, 1 and 2 change volume, 3 is next and 4
     * is previous. Other codes are ignored. Unlike receiveWatchCommand, the session list is not
     * refreshed first.
     */
    fun onDataCallback(data: Int) {
        when(data){
            // Toggle relies on the cached currentPlayerState; any state other than paused, stopped
            // or playing sends nothing.
            0 -> when (currentPlayerState) {
                PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> sendMediaKeyEvent(
                    KeyEvent.KEYCODE_MEDIA_PLAY
                )
                PlaybackStateCompat.STATE_PLAYING -> sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PAUSE)
            }
            1 -> {
                val mAudio = getMAudioManager()
                mAudio?.adjustVolume(
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
                )
            }
            2 -> {
                val mAudio = getMAudioManager()
                mAudio?.adjustVolume(
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
                )
            }
            3 -> sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT)
            4 -> sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
        }
    }




}
