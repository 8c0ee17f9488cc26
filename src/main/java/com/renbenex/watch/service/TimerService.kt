/*
 * Counts the seconds of an exercise session in a foreground service and tracks the user's location
 * alongside it. Each second the countdown timer turns the elapsed seconds into hour, minute and
 * second extras, adds the total distance, broadcasts them as ACTION_TICK and refreshes the
 * notification. The location callback stores each fix in the database and adds its distance from
 * the previous fix to totalDistance. The companion flag ispaused is shared by both paths: while it
 * is set the timer shifts startTime forward, and the location callback only records the fix as the
 * new starting point. onCreate sets up the timer and location updates, and onStartCommand starts
 * the timer and promotes the service to the foreground.
 */
package com.renbenex.watch.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.renbenex.watch.R
import com.renbenex.watch.bean.LocationData
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.module.sport.ExercisingActivity
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import java.util.Timer
import java.util.concurrent.TimeUnit

/**
 *description： 用于应该后台执行时间计时
 */
class TimerService : LifecycleService() {
    private val finishedIntent = Intent(ACTION_FINISHED)
    private val tickIntent = Intent(ACTION_TICK)

    private val finishIntent = Intent(ACTION_FINISHED)
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback

    private lateinit var timer: CountDownTimer

    /**
     * Elapsed active seconds. It can also be overwritten from the "watch_sync_duration" event.
     */
    private var duration = 0

    private val mTimer = Timer()

    private val mNotificationId = 124

    /**
     * Last fix seen, used as the start point of the next distance step; null until the first fix
     * arrives.
     */
    private var preLocation: Location? = null

    /**
     * Running distance in meters, summed from Location.distanceTo between consecutive fixes.
     */
    private var totalDistance = 0f

    /**
     * Set when a fix arrives and cleared after each tick broadcast, so it reports whether any fix
     * came in since the previous tick.
     */
    private var isLocationChanged = false

    private var watch: Watch? = null

    /**
     * Wall-clock start in milliseconds, stored as Int, and moved forward by 1000 for each paused
     * tick.
     */
    private var startTime = 0

    private var iconNotification: Bitmap? = null

    companion object {
        const val ACTION_FINISHED = "com.sector_renbenex.smartwatches.ACTION_FINISHED"
        const val ACTION_TICK = "com.sector_renbenex.smartwatches.ACTION_TICK"
        const val TIME_SECOND_KEY = "timeSecond"
        const val TIME_MINUTE_KEY = "timeMinute"
        const val TIME_HOUR_KEY = "timeHour"

        const val IS_LOCATION_CHANGED = "isLocationChanged"
        const val TOTAL_DISTANCE = "total_distance"
        /**
         * Shared across instances and read by both the timer and the location callback; in this
         * file it is only ever set to false.
         */
        var ispaused = false
        private val COUNTDOWN_INTERVAL = TimeUnit.SECONDS.toMillis(1)
        /**
         * One year of countdown, so in practice the timer runs until the service is stopped, not
         * until onFinish.
         */
        private val COUNTDOWN_LENGTH = TimeUnit.DAYS.toMillis(365)
    }

    override fun onCreate() {
        super.onCreate()
        timer = createTimer()
        if (!WatchSPUtil.getWatchName().isNullOrEmpty()) {
            watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName());
        }
        startLocation();

        //同步已计时长，秒形式
        XEventBus.observe<String>(this, "watch_sync_duration") {
            // The payload is a seconds string; a non-numeric value makes toInt throw.
            duration = it.toInt()
        }
        XEventBus.observe<String>(this, "watch_stop_timer_service") {
            ispaused = false
            // Clears the pause first so a later session does not start already paused.
            this.stopSelf()
        }

    }

    private fun createTimer() : CountDownTimer {
        return object : CountDownTimer(COUNTDOWN_LENGTH, COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                if (!ispaused){
                    // For factory "2", duration counts ticks, starting from any synced value.
                    // Otherwise it is wall time since startTime, so missed ticks do not lose
                    // seconds.
                    duration = if(WatchSPUtil.getWatchFactory() == "2"){
                        (++duration)
                    } else{
                        ((TimeUtils.getNowMills() - startTime).toInt() / 1000)
                    }
                    // Example: duration 3725 gives 5 seconds, 2 minutes and 1 hour.
                    val secondTime = duration % 60
                    val timeMinute = duration / 60 % 60
                    val timeHour = duration / 3600
                    tickIntent.putExtra(TIME_SECOND_KEY, secondTime)
                    tickIntent.putExtra(TIME_MINUTE_KEY, timeMinute)
                    tickIntent.putExtra(TIME_HOUR_KEY, timeHour)
                    tickIntent.putExtra(IS_LOCATION_CHANGED, isLocationChanged)
                    tickIntent.putExtra(TOTAL_DISTANCE, totalDistance)

                    sendBroadcast(tickIntent)
                    isLocationChanged = false

                    updateNotification()
                } else{
                    // While paused, startTime moves forward 1000 ms each tick, so the wall-clock
                    // formula leaves paused time out of duration.
                    startTime += 1000
                }
            }

            /**
             * Only reached after COUNTDOWN_LENGTH; it broadcasts ACTION_FINISHED and stops the
             * service.
             */
            override fun onFinish() {
                sendBroadcast(finishedIntent)
                stopSelf()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        mTimer.cancel()
        // Location updates are tied to the service, so they must be removed here to stop callbacks
        // after it is destroyed.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Every start command restarts the countdown and resets startTime, so a repeated start
        // resets the wall-clock base.
        timer.start()
        startTime = TimeUtils.getNowMills().toInt()
        generateForegroundNotification()
        // START_STICKY asks the system to recreate the service if it is killed.
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Binding is not supported; clients talk to the service through broadcasts and XEventBus.
        return null
    }
    private fun generateForegroundNotification() {
        // The channel must exist on Android O and later before a notification can be posted to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("SPORT_RUNNING_CHANNEL", "SECTOR_MORALLATO_LOCATION_RUNNING_SERVICE", NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(notificationChannel)
        }
        // On Android Q and later, the location foreground type is passed so location access
        // continues while the app is in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            startForeground(
                    mNotificationId,
                    getNotification("moving..."),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else{
            startForeground(mNotificationId, getNotification("moving..."))
        }
    }

    private fun getNotification(content: String): Notification {
        iconNotification = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
        val intent = Intent(this, ExercisingActivity::class.java)
        // Tapping the notification opens ExercisingActivity. FLAG_IMMUTABLE meets the requirement
        // of newer Android versions for PendingIntents.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, "SPORT_RUNNING_CHANNEL")
                .setContentTitle(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(iconNotification)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setSilent(true)
                .build()
    }

    private fun updateNotification() {
        val notification = getNotification(getString(R.string.moving))
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Reusing mNotificationId replaces the foreground notification instead of adding a new
        // one.
        notificationManager.notify(mNotificationId, notification)
    }

    private fun startLocation() {

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                if (locationResult.lastLocation != null) {
                    val location = locationResult.lastLocation
                    LogUtils.d("""
                经度：${location?.longitude}
                经度：${location?.latitude}
                """.trimIndent())

                    // While paused, the fix only replaces preLocation, so the distance moved
                    // during the pause is never added.
                    if (ispaused){
                        preLocation = location
                        return
                    }

                    if (location != null){
                        isLocationChanged = true

                        // Each fix is stored with id 0, the watch dao id, latitude, longitude and
                        // the current time in seconds.
                        WatchDatabase.getInstance(applicationContext)?.locationDataDao?.insertLocationData(
                                LocationData(0, WatchSPUtil.getWatchDaoID(), location.latitude, location.longitude, (TimeUtils.getNowMills() / 1000).toInt()))

                        // The first fix has no predecessor and adds no distance.
                        preLocation?.let {
                            totalDistance += location.distanceTo(it)
                            LogUtils.d("total distance:$totalDistance")
                        }
                        preLocation = location
                    }
                }
            }
        }
        locationRequest = LocationRequest.create().apply {
            // Fixes are requested about every 10 s at high accuracy, and accepted as often as
            // every 5 s.
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        // Callbacks arrive on the current thread's looper, which in onCreate is the main looper.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())

    }
}
