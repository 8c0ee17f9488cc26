package com.renbenex.watch.service

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import com.blankj.utilcode.util.LogUtils
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.util.music.MusicController

/**
 * Receives the phone's notifications once the user grants notification access. Each posted one is
 * handed to the connected watch's factory, which sends it only when the user switched that app on
 * (NotificationActivity). While connected it also runs the MusicController that carries the
 * watch's music commands to the phone's media sessions.
 */
class NotificationService : NotificationListenerService(), LifecycleOwner {

    /** Gives the service the lifecycle its event observer needs, as LifecycleService does. */
    private val dispatcher = ServiceLifecycleDispatcher(this)

    override fun getLifecycle(): Lifecycle = dispatcher.lifecycle

    companion object {
        /** Set while the system has this listener connected. */
        private var musicController: MusicController? = null

        @JvmStatic
        fun isEnabled(context: Context): Boolean =
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

        /** Opens the system screen where the user grants notification access. */
        @JvmStatic
        fun openNotificationAccess(context: Context) {
            context.startActivity(
                Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /**
         * The system does not always bind the listener again after the app was killed. Turning the
         * component off and on makes it bind; nothing is done while it is connected.
         */
        @JvmStatic
        fun ensureCollectorRunning(context: Context) {
            if (musicController != null) return
            val component = ComponentName(context, NotificationService::class.java)
            val packageManager = context.packageManager
            packageManager.setComponentEnabledSetting(
                component,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            packageManager.setComponentEnabledSetting(
                component,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }

        /** A factory-2 watch's music command (0 play/pause, 1/2 volume, 3 next, 4 previous). */
        @JvmStatic
        fun musicControl(command: Int) {
            musicController?.onDataCallback(command)
        }
    }

    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
        super.onCreate()
        // A factory-1 watch's music command, in the k6 codes that receiveWatchCommand takes.
        XEventBus.observe<Int>(this, "watch_factory1_music_command") {
            musicController?.receiveWatchCommand(it)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        return super.onBind(intent)
    }

    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        musicController = MusicController().also { it.launch(this) }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        musicController?.exit()
        musicController = null
    }

    /**
     * The app's own notifications, ongoing ones (players, downloads, foreground services) and ones
     * without both a title and a text are not messages, so they are not forwarded.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.packageName == packageName || sbn.isOngoing) return
        if (WatchSPUtil.watchName.isEmpty()) return
        val extras = sbn.notification.extras
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        if (title == null || text == null) return
        val watchFactory =
            WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.watchName)?.init(this) ?: return
        if (watchFactory.isConnected()) {
            LogUtils.d("notification:${sbn.packageName}")
            watchFactory.sendMessageNotification(sbn.packageName, title, text)
        }
    }
}
