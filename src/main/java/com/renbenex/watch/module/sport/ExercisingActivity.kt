/*
 * Runs a live workout screen: after a countdown, or at once when launched with the from_watch
 * extra, it tells a connected watch to start the sport or starts TimerService and listens for its
 * tick broadcasts. Each tick replaces the hour, minute, second and distance fields, which drive
 * the shown time, distance and average pace, periodic status syncs back to the watch, and the map
 * track read from the location table. Watch status, heart-rate and finish events arrive through
 * XEventBus and feed the same pause, continue and stop helpers. Finishing goes through
 * saveWorkout, which inserts a WorkoutData row and opens WorkoutResultActivity.
 */
package com.renbenex.watch.module.sport

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.crrepa.ble.conn.bean.CRPTrainingInfo
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.databinding.ActivityExercisingBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.Watch4Factory
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.service.TimerService
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.ProgressFragmentDialog
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Status codes passed to sendAppSport through syncSportData; the watch_sport_status_changed
 * handler compares against the same values written as strings ("2" to "5").
 */
const val SPORT_STATUS_STOP = 0
const val SPORT_STATUS_START = 1
const val SPORT_STATUS_PAUSE = 2
const val SPORT_STATUS_CONTINUE = 3
const val SPORT_STATUS_STOP_FORCE = 4
const val SPORT_STATUS_SYNC = 5

/**
 * Handles clicks for the play/stop, map, lock and close controls, and receives the map from the
 * SupportMapFragment that is created on demand.
 */
class ExercisingActivity : BaseActivity<ActivityExercisingBinding>(), View.OnClickListener,
    OnMapReadyCallback {

    /**
     * DAO id of the current watch, used as the key for every location, heart-rate and sport query
     * and stored in the saved workout.
     */
    private var watchId: Int = 0
    /**
     * Set by stopSport after it posts watch_stop_timer_service, so onDestroy does not post that
     * event again.
     */
    private var isStopService:Boolean = false
    /**
     * watch and watchFactory stay null when no watch name is stored, in which case every
     * isConnected check falls back to false.
     */
    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null
    private var mapFragment: SupportMapFragment? = null
    private var map: GoogleMap? = null

    /**
     * Created together with the first map fragment and kept after destroyMap, so onResume can
     * refresh its provider while the map is shown.
     */
    private var followMeLocationSource: FollowMeLocationSource? = null
    /**
     * While true, the play/stop button only unlocks, and the lock and map buttons are hidden.
     */
    private var isLocked: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Ensures the watch's stop status ("4") runs the pause and stop steps only once.
     */
    private var isStopped: Boolean = false
    /**
     * True from a map-button click until the close button; updateTrack does nothing while it is
     * false.
     */
    private var isShowingMap: Boolean = false
    /**
     * Decremented at the end of each countdown run: 2 and 1 are shown as numbers, 0 shows the "go"
     * text and -1 starts the sport.
     */
    private var countDownNumber: Int = 3
    private var mAnimatorSet: AnimatorSet? = null
    /**
     * False for sports outside the distance-based set; tvDistance then shows elapsed time, and the
     * map, distance unit and pace views are hidden.
     */
    private var isShowMap: Boolean = true
    private var handler: Handler? = null
    /**
     * Raised by a tick broadcast that reports a location change and cleared by updateTrack.
     */
    private var isLocationChanged: Boolean = false
    /**
     * Lower bound, in seconds, of the next location query; it is advanced to the time of the last
     * row drawn, so each query reads only newer rows.
     */
    private var lastLocationTime: Int = 0
    private var lastLocation: Location? = null
    private var progressDialog: ProgressFragmentDialog? = null
    /**
     * Workout totals written into WorkoutData, filled from the watch's finished event or computed
     * in stopSport; start and end times are in seconds.
     */
    private var startTime: Int = 0
    private var endTime: Int = 0
    private var totalDistance = 0f
    private var duration: Int = 0
    private var calories: Int = 0
    private var avgHeartRate: Int = 0
    /**
     * Set while a non-sync status sent to a factory "2" watch awaits its reply; the next status
     * event clears it, and play/pause taps are ignored meanwhile.
     */
    private var isSyncing: Boolean = false
    private var steps: Int = 0
    private var track: Polyline? = null
    private var sportId: Int = 0

    /**
     * Elapsed time as reported by TimerService ticks; a sum of zero means no tick has arrived yet.
     */
    private var second: Int = 0
    private var minute: Int = 0
    private var hour: Int = 0
    /**
     * Milliseconds at onCreate. The S06 finish handler accepts a training record only if its
     * startTime lies within 10000 ms of this value.
     */
    private var startTimeTemp: Long = 0
    private var timerServiceIntent: Intent? = null
    /**
     * Minutes per kilometre. It is set only when distance is above zero; otherwise it stays 0.
     */
    private var avgPace = 0f
    override fun getInflater(): (LayoutInflater) -> ActivityExercisingBinding {
        return ActivityExercisingBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    /**
     * initData runs first because initSportData sets isShowMap, which initView reads to hide
     * views. The event listeners are registered after the views are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake only when the stored setting asks for it.
        if (WatchSPUtil.getKeepScreenAlwaysOn()) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initData()
        initSectorView()
        initView()
        initEventListener()
        startTimeTemp = System.currentTimeMillis()
    }

    private fun initData() {
        if (WatchSPUtil.getWatchName() != null) {
            watch = WatchUtil.instance?.getWatch(WatchSPUtil.getWatchName())
            watchFactory = WatchUtil.instance?.getWatchFactory(WatchSPUtil.getWatchName())
            watchId = WatchSPUtil.getWatchDaoID()
        }
        // Defaults to 0, which falls into the non-distance branch of initSportData.
        sportId = intent.getIntExtra("sport_id",0)
        // For factory "4", movement starts on the watch right away using the S06 sport id. The
        // code requires that the stored watch name resolves to a Watch4Factory and that the sport
        // id has a mapping.
        if(watch?.factory == "4"){
            (WatchUtil.instance?.getWatchFactory(WatchSPUtil.getWatchName()) as Watch4Factory).startMovement(WatchUtil.instance?.getSportIdForS06(sportId)!!)
        }
        initSportData()
    }

    private fun initSportData() {
        // Sport ids 1, 2, 3, 4 and 26 keep the distance and map layout. Any other id shows the
        // clock in tvDistance, starting from "00:00:00".
        when(sportId){
            2, 1, 4, 26, 3 -> {
            }
            else -> {
                isShowMap = false
                viewBinding.tvDistance.setText("00:00:00")
            }
        }
    }

    private fun initView() {
        handler = Handler()
        // A sport started from the watch skips the countdown animation and begins at once.
        if(intent.getBooleanExtra("from_watch",false)){
            startSport()
        }else{
            startAnimation()
        }
        viewBinding.ivPlayStop.setOnClickListener(this)
        viewBinding.ivMap.setOnClickListener(this)
        viewBinding.ivLock.setOnClickListener(this)
        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.includeHeader.ivBack.visibility = View.INVISIBLE
        if (!isShowMap) {
            viewBinding.tvDistanceUnit.visibility = View.GONE
            viewBinding.llExercisingTime.visibility = View.GONE
            viewBinding.llExercisingAvgPace.visibility = View.GONE
            viewBinding.ivMap.visibility = View.GONE
        }

        // No average pace for sport 3
        if(sportId == 3){
            viewBinding.llExercisingAvgPace.visibility = View.GONE
        }

        // For factory "2", calories are shown only where isShowMap is false or the sport is 3. For
        // example, sport 1 hides them, while sport 3 and sport 5 show them. Other factories keep
        // the layout's default visibility.
        if(WatchSPUtil.getWatchFactory() == "2" ){

            viewBinding.llExercisingCalories.visibility = View.VISIBLE
            if(isShowMap && sportId!=3){
                viewBinding.llExercisingCalories.visibility = View.GONE
            }
        }


    }

    /**
     * With a connected watch, this stores the start time in seconds and sends START, and the local
     * timer is started later by a status event. Without a connection, TimerService is started
     * here.
     */
    private fun startSport() {
        viewBinding.llCountdown.visibility = View.GONE
        // init is called on the factory before the connection is checked; a null factory counts as
        // not connected.
        val isConnected: Boolean = watchFactory?.init(applicationContext)?.isConnected()?:false
        if (isConnected) {
            WatchSPUtil.setSportStartTime((TimeUtils.getNowMills()/1000).toInt())
            syncSportData(SPORT_STATUS_START)
        } else {
            startService()
        }
    }

    /**
     * One run lasts 1000 ms: the number fades in and scales from 0.3 to about twice its size with
     * a small bounce. The end listener restarts the same set until the count reaches -1, giving
     * four runs in all.
     */
    private fun startAnimation() {
        mAnimatorSet = AnimatorSet()
        mAnimatorSet?.playTogether(
            ObjectAnimator.ofFloat(
                viewBinding.tvCountdownNumber, "alpha",
                0.0f, 1.0f, 1.0f, 1.0f
            ),
            ObjectAnimator.ofFloat(
                viewBinding.tvCountdownNumber, "scaleX",
                0.3f, 2.05f, 1.9f, 2.05f
            ),
            ObjectAnimator.ofFloat(
                viewBinding.tvCountdownNumber,
                "scaleY", 0.3f, 2.05f, 1.9f, 2.05f
            )
        )
        mAnimatorSet?.duration = 1000
        mAnimatorSet?.start()
        // The listener is attached after the first start. It misses only the first
        // onAnimationStart, which is empty, and still receives each onAnimationEnd.
        mAnimatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            // Trace from 3: the first end sets 2 and shows "2", the next sets 1, then 0 shows
            // "go", and the fourth end reaches -1 and calls startSport without restarting.
            override fun onAnimationEnd(p0: Animator) {
                countDownNumber--
                if (countDownNumber == 0) {
                    viewBinding.tvCountdownNumber.text = getString(R.string.go)
                    mAnimatorSet?.start()
                } else if (countDownNumber == -1) {
                    startSport()
                } else {
                    viewBinding.tvCountdownNumber.text = countDownNumber.toString()
                    mAnimatorSet?.start()
                }
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
    }

    private fun initSectorView() {
        // Both brands use the dark background and the sector pause icon; the other icon choices in
        // the file test the same two names.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.llCountdown.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.ivPlayStop.setImageResource(R.mipmap.ic_sport_pause_sector)
        }
    }

    /**
     * getMapAsync leads to onMapReady once the map exists. The provider is looked up before the
     * map can activate the source, because activate requests updates only when a provider was
     * found.
     */
    private fun initMap() {
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            mapFragment!!.getMapAsync(this)
            followMeLocationSource = FollowMeLocationSource()
            followMeLocationSource!!.getBestAvailableProvider()

        }
        val fragmentManager = supportFragmentManager
        // Because destroyMap clears mapFragment, each opening of the map adds a freshly created
        // fragment to map_container.
        val fragmentTransaction =
            fragmentManager.beginTransaction() // 开启一个Fragment事务(fragment transaction)
        fragmentTransaction.add(R.id.map_container, mapFragment!!).commit()
        // Resetting to the sport start makes updateTrack redraw the whole route and place the
        // start marker on the first row.
        lastLocationTime = WatchSPUtil.getSportStartTime()
    }

    /**
     * Clears map and mapFragment so that the next initMap builds a new fragment; updateTrack stays
     * idle while isShowingMap is false.
     */
    private fun destroyMap() {
        if (mapFragment != null) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.remove(mapFragment!!).commit()
            map = null
            mapFragment = null
        }
    }

    /**
     * Subscribes this activity to six XEventBus topics: heart rate, sport status, the two finish
     * records, synced sport data and S06 heart rate.
     */
    private fun initEventListener() {
        XEventBus.observe(
            this,
            "watch_heart_rate_changed",
            false,
            object : Observer<String> {

                override fun onChanged(hr: String) {
                    viewBinding.tvHeartRate.text = hr
                }
            })

        XEventBus.observe(
            this, "watch_sport_status_changed", false,
            object : Observer<String> {


                // Any status reply ends the isSyncing wait. The compared strings are the values of
                // SPORT_STATUS_PAUSE, CONTINUE, STOP_FORCE and SYNC.
                override fun onChanged(status: String) {
                    isSyncing = false
                    when (status) {
                        "2" -> {
                            // pauseSport runs only on the first pause; TimerService.ispaused is
                            // set to the local state in either case.
                            if (!isPaused) {
                                pauseSport()
                                isPaused = true
                            }
                            TimerService.ispaused = isPaused
                        }
                        "3" -> {
                            if (isPaused) {
                                isPaused = false
                                continueSport()
                            }
                            // Starts TimerService when no tick has arrived yet (all three time
                            // fields are zero), which is the state after startSport took the
                            // connected path.
                            if (second + minute + hour == 0) {
                                startService()
                            }
                            TimerService.ispaused = isPaused
                        }
                        "4" -> {
                            // On a stop from the watch, pauseSport first sends PAUSE and swaps the
                            // icons, then stopSport begins the finish sequence.
                            if (!isStopped) {
                                isStopped = true
                                pauseSport()
                                stopSport()
                                TimerService.ispaused = true
                            }
                        }
                        "5" -> {
                            if (second + minute + hour == 0) {
                                startService()
                            }
                        }
                    }
                }
            })

        XEventBus.observe(this, "watch_sport_finished", false,
            object : Observer<String> {

                // startTime and endTime arrive in milliseconds and are stored in seconds. For
                // example, duration 1800 and distance 5000 give (1800/60)/(5000/1000) = 6.0 before
                // getFloatNoThousandths is applied. With no distance, avgPace stays at its current
                // value.
                override fun onChanged(data: String) {
                    val intent = JSON.parseObject(data)
                    startTime = (intent.getLong("startTime") / 1000).toInt()
                    endTime = (intent.getLong("endTime") / 1000).toInt()
                    duration = intent.getIntValue("duration")
                    steps = intent.getIntValue("step")
                    totalDistance = intent.getFloat("distance")
                    calories = intent.getIntValue("calorie")
                    avgHeartRate = intent.getIntValue("avgHeart")
                    if (totalDistance > 0) {
                        avgPace = (WatchCommonUtil.getFloatNoThousandths((duration / 60f) / (totalDistance / 1000))).toFloat()
                    }
                    saveWorkout()
                }
            })

        XEventBus.observe(this, "watch_sport_finished_forS06", false,
                object : Observer<CRPTrainingInfo> {
                    // Matches the watch's training record by sport type and by a start time close
                    // to startTimeTemp. For example, a difference of 8000 ms with the same type
                    // opens the result screen with id 0. A mismatch only closes this screen.
                    // Neither branch inserts a WorkoutData row.
                    override fun onChanged(data: CRPTrainingInfo) {
                        val sportIdForS06: Int? = WatchUtil.instance?.getSportIdForS06(sportId)?.toInt()

                        var timeDifferen = abs(startTimeTemp - data.startTime)
                        LogUtils.d("timeDifferen->$timeDifferen->message.type-->${data.type}-->sportIdForS06-->$sportIdForS06")
                        if (sportIdForS06 == data.type && timeDifferen <= 10000) {

                            try {
                                // Dismissing only when the fragment state is not yet saved avoids
                                // the IllegalStateException that fragment transactions raise after
                                // onSaveInstanceState.
                                if (progressDialog != null && !progressDialog!!.isStateSaved) {
                                    progressDialog?.dismiss()
                                }
                                val intent = Intent(this@ExercisingActivity, WorkoutResultActivity::class.java)
                                intent.putExtra("id", 0)
                                startActivity(intent)
                                finish()

                            } catch (e: Exception) {
                            }
                        }
                        else {
                            try {
                                if (progressDialog != null && !progressDialog!!.isStateSaved) {
                                    progressDialog?.dismiss()
                                }
                                finish()

                            } catch (e: Exception) {
                            }
                        }
                    }
                })

        XEventBus.observe(
            this,
            "watch_start_sync_data",
            false,
            object : Observer<String> {

                // The duration is forwarded on its own topic, and the distance is kept for the
                // next tick. Ticks do not overwrite totalDistance for factory "2", so this event
                // is its only distance source in the shown code.
                override fun onChanged(data: String) {
                    LogUtils.d(data)
                    JSON.parseObject(data).also {
                        XEventBus.post(
                            "watch_sync_duration", it.getIntValue("duration").toString()
                        )
                        viewBinding.tvHeartRate.text = it.getString("heartRate")
                        viewBinding.tvCalories.text = it.getString("calorie")
                        totalDistance = it.getFloatValue("distance")
                    }
                }
            })

        XEventBus.observe(
            this,
            "watch_start_sync_heartrate_forS06",
            false,
            object : Observer<Int> {

                override fun onChanged(data: Int) {
                    viewBinding.tvHeartRate.text = data.toString()
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog, drops the receiver and resets the shared pause flag. The receiver
        // is registered only when startService ran, hence the caught IllegalArgumentException for
        // an unregistered receiver.
        try {
            if (progressDialog != null) {
                progressDialog?.dismiss()
                progressDialog = null
            }
            try { unregisterReceiver(timerReceiver) } catch (e: IllegalArgumentException) { }
            TimerService.ispaused = false
            // Stops the timer service unless stopSport already posted the same event.
            if (!isStopService){
                XEventBus.post("watch_stop_timer_service", "")
            }

        } catch (e: Exception) {

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.ivPlayStop.id -> {
                // Taps are ignored until the watch answers a status sent for factory "2".
                if (isSyncing) {
                    return
                }
                // While locked, a tap on play/stop only unlocks: it restores the pause icon and
                // the lock button, and the map button if the sport shows a map.
                if (isLocked) {
                    viewBinding.ivPlayStop.setImageResource(
                        if (WatchSPUtil.getWatchBrand().equals("SECTOR") || WatchSPUtil.getWatchBrand().equals(
                                "BENFICA"
                            )
                        ) {
                            R.mipmap.ic_sport_pause_sector
                        } else {
                            R.mipmap.ic_sport_pause_renbenex
                        }
                    )
                    viewBinding.ivLock.visibility = View.VISIBLE
                    viewBinding.ivMap.visibility = if (isShowMap) View.VISIBLE else View.GONE
                    isLocked = !isLocked
                } else {
                    // Factory "4" is told the new movement state (-3 to continue, -2 to pause)
                    // before the status sync. isPaused is flipped only after the helper call.
                    if (isPaused) {
                        if(watch?.factory == "4"){
                            (WatchUtil.instance?.getWatchFactory(WatchSPUtil.getWatchName()) as Watch4Factory).setMovementState(-3)
                        }
                        continueSport()
                    } else {
                        if(watch?.factory == "4"){
                            (WatchUtil.instance?.getWatchFactory(WatchSPUtil.getWatchName()) as Watch4Factory).setMovementState(-2)
                        }
                        pauseSport()
                    }
                    isPaused = !isPaused
                    // For factory "2", TimerService.ispaused is left to the status handler, which
                    // sets it once the watch reports the new state.
                    if(watch?.factory != "2"){
                        TimerService.ispaused = isPaused
                    }

                }
            }
            viewBinding.ivMap.id -> {
                viewBinding.tvDistance.visibility = View.INVISIBLE
                viewBinding.ivBg.visibility = View.INVISIBLE
                viewBinding.tvDistanceUnit.visibility = View.INVISIBLE
                viewBinding.llSportData.visibility = View.INVISIBLE
                viewBinding.rlMapOperation.visibility = View.VISIBLE
                viewBinding.rlOperationContainer.visibility = View.INVISIBLE

                initMap()
                isShowingMap = true
            }
            // The lock button has two roles: while paused, pauseSport has given it the stop icon
            // and a tap ends the workout; while running, a tap locks the screen and hides the lock
            // and map buttons.
            viewBinding.ivLock.id -> {
                if (isPaused) {
                    stopSport()
                } else {
                    viewBinding.ivPlayStop.setImageResource(
                        if (WatchSPUtil.getWatchBrand()
                                .equals("SECTOR") || WatchSPUtil.getWatchBrand().equals("BENFICA")
                        ) {
                            R.mipmap.ic_lock_sector
                        } else {
                            R.mipmap.ic_lock_renbenex
                        }
                    )
                    viewBinding.ivLock.visibility = View.GONE
                    viewBinding.ivMap.visibility = View.GONE
                    isLocked = !isLocked
                }
            }
            viewBinding.ivClose.id -> {
                viewBinding.tvDistance.visibility = View.VISIBLE
                viewBinding.ivBg.visibility = View.VISIBLE
                viewBinding.tvDistanceUnit.visibility = View.VISIBLE
                viewBinding.llSportData.visibility = View.VISIBLE
                viewBinding.rlMapOperation.visibility = View.INVISIBLE
                viewBinding.rlOperationContainer.visibility = View.VISIBLE

                isShowingMap = false
                destroyMap()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Re-queries the best enabled provider when returning with the map open, so a provider
        // enabled while away can be used.
        if (followMeLocationSource != null && isShowingMap) {
            followMeLocationSource!!.getBestAvailableProvider()
        }
    }

    /**
     * An empty green polyline, 10 px wide, is created for updateTrack to extend. Enabling the
     * my-location layer lets the map activate followMeLocationSource. Stored points are then drawn
     * at once.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map?.setLocationSource(followMeLocationSource)
        map?.moveCamera(CameraUpdateFactory.zoomTo(15f));
        val pro = PolylineOptions()
        pro.color(Color.GREEN)
        pro.width(10f)
        track = map?.addPolyline(pro)
        enableMyLocation()

        updateTrack()
        LogUtils.d("map rrrrrrready")
    }

    /**
     * Asks for fine and coarse location. Only on grant is the layer turned on; on denial the track
     * is still drawn from the database.
     */
    private fun enableMyLocation() {
        PermissionUtils.permission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    map!!.isMyLocationEnabled = true
                }

                override fun onDenied() {

                }
            }).request()
    }

    /**
     * Reads this watch's location rows from lastLocationTime up to now (in seconds) and appends
     * them to the polyline. The point list is assigned back at the end, because changes to the
     * list taken from points are not shown on the map until it is set again.
     */
    private fun updateTrack() {
        if (!isShowingMap) return
        var watchDB: WatchDatabase? = WatchDatabase.getInstance(this)
        val locationData = watchDB?.locationDataDao?.getLocationDataByDateRange(
            watchId, lastLocationTime, (TimeUtils.getNowMills()/1000).toInt()
        )
        if (locationData != null && locationData.isNotEmpty() && track != null) {
            val points = track!!.points
            locationData.indices.forEach { index ->
                points.add(
                    LatLng(
                        locationData[index].latitude!!,
                        locationData[index].longitude!!
                    )
                )
                // The start marker goes on the first row only while the query still begins at the
                // sport start time. Once lastLocationTime advances, later batches add no marker.
                if (index == 0 && lastLocationTime == WatchSPUtil.getSportStartTime()) {
                    map?.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                locationData[index].latitude!!,
                                locationData[index].longitude!!
                            )
                        )
                    )
                }
                // The camera follows the newest point, and its time becomes the next query's
                // start. For example, with three rows, row index 2 sets both.
                if (index == locationData.size - 1 || locationData.size == 1) {
                    map?.animateCamera(
                        CameraUpdateFactory.newLatLng(
                            LatLng(
                                locationData[index].latitude!!,
                                locationData[index].longitude!!
                            )
                        )
                    )
                    lastLocationTime = locationData[index].time
                }
            }
            track?.points = points
        }
        // Cleared even when no rows were found; the next tick that reports a location change sets
        // it again.
        isLocationChanged = false
    }

    /**
     * Feeds the map's my-location layer from LocationManager and recentres the camera on each new
     * fix.
     */
    inner class FollowMeLocationSource : LocationSource, LocationListener {
        private var mListener: LocationSource.OnLocationChangedListener? = null
        private var locationManager: LocationManager? = null
        private val criteria = Criteria()
        private var bestAvailableProvider: String? = null

        /**
         * Updates are requested at most once every 1000 ms and only after at least 1 m of
         * movement.
         */
        private val minTime = 1000L
        private val minDistance = 1f

        init {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Criteria used to pick the best provider (GPS or Network)
            criteria.accuracy = Criteria.ACCURACY_FINE
            criteria.powerRequirement = Criteria.POWER_LOW
            criteria.isAltitudeRequired = true
            criteria.isBearingRequired = true
            criteria.isSpeedRequired = true
            criteria.isCostAllowed = true
        }

        fun getBestAvailableProvider() { /* The preferred way of specifying the location provider (e.g. GPS, NETWORK) to use
                                         * is to ask the Location Manager for the one that best satisfies our criteria.
                                         * By passing the 'true' boolean we ask for the best available (enabled) provider. */
            bestAvailableProvider = locationManager!!.getBestProvider(criteria, true)
        }

        /* Activates this provider. This provider will notify the supplied listener
         * periodically, until you call deactivate().
         * This method is automatically invoked by enabling my-location layer. */
        override fun activate(listener: LocationSource.OnLocationChangedListener) { /* We need to keep a reference to my-location layer's listener so we can push forward
                                                                                 * location updates to it when we receive them from Location Manager. */
            mListener = listener
            /* Request location updates from Location Manager */if (bestAvailableProvider != null) {
                // activate is reached only after the layer is enabled in onGranted, so the
                // permission is granted before updates are requested.
                locationManager?.requestLocationUpdates(
                    bestAvailableProvider!!,
                    minTime,
                    minDistance,
                    this
                )
            }
        }

        /* Deactivates this provider.
         * This method is automatically invoked by disabling my-location layer. */
        override fun deactivate() { // Remove location updates from Location Manager
            locationManager?.removeUpdates(this)
            mListener = null
        }

        override fun onLocationChanged(location: Location) { /* Push location updates to the registered listener..
                                                              * (this ensures that my-location layer will set the blue dot at the new/received location) */if (mListener != null) {
                mListener!!.onLocationChanged(location)
            }
                              // 移动地图
            map?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))

        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The first back press returns false without calling super, so the default back handling
        // through onKeyDown does not run. The workout is ended through the on-screen controls or
        // the watch.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Stops the timer, then branches on connection. Without a watch it finishes without saving.
     * With one, factory "2" and "4" wait for the watch's finish event behind a progress dialog,
     * and other factories compute the totals locally and save them.
     */
    private fun stopSport() {
        XEventBus.post("watch_stop_timer_service", "")
        isStopService = true;
        val isConnected: Boolean = watchFactory?.isConnected() ?: false;
        if (isConnected) {
            watchId = WatchSPUtil.getWatchDaoID()
            // Reloads the ids used for queries and for the saved row.
            sportId = intent.getIntExtra("sport_id", 0)

            progressDialog = ProgressFragmentDialog(
                    getString(R.string.loading),
                    false
            )

            progressDialog?.show(supportFragmentManager, "progress")

            // Factory "2" gets STOP_FORCE followed by STOP. The 5-second fallback closes the
            // screen if no finished event has filled in duration by then.
            if (watch?.factory == "2") {
                syncSportData(SPORT_STATUS_STOP_FORCE)
                startCountdown(5000)
            }
            syncSportData(SPORT_STATUS_STOP)
            // Factory "4" receives STOP and movement state -1, with a 30-second fallback.
            if (watch?.factory == "4") {
                (WatchUtil.instance?.getWatchFactory(WatchSPUtil.getWatchName()) as Watch4Factory).setMovementState(-1)
                startCountdown(30000)
            }
            if(watch?.factory != "2" && watch?.factory != "4"){
                startTime = WatchSPUtil.getSportStartTime()
                endTime = (TimeUtils.getNowMills() / 1000).toInt()
                // Duration uses the last tick, for example 0:25:10 gives 1510 seconds.
                duration = (hour * 3600) + (minute * 60) + second
                var watchDB: WatchDatabase? = WatchDatabase.getInstance(this)
                val heartRateData = watchDB?.heartRateDataDao?.getHeartRateDataByDateRange(
                    watchId, startTime, endTime
                )
                if (totalDistance > 0) {
                    avgPace = (WatchCommonUtil.getFloatNoThousandths((duration / 60f) / (totalDistance / 1000))).toFloat()
                }

                // Integer mean of the stored heart rates, rounded: 70, 80 and 91 give 241/3 =
                // 80.33, which becomes 80.
                if (heartRateData != null && heartRateData.isNotEmpty()) {
                    var heartData = 0
                    heartRateData.indices.forEach {
                        heartData += heartRateData[it].heartNum
                    }
                    avgHeartRate = (heartData.toFloat() / heartRateData.size).roundToInt()
                }

                watchDB = WatchDatabase.getInstance(this)
                val sportData = watchDB?.sportDataDao?.getSportDataByDateRange(
                    watchId, startTime, endTime
                )

                // Steps are the first row's walkSteps minus the last row's, for example 5200 -
                // 4000 = 1200. With fewer than two rows, steps keeps its previous value.
                if (sportData != null && sportData.size >= 2) {
                    steps =
                        sportData[0].walkSteps - sportData[sportData.size - 1].walkSteps
                }

                // Only distance sports compute calories, from weight × km × 0.8214 × 1000. For
                // example, weight 70 and 5000 m give 70 × 5.0 × 0.8214 × 1000 = 287490.
                if(isShowMap) {
                    val calc = WatchCommonUtil.getFloatNoThousandths(totalDistance / 1000).toFloat()
                    calories = (WatchSPUtil.getWeight().toFloat() * calc * 0.8214 *1000).roundToInt()
                }
                saveWorkout()
            }
        }else{
            finish()
        }
    }

    /**
     * Inserts the collected totals as a new WorkoutData row, closes the dialog if its state
     * allows, opens WorkoutResultActivity with id 0 and finishes. Any exception ends the method
     * silently.
     */
    private fun saveWorkout() {
        try {
            Log.d(
                "Movement",
                "saveWorkout-->watchId：" + watchId + "-->sportId：" + sportId + "-->startTime：" + startTime + "-->endTime：" + endTime + "-->totalDistance：" + totalDistance + "-->duration：" + duration + "-->calories：" + calories + "-->avgHeartRate：" + avgHeartRate + "}" + "-->steps：" + steps
            )

            val watchDB = WatchDatabase.getInstance(this)
            val workoutData = WorkoutData(
                0, watchId, sportId, startTime, endTime,
                totalDistance, avgPace, duration, calories, avgHeartRate, 0, steps
            )
            watchDB?.workoutDataDao?.insertWorkoutData(workoutData)
            progressDialog?.let {
                if (!progressDialog!!.isStateSaved) {
                    progressDialog?.dismiss()
                }
            }
            val intent = Intent(this, WorkoutResultActivity::class.java)
            intent.putExtra("id", 0)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the sport id from the launch intent, the status, the elapsed seconds and the distance
     * cut to an Int. For example, 1:02:03 and 1234.9 are sent as 3723 and 1234. Nothing is sent
     * when not connected.
     */
    private fun syncSportData(status: Int) {
        if (watchFactory?.isConnected() == true) {
            if (status != SPORT_STATUS_SYNC && watch?.factory == "2") {
                isSyncing = true
            }
            val sportId = intent.getIntExtra("sport_id", 0)
            val distance = (totalDistance / 1).toInt()
            watchFactory?.sendAppSport(
                sportId, status, hour * 60 * 60 + minute * 60 + second, distance)
        }
    }

    /**
     * Restores the running icons and sends CONTINUE. Callers update isPaused themselves.
     */
    private fun continueSport() {
        viewBinding.ivPlayStop.setImageResource(
            if (WatchSPUtil.getWatchBrand().equals("SECTOR") || WatchSPUtil.getWatchBrand()
                    .equals("BENFICA")
            ) {
                R.mipmap.ic_sport_pause_sector
            } else {
                R.mipmap.ic_sport_pause_renbenex
            }
        )
        viewBinding.ivLock.setImageResource(
            if (WatchSPUtil.getWatchBrand().equals("SECTOR") || WatchSPUtil.getWatchBrand()
                    .equals("BENFICA")
            ) R.mipmap.ic_unlock_sector else R.mipmap.ic_unlock_sector
        )
        syncSportData(SPORT_STATUS_CONTINUE)
    }

    /**
     * Shows the start icon and turns the lock button into a stop icon, which onClick then treats
     * as stop while paused. It also sends PAUSE.
     */
    private fun pauseSport() {
        viewBinding.ivPlayStop.setImageResource(
            if (WatchSPUtil.getWatchBrand().equals("SECTOR") || WatchSPUtil.getWatchBrand()
                    .equals("BENFICA")
            ) R.mipmap.ic_sport_start_sector else R.mipmap.ic_sport_start_renbenex
        )
        viewBinding.ivLock.setImageResource(
            if (WatchSPUtil.getWatchBrand().equals("SECTOR") || WatchSPUtil.getWatchBrand()
                    .equals("BENFICA")
            ) R.mipmap.ic_sport_stop_sector else R.mipmap.ic_sport_stop_renbenex
        )
        syncSportData(SPORT_STATUS_PAUSE)
    }

    /**
     * Fallback for the watch finish paths: after the delay, the screen closes only if duration is
     * still 0, meaning no finished record arrived.
     */
    private fun startCountdown(delayMillis: Long) {
        Handler().postDelayed({
            if (duration == 0) {
                finish()
            }
        }, delayMillis)
    }

    /**
     * A single instance, so the receiver registered in startService is the same one onDestroy
     * unregisters.
     */
    private val timerReceiver: InnerTimerReceiver = InnerTimerReceiver()

    private inner class InnerTimerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "com.sector_renbenex.smartwatches.ACTION_TICK" ->
                {
                    // Each tick carries the full elapsed time, so the fields are replaced, not
                    // accumulated.
                    second = intent.getIntExtra("timeSecond", 0)
                    minute = intent.getIntExtra("timeMinute", 0)
                    hour = intent.getIntExtra("timeHour", 0)

                    // Factory "2" takes distance from the watch_start_sync_data event instead of
                    // the service.
                    if (WatchSPUtil.getWatchFactory() != "2") {
                        totalDistance = intent.getFloatExtra("total_distance", 0f)
                    }
                    // The flag is only raised here; updateTrack clears it.
                    if (intent.getBooleanExtra("isLocationChanged", false)) {
                        isLocationChanged = true
                    }
                    updateUi()
                }
                "com.sector_renbenex.smartwatches.ACTION_FINISHED" -> updateUIForTimerFinished()
            }
        }
    }

    private fun updateUIForTimerFinished() {
    }


    private fun updateUi() {
        // Zero-pads each part, so hour 1, minute 5 and second 9 become "01:05:09".
        val hh = if (hour < 10) "0$hour" else hour.toString()
        val mm = if (minute < 10) "0$minute" else minute.toString()
        val ss = if (second < 10) "0$second" else second.toString()

        if (isShowMap) {
            viewBinding.tvExercisingTime.text = "$hh:$mm:$ss"
            // Distance is shown in kilometres, formatted by WatchCommonUtil.getFloat.
            val calc = WatchCommonUtil.getFloat(totalDistance / 1000)
            viewBinding.tvDistance.text = calc
        } else {
            viewBinding.tvDistance.text = "$hh:$mm:$ss"
        }
        // Factories other than "2" sync on every tick. Factory "2" syncs only when the second
        // value is a multiple of 5 (0, 5, …, 55).
        if(watch?.factory != "2"){
            syncSportData(SPORT_STATUS_SYNC)
        }else{
            if(watch?.factory == "2" && second%5 == 0){
                syncSportData(SPORT_STATUS_SYNC)
            }
        }

        // 計算平均配速
        if (totalDistance > 0) {
            // Minutes per km from elapsed time. For example, 3600 s over 10000 m gives 60/10 =
            // 6.0, shown as "06'00''". A pace of 5.5 gives 5 minutes and 0.5 × 60 = 30 seconds,
            // shown as "05'30''". Nothing is shown until distance is above zero.
            val pace = (WatchCommonUtil.getFloatNoThousandths(((hour * 3600) + (minute * 60) + second).toFloat() / 60 / (totalDistance / 1000))).toFloat()
            val minutes: Int = pace.toInt()
            val seconds: Int = (pace % 1 * 60).toInt()
            val avgPaceStr = java.lang.String.format("%02d'%02d''", minutes, seconds)
            viewBinding.tvAvgPace.text = avgPaceStr
        }

        if (isLocationChanged) {
            // A zero start time is replaced by the stored sport start before querying; updateTrack
            // draws only while the map is open.
            if(lastLocationTime == 0){
                lastLocationTime = WatchSPUtil.getSportStartTime()
            }

            updateTrack()
        }

    }
    private fun startService() {
        // The same receiver is registered for each action, so the single unregisterReceiver in
        // onDestroy removes both. On Android 13 and above, RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out.
        if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
            registerReceiver(timerReceiver, IntentFilter("com.sector_renbenex.smartwatches.ACTION_TICK"),
                    Context.RECEIVER_NOT_EXPORTED)
            registerReceiver(timerReceiver, IntentFilter("com.sector_renbenex.smartwatches.ACTION_FINISHED"),
                    Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(timerReceiver, IntentFilter("com.sector_renbenex.smartwatches.ACTION_TICK"))
            registerReceiver(timerReceiver, IntentFilter("com.sector_renbenex.smartwatches.ACTION_FINISHED"))
        }
        // Start the TimerService as a foreground service for Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            timerServiceIntent = Intent(this, TimerService::class.java)
            startForegroundService(timerServiceIntent)
        } else {
            timerServiceIntent = Intent(this, TimerService::class.java)
            startService(timerServiceIntent)
        }
    }
}
