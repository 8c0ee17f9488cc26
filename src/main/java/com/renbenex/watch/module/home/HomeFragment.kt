/*
 * Builds the home dashboard from the local database for the stored watch. It shows today's steps,
 * distance, calories and activity time with a progress arc, today's heart rate, blood oxygen,
 * blood pressure and sleep, yesterday's values, seven-day averages and the last workout. initData
 * drives all of these and runs on view creation, on resume and on sport-data or weather events;
 * pull-to-refresh first syncs or reconnects the watch. After location permission is granted, a
 * location fix triggers two weather requests, whose raw responses are stored in WatchSPUtil and
 * shown by initWeatherView. A 10-second timer keeps trying to reconnect a disconnected
 * Watch4Factory device.
 */
package com.renbenex.watch.module.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ce.com.cenewbluesdk.uitl.TimeUtil

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseFragment
import com.renbenex.watch.bean.BloodOxygenData
import com.renbenex.watch.bean.BloodPressureData
import com.renbenex.watch.bean.HeartRateData
import com.renbenex.watch.bean.SportData
import com.renbenex.watch.databinding.FragmentHomeBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.Watch4Factory
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.GpsUtil
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.util.orEmpty
import com.renbenex.watch.watch.Watch

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

private const val TYPE_STEP = "step"
private const val TYPE_HEART_RATE = "heart_rate"
private const val TYPE_BLOOD_PRESSURE = "blood_pressure"
private const val TYPE_BLOOD_OXYGEN = "blood_oxygen"
private const val TYPE_SLEEP = "sleep"

class HomeFragment : BaseFragment<FragmentHomeBinding>(), View.OnClickListener {

    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null
    private var locationManager: LocationManager? = null
    private var locationProvider: String? = null
    /**
     * Local midnight in epoch seconds. It is a var so that onResume and pull-to-refresh can move
     * it to a new day.
     */
    private var today: Long = TimeUtils.getMillis(TimeUtils.getString(TimeUtils.getNowMills(), SimpleDateFormat("yyyy-MM-dd"), 0, 24 * 60 * 60 * 1000) + " 00:00:00", 0, 24 * 60 * 60 * 1000) / 1000
    private val day = 24 * 60 * 60
    /**
     * Step goal used for the progress arc; 5000 when no goal is stored.
     */
    private var targetSteps: Int = 0
    private var sportData: SportData? = null
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private var selectedMinHeartRateData: HeartRateData? = null
    private var selectedMaxHeartRateData: HeartRateData? = null
    private var avgHr: Int = 0
    /**
     * Set by the reconnect timer when the current factory is a Watch4Factory, and null otherwise.
     */
    var watch4Factory: Watch4Factory? = null
    /**
     * Consecutive timer ticks without a connection; reset to 0 once the device reports that it is
     * connected.
     */
    var reConnectCount: Long = 0
    private var reconnectTimer: Timer? = null
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding = FragmentHomeBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    /**
     * Colours are applied before the isAdded check. Everything else, including the event observers
     * tied to the view lifecycle, needs the fragment to be attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSectorView()
        if(isAdded){
            initData()
            initView()

            // Sport and weather events reload the whole dashboard, and the weather event also
            // requests a new location. Heart-rate events refresh only the heart-rate card.
            XEventBus.observe(
                this.viewLifecycleOwner,
                "watch_sport_data_changed",
            ) {
                initData()
            }

            XEventBus.observe(
                this.viewLifecycleOwner,
                "watch_update_weather",
            ) {
                initData()
                requestLocationPermission()
            }

            XEventBus.observe(
                this.viewLifecycleOwner,
                "watch_heart_rate_changed",
            ) {
                initHeartRate()
            }
            requestLocationPermission()

            // Starts, or restarts, the reconnect timer; onDestroy cancels it.
            startS06ReconnectTimer()
        }
    }

    override fun onDestroyView() {
        // The callback exists only after getLocationMethod2 has run, so the lateinit check avoids
        // touching uninitialised fields.
        if (::locationCallback.isInitialized) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancelling stops any further ticks of the reconnect task.
        reconnectTimer?.cancel()
        reconnectTimer = null
        super.onDestroy()
    }

    @SuppressLint("SimpleDateFormat")
    override fun onResume() {
        super.onResume()
        if(isAdded){
            // Recomputed so that a resume after midnight queries the new day.
            today = TimeUtils.getMillis(TimeUtils.getString(TimeUtils.getNowMills(), SimpleDateFormat("yyyy-MM-dd"), 0, 24 * 60 * 60 * 1000) + " 00:00:00", 0, 24 * 60 * 60 * 1000) / 1000
            // Factory "4" also asks the watch for training history. This casts watchFactory as set
            // by initData during onViewCreated, before initData refreshes it below.
            if(WatchUtil.getInstance()?.getWatch(WatchSPUtil.watchName)?.factory == "4") {
                (watchFactory as Watch4Factory).queryHistoryTraining()
            }
            initData()
            initSectorView()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun initView() {
        viewBinding.apply {
            ivStepRecord.setOnClickListener(this@HomeFragment)
            ivHeartRateRecord.setOnClickListener(this@HomeFragment)
            ivBloodPressureRecord.setOnClickListener(this@HomeFragment)
            rlHomeStep.setOnClickListener(this@HomeFragment)
            rlHeartRate.setOnClickListener(this@HomeFragment)
            rlHomeBloodPressure.setOnClickListener(this@HomeFragment)
            ivBloodPressureIcon.setOnClickListener(this@HomeFragment)
            rlHomeBloodOxygen.setOnClickListener(this@HomeFragment)
            ivBloodOxygenIcon.setOnClickListener(this@HomeFragment)
            rlHomeSleep.setOnClickListener(this@HomeFragment)
            includeHeader.ivBack.visibility = View.GONE
            ivExpandTodayData.setOnClickListener(this@HomeFragment)
            rlHomeLastWorkout.setOnClickListener(this@HomeFragment)
            // Each branch waits 3 s on a plain thread and then finishes on the UI thread. The view
            // check skips that work if the view was destroyed in the meantime.
            swipeRefreshLayout.setOnRefreshListener {
                today = TimeUtils.getMillis(TimeUtils.getString(TimeUtils.getNowMills(), SimpleDateFormat("yyyy-MM-dd"), 0, 24 * 60 * 60 * 1000) + " 00:00:00", 0, 24 * 60 * 60 * 1000) / 1000
                if (watchFactory != null && !WatchSPUtil.watchAddress.isNullOrEmpty()) {
                    Log.d("testtest", "HomeFragment--initView-->${watchFactory?.isConnected()}")
                    // When connected: sync, then after 3 s reload the dashboard, send language and
                    // time to the watch and stop the spinner. When disconnected but an address is
                    // saved: reconnect after 3 s.
                    if (watchFactory?.isConnected() == true) {
                        watchFactory?.syncData(requireActivity().applicationContext)
                        Thread {
                            Thread.sleep(3000)
                            activity?.runOnUiThread {
                                if (view == null) return@runOnUiThread
                                initView()
                                initData()
                                watchFactory?.setLanguage()
                                watchFactory?.setTime()
                                viewBinding.swipeRefreshLayout.isRefreshing = false
                            }
                        }.start()
                    } else {
                        Thread {
                            Thread.sleep(3000)
                            activity?.runOnUiThread {
                                if (view == null) return@runOnUiThread
                                Log.d(
                                    "testtest",
                                    "HomeFragment--connect-->${WatchSPUtil.watchAddress}-->${WatchSPUtil.watchName}"
                                )
                                watchFactory?.init(requireActivity().applicationContext)
                                    ?.connect(WatchSPUtil.watchAddress, WatchSPUtil.watchName)
                                viewBinding.swipeRefreshLayout.isRefreshing = false
                            }
                        }.start()
                    }
                } else {
                    // With no factory or no saved address, a toast is shown and the spinner stops
                    // after 3 s.
                    ToastUtils.showLong(getText(R.string.unconnected_device))
                    Thread {
                        Thread.sleep(3000)
                        activity?.runOnUiThread {
                            if (view == null) return@runOnUiThread
                            viewBinding.swipeRefreshLayout.isRefreshing = false
                        }
                    }.start()
                }
            }
        }
    }

    private fun initSectorView() {
        // Two brands get a dark palette and brand icons; all others get the default purple frames.
        // Both branches set the same views, so switching watches restyles the whole screen.
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            viewBinding.apply {
                clContainer.setBackgroundColor(resources.getColor(R.color.dark))
                ivHomeStepBg.setImageResource(R.mipmap.bg_home_steps_sector)
                rlHomeStep.setBackgroundResource(R.drawable.bg_frame_grey)
                rlHeartRate.setBackgroundResource(R.drawable.bg_frame_grey)
                rlHomeSleep.setBackgroundResource(R.drawable.bg_frame_grey)
                rlHomeBloodOxygen.setBackgroundResource(R.drawable.bg_frame_grey)
                rlHomeBloodPressure.setBackgroundResource(R.drawable.bg_frame_grey)
                rlHomeLastDay.setBackgroundResource(R.drawable.bg_frame_grey)
                rlHomeLast7Day.setBackgroundResource(R.drawable.bg_frame_grey)
                rlHomeLastWorkout.setBackgroundResource(R.drawable.bg_frame_grey)
                tvLastDay.setBackgroundResource(R.drawable.bg_frame_grey_top_corner)
                tvLast7Day.setBackgroundResource(R.drawable.bg_frame_grey_top_corner)
                ivSleepIcon.setImageResource(R.mipmap.ic_home_sleep_sector)
                ivBloodOxygenIcon.setImageResource(R.mipmap.ic_home_oxygen_sector)
                ivBloodPressureIcon.setImageResource(R.mipmap.ic_home_pressure_sector)
                ivHomeLastSleep.setImageResource(R.mipmap.ic_home_sleep_sector)
                ivHomeLastBloodOxygen.setImageResource(R.mipmap.ic_home_oxygen_sector)
                ivHomeLastBloodPressure.setImageResource(R.mipmap.ic_home_pressure_sector)
                ivHomeLast7DaySleep.setImageResource(R.mipmap.ic_home_sleep_sector)
                ivHomeLast7DayBloodOxygen.setImageResource(R.mipmap.ic_home_oxygen_sector)
                ivHomeLast7DayBloodPressure.setImageResource(R.mipmap.ic_home_pressure_sector)
                tvHomeTodayStep2.setTextColor(resources.getColor(R.color.light_green))
                tvSleepHourValue.setTextColor(resources.getColor(R.color.light_green))
                tvSleepHourUnit.setTextColor(resources.getColor(R.color.light_green))
                tvSleepMinuteValue.setTextColor(resources.getColor(R.color.light_green))
                tvSleepMinuteUnit.setTextColor(resources.getColor(R.color.light_green))
                tvBloodPressureValue.setTextColor(resources.getColor(R.color.light_green))
                tvBloodPressureUnit.setTextColor(resources.getColor(R.color.light_green))
                arcSeekbar.postInvalidate()
            }
        } else {
            viewBinding.apply {
                clContainer.setBackgroundColor(resources.getColor(R.color.dark_blue_ff181847))
                ivHomeStepBg.setImageResource(R.mipmap.bg_home_steps)
                rlHomeStep.setBackgroundResource(R.drawable.bg_frame_purple)
                rlHeartRate.setBackgroundResource(R.drawable.bg_frame_purple)
                rlHomeSleep.setBackgroundResource(R.drawable.bg_frame_purple)
                rlHomeBloodOxygen.setBackgroundResource(R.drawable.bg_frame_purple)
                rlHomeBloodPressure.setBackgroundResource(R.drawable.bg_frame_purple)
                rlHomeLastDay.setBackgroundResource(R.drawable.bg_frame_purple)
                rlHomeLast7Day.setBackgroundResource(R.drawable.bg_frame_purple)
                rlHomeLastWorkout.setBackgroundResource(R.drawable.bg_frame_purple)
                tvLastDay.setBackgroundResource(R.drawable.bg_frame_purple_top_corner)
                tvLast7Day.setBackgroundResource(R.drawable.bg_frame_purple_top_corner)
                ivSleepIcon.setImageResource(R.mipmap.ic_home_sleep)
                ivBloodOxygenIcon.setImageResource(R.mipmap.ic_home_oxygen)
                ivBloodPressureIcon.setImageResource(R.mipmap.ic_home_pressure)
                ivHomeLastSleep.setImageResource(R.mipmap.ic_home_sleep)
                ivHomeLastBloodOxygen.setImageResource(R.mipmap.ic_home_oxygen)
                ivHomeLastBloodPressure.setImageResource(R.mipmap.ic_home_pressure)
                ivHomeLast7DaySleep.setImageResource(R.mipmap.ic_home_sleep)
                ivHomeLast7DayBloodOxygen.setImageResource(R.mipmap.ic_home_oxygen)
                ivHomeLast7DayBloodPressure.setImageResource(R.mipmap.ic_home_pressure)
                tvHomeTodayStep2.setTextColor(resources.getColor(R.color.light_green_24FFDA))
                tvSleepHourValue.setTextColor(resources.getColor(R.color.light_green_24FFDA))
                tvSleepHourUnit.setTextColor(resources.getColor(R.color.light_green_24FFDA))
                tvSleepMinuteValue.setTextColor(resources.getColor(R.color.light_green_24FFDA))
                tvSleepMinuteUnit.setTextColor(resources.getColor(R.color.light_green_24FFDA))
                tvBloodPressureValue.setTextColor(resources.getColor(R.color.light_green_24FFDA))
                tvBloodPressureUnit.setTextColor(resources.getColor(R.color.light_green_24FFDA))
                arcSeekbar.postInvalidate()
            }
        }
    }

    /**
     * Refreshes every card. Cards that depend on a watch load only when a watch name is stored;
     * the expansion state and the last workout are applied in all cases.
     */
    private fun initData() {
        viewBinding.apply {
            // Read again each time, so a changed watch name selects new objects.
            watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.watchName)
            watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.watchName)
            if (WatchSPUtil.watchName != "") {
                initSportData()
                initHeartRate()
                initLastDay()
                initLast7Day()
                initWeatherView()
                // The blood-oxygen cards follow the isBloodOxygen capability and are queried only
                // when shown.
                if (watch?.isBloodOxygen == true) {
                    rlHomeBloodOxygen.visibility = View.VISIBLE
                    rlHomeLast7DayBloodOxygen.visibility = View.VISIBLE
                    rlHomeLastBloodOxygen.visibility = View.VISIBLE
                    initBloodOxygen()
                } else {
                    rlHomeBloodOxygen.visibility = View.GONE
                    rlHomeLast7DayBloodOxygen.visibility = View.GONE
                    rlHomeLastBloodOxygen.visibility = View.GONE
                }

                // The pressure cards show when either detection or the all-day setting is
                // supported.
                if (watch?.isBloodPressureDetection != true && watch?.isAllDayBloodPressureSetting != true) {
                    rlHomeBloodPressure.visibility = View.GONE
                    rlHomeLastBloodPressure.visibility = View.GONE
                    rlHomeLast7DayBloodPressure.visibility = View.GONE
                } else {
                    rlHomeBloodPressure.visibility = View.VISIBLE
                    rlHomeLastBloodPressure.visibility = View.VISIBLE
                    rlHomeLast7DayBloodPressure.visibility = View.VISIBLE
                    initBloodPressure()
                }

                // Only an explicit false hides activity time; a null watch keeps it shown.
                if (watch?.isActivityTime == false) {
                    tvHomeTodayActivityTime.visibility = View.GONE
                    rlHomeLast7DayActivityTime.visibility = View.GONE
                    rlHomeLastActivityTime.visibility = View.GONE
                    viewTopLineActivityTime.visibility = View.GONE
                    llTopActivityTime.visibility = View.GONE
                } else {
                    tvHomeTodayActivityTime.visibility = View.VISIBLE
                    rlHomeLast7DayActivityTime.visibility = View.VISIBLE
                    rlHomeLastActivityTime.visibility = View.VISIBLE
                    viewTopLineActivityTime.visibility = View.VISIBLE
                    llTopActivityTime.visibility = View.VISIBLE
                }

                // Sleep is recomputed only for watches with sleep monitoring; otherwise the sleep
                // text keeps its current value.
                watch?.let {
                    if (watch?.isSleepMonitor == true) {
                        initSleep()
                    }
                }
            }
            expandCollapse()
            initLastWorkout()
        }
    }

    private fun initSportData() {
        viewBinding.apply {
            // Today's window runs from today's midnight to today + day in seconds; the DAO gives
            // one SportData or null.
            sportData = WatchDatabase.getInstance(requireActivity())?.sportDataDao
                ?.getMaxSportDataByWatchIdDateRange(
                    WatchSPUtil.watchDaoID,
                    today.toInt(),
                    (today + day).toInt()
                )
            LogUtils.d("initSportData: ${GsonUtils.toJson(sportData)}")
            // Data counts only when its start is after today's midnight. A null record, or one
            // starting exactly at midnight, shows zeros instead.
            if (sportData?.starTime != null && sportData?.starTime!! > today) {
                targetSteps =
                    if (WatchSPUtil.targetStep.isNullOrEmpty()) 5000 else WatchSPUtil.targetStep.toInt()
                viewBinding.tvTargetStep.text =
                    requireActivity().getString(R.string.target) + ": " + WatchCommonUtil.getFloatZeroDecimal(targetSteps.toFloat())
                sportData?.let {
                    // When the watch reports kilocalories the raw value is shown; otherwise it is
                    // divided by 1000 with no decimals, so 245,000 becomes 245.
                    tvHomeTodayCalories.text =
                        (it.calories.orEmpty()).let { kCal ->
                            if (watch?.isKCalorie.orEmpty()) kCal.toString() else {
                                WatchCommonUtil.getFloatZeroDecimal(kCal.toFloat() / 1000.0f)
                            }
                        }
                    // Divided by 1000 with one decimal: 3,400 becomes 3.4.
                    tvHomeTodayDistance.text = WatchCommonUtil.getFloatOneDecimal(it.distance.toFloat() / 1000.0f)
                    // Integer division by 60 drops the remainder.
                    tvHomeTodayActivityTime.text = (it.duration / 60).toString()
                    tvHomeTodayStep.text = WatchCommonUtil.getFloatZeroDecimal(it.walkSteps.toFloat())
                    tvHomeTodayStep2.text = WatchCommonUtil.getFloatZeroDecimal(it.walkSteps.toFloat())
                    var steps = 0
                    sportData?.let {
                        // Percent of the goal, rounded and capped at 100: 3,200 of 5,000 gives 64,
                        // while 6,000 of 5,000 gives 120 and is shown as 100.
                        steps = if ((it.walkSteps.toFloat() / targetSteps)
                                .times(100).roundToInt() > 100
                        ) {
                            100
                        } else {
                            ((it.walkSteps.toFloat() / targetSteps).times(100)).roundToInt()
                        }
                    }
                    arcSeekbar.setProgress(steps)
                }
                tvTodayDate.text =
                    TimeUtils.getNowString(SimpleDateFormat(WatchSPUtil.dateFormat))
            } else {
                tvHomeTodayCalories.text = "0"
                tvHomeTodayDistance.text = WatchCommonUtil.getFloatOneDecimal(0f)
                tvHomeTodayActivityTime.text = "0"
                tvHomeTodayStep.text = "0"
                tvHomeTodayStep2.text = "0"
                arcSeekbar.setProgress(0)
                tvTodayDate.text =
                    TimeUtils.getNowString(SimpleDateFormat(WatchSPUtil.dateFormat))
            }
        }
    }

    private fun initHeartRate() {
        viewBinding.apply {
            // Today's records. The last array element is shown as the current value, and the range
            // is min-max by strict comparison. With no records the texts keep their previous
            // values.
            val heartRateDataArray: Array<HeartRateData>? =
                WatchDatabase.getInstance(requireActivity())?.heartRateDataDao
                    ?.getHeartRateDataByDateRange(
                        WatchSPUtil.watchDaoID,
                        today.toInt(),
                        today.toInt() + day
                    )
            avgHr = 0
            selectedMaxHeartRateData = null
            selectedMinHeartRateData = null
            if (!heartRateDataArray.isNullOrEmpty()) {
                tvAvgHeartRate.text =
                    heartRateDataArray[heartRateDataArray.size - 1]?.heartNum.toString()
                heartRateDataArray.forEach {
                    if (selectedMaxHeartRateData == null) {
                        selectedMaxHeartRateData = it
                    } else {
                        if (selectedMaxHeartRateData!!.heartNum < it.heartNum) {
                            selectedMaxHeartRateData = it
                        }
                    }
                    if (selectedMinHeartRateData == null) {
                        selectedMinHeartRateData = it
                    } else {
                        if (selectedMinHeartRateData!!.heartNum > it.heartNum) {
                            selectedMinHeartRateData = it
                        }
                    }
                }
                tvHeartRateRange.text =
                    selectedMinHeartRateData?.heartNum.toString() + "-" + selectedMaxHeartRateData?.heartNum.toString()
            }
        }
    }

    private fun initBloodOxygen() {
        viewBinding.apply {
            // Only the final element of today's records is shown; an empty result leaves the text
            // as it was.
            val bloodOxygenDataArray: Array<BloodOxygenData>? =
                WatchDatabase.getInstance(requireActivity())?.bloodOxygenDataDao
                    ?.getBloodOxygenDataByDateRange(
                        WatchSPUtil.watchDaoID,
                        today.toInt(),
                        today.toInt() + day
                    )
            if (!bloodOxygenDataArray.isNullOrEmpty()) {
                tvBloodOxygenValue.text =
                    bloodOxygenDataArray[bloodOxygenDataArray.size - 1]?.oxygenValue.toString()
            }
        }
    }

    private fun initBloodPressure() {
        viewBinding.apply {
            // The watch's latest pressure record, not limited to today.
            val bloodPressureData =
                WatchDatabase.getInstance(requireActivity())?.bloodPressureDataDao
                    ?.getLastBloodPressureDataByWatchId(WatchSPUtil.watchDaoID)
            if (bloodPressureData != null) {
                tvBloodPressureValue.text =
                    bloodPressureData.high.toString() + "/" + bloodPressureData.low.toString()
            }
        }
    }

    private fun initSleep() {
        // The same day is passed as start and end; getSleepData widens it to 6 h before and 12 h
        // after midnight.
        val sleepData =
            getSleepData(today.toInt(), today.toInt())
        viewBinding.apply {
            tvSleepHourValue.text = sleepData[0].toString()
            tvSleepMinuteValue.text = sleepData[1].toString()
        }
    }

    /**
     * Yesterday, from today - day up to today's midnight.
     */
    private fun initLastDay() {
        viewBinding.apply {
            val sportData = WatchDatabase.getInstance(requireActivity())?.sportDataDao
                ?.getMaxSportDataByWatchIdDateRange(
                    WatchSPUtil.watchDaoID,
                    (today - day).toInt(), today.toInt()
                )
            val heartRateDataArray: Array<HeartRateData>? =
                WatchDatabase.getInstance(requireActivity())?.heartRateDataDao
                    ?.getHeartRateDataByDateRange(
                        WatchSPUtil.watchDaoID,
                        (today - day).toInt(), today.toInt()
                    )
            val bloodOxygenDataArray: Array<BloodOxygenData>? =
                WatchDatabase.getInstance(requireActivity())?.bloodOxygenDataDao
                    ?.getBloodOxygenDataByDateRange(
                        WatchSPUtil.watchDaoID,
                        (today - day).toInt(), today.toInt()
                    )
            val maxBloodPressureDataArray: BloodPressureData? =
                WatchDatabase.getInstance(requireActivity())?.bloodPressureDataDao
                    ?.getMaxBloodPressureDataByWatchIdDateRange(
                        WatchSPUtil.watchDaoID,
                        (today - day).toInt(), today.toInt()
                    )
            val minBloodPressureDataArray: BloodPressureData? =
                WatchDatabase.getInstance(requireActivity())?.bloodPressureDataDao
                    ?.getMinBloodPressureDataByWatchIdDateRange(
                        WatchSPUtil.watchDaoID,
                        (today - day).toInt(), today.toInt()
                    )

            sportData?.let {
                LogUtils.d("initLastDay: ${GsonUtils.toJson(sportData)}")
                // Yesterday's calories are always divided by 1000, unlike today's card, which
                // checks isKCalorie.
                tvLastDayCaloriesVal.text =
                    WatchCommonUtil.getFloatZeroDecimal(it.calories.toFloat() / 1000.0f)
                tvLastDayDistanceVal.text =
                    WatchCommonUtil.getFloatOneDecimal(it.distance.toFloat() / 1000.0f)
                tvLastDayStepsVal.text = WatchCommonUtil.getFloatZeroDecimal((it.walkSteps).toFloat())
                // duration / 3600, so 5,400 becomes 1.5 before formatting.
                tvLastDayActivityTimeHourVal.text = WatchCommonUtil.getFloat(it.duration.toFloat() / 3600.0f)
            }

            heartRateDataArray?.takeIf { it.isNotEmpty() }?.let {
                var hr = 0
                it.forEach { heartRateData ->
                    hr += heartRateData.heartNum
                }
                // Integer mean of yesterday's heart rates: 70, 75 and 77 give 74.
                tvLastDayHeartRateVal.text = (hr / it.size).toString()
            }

            bloodOxygenDataArray?.takeIf { it.isNotEmpty() }?.let {
                var oxygen = 0
                it.forEach { bloodOxygenData ->
                    oxygen += bloodOxygenData.oxygenValue
                }
                tvLastDayBloodOxygenVal.text = (oxygen / it.size).toString()
            }

            // Shows yesterday's highest high over its lowest low, only when both queries found a
            // record.
            maxBloodPressureDataArray?.let { max ->
                minBloodPressureDataArray?.let { min ->
                    tvLastDayBloodPressureVal.text =
                        max.high.toString() + "/" + min.low.toString()
                }
            }

            // The sleep window for yesterday runs from 6 h before its midnight to 12 h after.
            val sleepData =
                getSleepData((today - day).toInt(), (today - day).toInt()
            )
            tvLastDaySleepHourVal.text = sleepData[0].toString()
            tvLastDaySleepMinuteVal.text = sleepData[1].toString()
        }
    }

    /**
     * The seven days before today, each window running from today - i days to today - (i - 1)
     * days.
     */
    private fun initLast7Day() {
        var caloriesVal = 0f
        var distanceVal = 0f
        var stepsVal = 0f
        var activityTimeHourVal = 0f
        var heartRateVal = 0
        var bloodOxygenVal = 0
        var highBloodPressureVal = 0f
        var lowBloodPressureVal = 0f
        var sleepCount = 0
        var sleepTime = 0
        var sportDays = 0
        for (i in 1..7) {
            val todayT = (today - i * day).toInt()
            val sportData = WatchDatabase.getInstance(requireActivity())?.sportDataDao
                ?.getMaxSportDataByWatchIdDateRange(
                    WatchSPUtil.watchDaoID,
                    todayT,
                    (today - (i - 1) * day).toInt()
                )
            val sleepData =
                getSleepData(todayT, todayT)
            sportData?.let {
                // sportDays only decides whether the sport texts are shown; the sums are divided
                // by 7 regardless, so 7,000 steps on each of two days shows 2,000.
                sportDays++
                caloriesVal += it.calories
                distanceVal += it.distance
                activityTimeHourVal += it.duration
                stepsVal += (it.walkSteps).toFloat()
            }
            // The sleep average counts only days that recorded sleep: 420 and 480 minutes give
            // 450, shown as 7 h 30 min.
            if (sleepData[2] > 0) {
                sleepCount++
                sleepTime += sleepData[2]
            }
        }
        // With no sport record in the seven days, the sport texts keep their previous values.
        if (sportDays > 0) {
            viewBinding.apply {
                tvLast7DayCaloriesVal.text = WatchCommonUtil.getFloatZeroDecimal((caloriesVal / 1000.0f) / 7.0f)
                tvLast7DayDistanceVal.text =
                    WatchCommonUtil.getFloatOneDecimal((distanceVal / 1000.0f) / 7.0f)
                tvLast7DayStepsVal.text = WatchCommonUtil.getFloatZeroDecimal(stepsVal / 7.0f)
                tvLast7DayActivityTimeHourVal.text =
                    WatchCommonUtil.getFloat((activityTimeHourVal / 60f / 60f) / 7.0f)
            }
        }

        // Heart rate, oxygen and pressure are averaged over every record in the seven days before
        // today's midnight, not per day.
        val heartRateArray =
            WatchDatabase.getInstance(requireActivity())?.heartRateDataDao
                ?.getHeartRateDataByDateRange(
                    WatchSPUtil.watchDaoID,
                    (today - (day * 7)).toInt(), today.toInt()
                )
        val bloodOxygenArray =
            WatchDatabase.getInstance(requireActivity())?.bloodOxygenDataDao
                ?.getBloodOxygenDataByDateRange(
                    WatchSPUtil.watchDaoID,
                    (today - (day * 7)).toInt(), today.toInt()
                )
        val bloodPressureArray =
            WatchDatabase.getInstance(requireActivity())?.bloodPressureDataDao
                ?.getBloodPressureDataByDateRange(
                    WatchSPUtil.watchDaoID,
                    (today - (day * 7)).toInt(), today.toInt()
                )
        viewBinding.apply {
            heartRateArray?.takeIf { it.isNotEmpty() }?.let {
                var hr = 0
                it.forEach { heartRateData ->
                    hr += heartRateData.heartNum
                }
                heartRateVal = (hr / it.size)
                tvLast7DayHeartRateVal.text = heartRateVal.toString()
            }

            bloodOxygenArray?.takeIf { it.isNotEmpty() }?.let {
                var oxygen = 0
                bloodOxygenArray.forEach { bloodOxygenData ->
                    oxygen += bloodOxygenData.oxygenValue
                }
                bloodOxygenVal = (oxygen / it.size)
                tvLast7DayBloodOxygenVal.text = bloodOxygenVal.toString()
            }

            bloodPressureArray?.takeIf { it.isNotEmpty() }?.let {
                bloodPressureArray.forEach { bloodPressureData ->
                    highBloodPressureVal += bloodPressureData.high
                    lowBloodPressureVal += bloodPressureData.low
                }
                // The means are truncated to integers: highs of 120 and 131 give 125.
                tvLast7DayBloodPressureVal.text =
                    (highBloodPressureVal / it.size).toInt()
                        .toString() + "/" + (lowBloodPressureVal / it.size).toInt().toString()

            }
            if (sleepCount > 0) {
                val sleepT = sleepTime / sleepCount / 60
                tvLast7DaySleepHourVal.text = sleepT.toString()
                tvLast7DaySleepMinuteVal.text =
                    ((sleepTime / sleepCount) - sleepT * 60).toString()
            }

        }
    }

    /**
     * Card and icon clicks open the report pager with a type string. The expand icon flips the
     * stored flag and applies it again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.ivStepRecord.id -> {
                startReport("step")
            }

            viewBinding.ivHeartRateRecord.id -> {
                startReport("heart_rate")
            }

            viewBinding.rlHomeStep.id -> {
                startReport("step")
            }

            viewBinding.rlHeartRate.id -> {
                startReport("heart_rate")
            }

            viewBinding.rlHomeBloodPressure.id, viewBinding.ivBloodPressureRecord.id -> {
                startReport("blood_pressure")
            }

            viewBinding.rlHomeBloodOxygen.id, viewBinding.ivBloodOxygenIcon.id -> {
                startReport("blood_oxygen")
            }

            viewBinding.rlHomeSleep.id, viewBinding.ivBloodOxygenIcon.id -> {
                startReport("sleep")
            }

            viewBinding.ivExpandTodayData.id -> {
                WatchSPUtil.homeExpandStatus = !WatchSPUtil.homeExpandStatus
                expandCollapse()
            }

            viewBinding.rlHomeLastWorkout.id->{
                startActivity(Intent(requireActivity(),LastWorkoutListActivity::class.java))
            }
        }
    }

    /**
     * The pager receives the measurement as the "type" extra.
     */
    private fun startReport(type: String) {
        val intent = Intent(requireActivity(), ReportSlidePagerActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * Returns hours, leftover minutes and total minutes of sleep: a total of 450 gives [7, 30,
     * 450].
     */
    private fun getSleepData(startTime: Int, endTime: Int): Array<Int> {
        // Query from 6 hours before the start to 12 hours after the end
        val sleepResult = WatchCommonUtil.getDaySleepData(
            requireActivity(), watch?.factory,
            startTime - 21600, endTime + 43200
        )

        // Factories 1, 2 and 4 count only deep and light sleep; the others also add awake time
        var sleepTimeTemp = sleepResult.deepSleep + sleepResult.lightSleep
        if (watch?.factory != "1" && watch?.factory != "2" && watch?.factory != "4") {
            sleepTimeTemp += (sleepResult.wake)
        }
        val sleepHour = (sleepTimeTemp / 60).toInt()
        val sleepMinute = (sleepTimeTemp - sleepHour * 60).toInt()

        return arrayOf(sleepHour, sleepMinute, sleepTimeTemp.toInt())
    }

    /**
     * Weather is fetched only when both location permissions are granted; a denial leaves the
     * cached weather in place.
     */
    private fun requestLocationPermission() {
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .callback { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    getLocation()
                }
            }.request()
    }

    /**
     * Fetches the metric forecast for the location. On a successful non-empty body it stores the
     * raw body with the update time in seconds, then redraws the weather. Failures are ignored and
     * exceptions only logged, so the cache stays unchanged.
     */
    private fun getCityName(location: Location) {
        val client = OkHttpClient()
        Log.d("testtest", "lat=${location.latitude}&lon=${location.longitude}")
        val url =
            "https://api.openweathermap.org/data/2.5/forecast?lat=${location.latitude}&lon=${location.longitude}&appid=YOUR_OPENWEATHERMAP_APP_ID&units=metric"
        Log.d("testtest", url.substringBefore("&appid="))
        val request: Request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            // OkHttp calls this on a background thread, which is why initWeatherView posts its UI
            // work with runOnUiThread.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val data = response.body!!.string()
                    LogUtils.d("onResponse: 天气数据 => data$data")
                    Log.d("testtest", "onResponse: 天气数据 => data$data")
                    if (response.isSuccessful && data.isNotEmpty()) {
                        WatchSPUtil.weather = data
                        WatchSPUtil.weatherUpdateTime = (TimeUtils.getNowMills() / 1000).toInt()
                        initWeatherView()
                    }
                } catch (e: Exception) {
                    LogUtils.d(e)
                }
            }

            override fun onFailure(call: Call, e: IOException) {
            }
        })
    }

    /**
     * Sends a reverse-geocode request with limit=1 and stores the raw response in cityName when it
     * is successful and not empty. It then always calls getCityName, which fetches the forecast.
     */
    private fun getForecastWeather(location: Location) {
        val client = OkHttpClient()
        val url =
            "https://api.openweathermap.org/geo/1.0/reverse?lat=${location.latitude}&lon=${location.longitude}&appid=YOUR_OPENWEATHERMAP_APP_ID&limit=1"
        Log.d("testtest", url.substringBefore("&appid="))
        val request: Request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                try {
                    val data = response.body!!.string()
                    LogUtils.d("onResponse: 城市名称数据 => data$data")
                    Log.d("testtest", "onResponse: 城市名称数据 => data$data")
                    if (response.isSuccessful && data.isNotEmpty()) {
                        WatchSPUtil.cityName = data
                    }
                    // The forecast request runs whether or not the city lookup succeeded.
                    getCityName(location)
                } catch (e: Exception) {
                    LogUtils.d(e)
                }
            }

            override fun onFailure(call: Call, e: IOException) {
            }
        })
    }

    /**
     * Returns early once the fragment is detached or its activity is destroyed, since a network
     * callback can arrive late.
     */
    private fun initWeatherView() {
        if (activity == null || requireActivity().isDestroyed || !isAdded) {
            return
        }
        // Parses the stored forecast; only the first entry is shown.
        val weatherList = WatchCommonUtil.parseWeatherInfo()
        if (weatherList.isNotEmpty()) {
            requireActivity().runOnUiThread {
                // Factory "1" with temperature unit 1 shows Fahrenheit: 20 becomes 20 × 9 / 5 + 32
                // = 68.
                if (watch?.factory == "1" && WatchSPUtil.unitOfMeasureTemperature == 1) {
                    val temp = weatherList[0].temp * 9 / 5 + 32
                    viewBinding.tvWeatherTemperature.text =
                        temp.toString() + requireActivity().getString(R.string.of)
                } else {
                    viewBinding.tvWeatherTemperature.text =
                        weatherList[0].temp.toString() + requireActivity().getString(R.string.oc)
                }
                viewBinding.ivHomeWeatherIcon.setImageResource(
                    getWeatherIcon(
                        weatherList[0].id.toInt()
                    )
                )
                // Also sends the weather to the watch each time it is shown.
                watchFactory?.setWeather()
            }
        }
    }

    /**
     * Applies the stored expand flag. Expanded shows the cards the watch supports (all of them
     * when no watch is known) and reloads the last workout. Collapsed hides all of today's cards
     * and the workout card.
     */
    private fun expandCollapse() {
        viewBinding.apply {
            if (WatchSPUtil.homeExpandStatus) {
                rlHomeStep.visibility = View.VISIBLE
                rlHeartRate.visibility = View.VISIBLE
                if (watch == null || watch!!.isSleepMonitor) {
                    rlHomeSleep.visibility = View.VISIBLE
                }
                if (watch == null || watch!!.isBloodPressureDetection) {
                    rlHomeBloodPressure.visibility = View.VISIBLE
                } else {
                    if (watch!!.isAllDayBloodPressureSetting) {
                        rlHomeBloodPressure.visibility = View.VISIBLE
                    }
                }
                if (watch == null || watch!!.isBloodOxygen) {
                    rlHomeBloodOxygen.visibility = View.VISIBLE
                }
                ivExpandTodayData.setImageResource(R.mipmap.ic_home_pack)
                initLastWorkout()
            } else {
                rlHomeSleep.visibility = View.GONE
                rlHomeStep.visibility = View.GONE
                rlHomeBloodPressure.visibility = View.GONE
                rlHeartRate.visibility = View.GONE
                rlHomeBloodOxygen.visibility = View.GONE
                rlHomeLastWorkout.visibility = View.GONE
                ivExpandTodayData.setImageResource(R.mipmap.ic_expand)
            }
        }
    }

    private fun initLastWorkout() {
        // Runs only for a stored watch id above 0; with no workout the card is hidden.
        if (WatchSPUtil.watchDaoID > 0) {
            WatchDatabase.getInstance(requireActivity().applicationContext)?.workoutDataDao
                ?.getLastWorkoutDataByWatchId(WatchSPUtil.watchDaoID)
                ?.let { workoutData ->
                    viewBinding.apply {
                        rlHomeLastWorkout.visibility = View.VISIBLE
                        tvLastWorkoutDate.text =
                            TimeUtil.long2String(workoutData.startTime * 1000L, WatchSPUtil.dateFormat + " " + "HH:mm")
                        val distance = workoutData.distance.toFloat() / 1000.0f
                        val distanceString = WatchCommonUtil.getFloat(distance)
                        tvLastWorkoutDistance.text = distanceString
                        tvLastWorkoutCalorie.text =
                            (workoutData.calories.toFloat() / 1000.0f).toInt().toString()
                        tvLastWorkoutTime.text =
                            WatchCommonUtil.getFloatOneDecimal(workoutData.duration.toFloat() / 60.0f) + requireActivity().getString(R.string.min)
                        try {
                            // Pace as minutes with a fraction, so 5.5 is shown as 05'30''. If
                            // formatting fails, zeros are shown.
                            val avgPace = workoutData.avgPace
                            tvLastWorkoutAvgPace.text = String.format(
                                "%02d'%02d''",
                                avgPace.toInt(),
                                (avgPace % 1 * 60).toInt()
                            )
                        } catch (e: Exception) {
                            tvLastWorkoutAvgPace.text = "00′00″"
                        }
                    }
                } ?: run {
                viewBinding.rlHomeLastWorkout.visibility = View.GONE
            }
        } else {
            viewBinding.rlHomeLastWorkout.visibility = View.GONE
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        // Weather is refreshed only when the stored update time is more than 3 hours (10,800 s)
        // old; otherwise the cached data is redrawn.
        if (TimeUtils.getNowMills() / 1000 - WatchSPUtil.weatherUpdateTime > 3 * 60 * 60) {
            // GpsUtil is tried first; the fused provider is the fallback.
            val location = GpsUtil.getLocation(requireActivity().applicationContext)
            if (location != null) {
                getForecastWeather(location)
            } else {
                getLocationMethod2()
            }
        } else {
            initWeatherView()
        }

    }


    @SuppressLint("MissingPermission")
    private fun getLocationMethod2() {
        // Removes any earlier request so that only one callback is registered.
        if (::locationCallback.isInitialized) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // 60 s interval, 30 s fastest interval, 2 min maximum wait, high accuracy.
        locationRequest = LocationRequest().apply {
            interval = TimeUnit.SECONDS.toMillis(60)
            fastestInterval = TimeUnit.SECONDS.toMillis(30)
            maxWaitTime = TimeUnit.MINUTES.toMillis(2)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // The first result triggers the weather requests and then unregisters the
                // callback, so each call takes one fix.
                if (locationResult.lastLocation != null) {
                    getForecastWeather(locationResult.lastLocation!!)
                }
                fusedLocationProviderClient.removeLocationUpdates(this)
                    .addOnCompleteListener { task ->
                        task.isSuccessful
                    }
            }
        }
        // Callbacks are delivered on the looper of the calling thread.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    /**
     * Cancels any running timer, then polls every 10 s, starting now, on the Timer's own thread.
     */
    fun startS06ReconnectTimer() {
        reconnectTimer?.cancel()
        val timer = Timer()
        reconnectTimer = timer
        val timerTask = object : TimerTask() {
            override fun run() {
                val watchFactory: WatchFactory? =
                    WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.watchName)
                // The tick is skipped when there is no factory, when the factory is not a
                // Watch4Factory, or when it has no device.
                if (watchFactory == null) {
                    LogUtils.d("unbinded....watchFactory == null")
                    return
                }
                try {
                    // If the factory is not a Watch4Factory, watch4Factory is set to null.
                    watch4Factory = watchFactory as? Watch4Factory
                } catch (e: Exception) {
                }
                if (watch4Factory == null) {
                    LogUtils.d("unbinded....watch4Factory == null")
                    return
                }

                val mCRPBleDevice = watch4Factory?.bleDevice()
                if (mCRPBleDevice == null) {
                    LogUtils.d("mCRPBleDevice--->null")
                    return
                }

                // A connected device resets the counter.
                if (mCRPBleDevice.isConnected()) {
                    LogUtils.d(("isConnected...."))
                    reConnectCount = 0
                    return
                }

                // No reconnect is attempted while isBind is true.
                if (watch4Factory?.isBind == true) {
                    LogUtils.d("unbinded....")
                    return
                }
                LogUtils.d("reconnect start--->reConnectCount:$reConnectCount-->$timer")
                // The first 100 missed ticks (about 16 minutes) retry every time. After that a
                // retry happens only when reConnectCount × 10 is a multiple of 300, which is every
                // 30th tick or 5 minutes: 120 retries, 121 does not.
                reConnectCount++

                if (reConnectCount <= 100) {
                    LogUtils.d("reconnect start--->reConnectCount:$reConnectCount")
                    val bleConnection = watch4Factory!!.bleConnection()
                    // Closes the old connection and waits 3 s on the timer thread before
                    // connecting again.
                    bleConnection?.close()
                    Thread.sleep(3000)
                    mCRPBleDevice.connect()
                } else if ((reConnectCount * 10 % (5 * 60)).toInt() == 0){
                    LogUtils.d("reconnect start--->5 min reConnectCount:$reConnectCount")
                    val bleConnection = watch4Factory!!.bleConnection()
                    bleConnection?.close()
                    Thread.sleep(3000)
                    mCRPBleDevice.connect()
                }

            }
        }
        // First run at once, then every 10 s, so the 3 s waits above never block the UI thread.
        timer.schedule(timerTask, 0, 10000)

    }

    /**
     * Matches the weather condition id exactly against the listed groups; any id not listed gives
     * weather_no_data.
     */
    private fun getWeatherIcon(weatherCode: Int): Int {
        return if (weatherCode == 200 || weatherCode == 201 || weatherCode == 202 || weatherCode == 210 || weatherCode == 211 || weatherCode == 212 || weatherCode == 221 || weatherCode == 230 || weatherCode == 231 || weatherCode == 232 || weatherCode == 520 || weatherCode == 521 || weatherCode == 522 || weatherCode == 531) {
            R.mipmap.weather_rainshower
        } else if (weatherCode == 300 || weatherCode == 301 || weatherCode == 302 || weatherCode == 310 || weatherCode == 311 || weatherCode == 312 || weatherCode == 313 || weatherCode == 314 || weatherCode == 321 || weatherCode == 500) {
            R.mipmap.weather_drizzle
        } else if (weatherCode == 501 || weatherCode == 502 || weatherCode == 503 || weatherCode == 504 || weatherCode == 511) {
            R.mipmap.weather_downfall
        } else if (weatherCode == 600) {
            R.mipmap.weather_flurries
        } else if (weatherCode == 601) {
            R.mipmap.weather_midsnow
        } else if (weatherCode == 602 || weatherCode == 621 || weatherCode == 622) {
            R.mipmap.weather_heavysnow
        } else if (weatherCode == 611 || weatherCode == 612 || weatherCode == 613 || weatherCode == 615 || weatherCode == 616 || weatherCode == 620) {
            R.mipmap.weather_sleet
        } else if (weatherCode == 701 || weatherCode == 711 || weatherCode == 721 || weatherCode == 731 || weatherCode == 741 || weatherCode == 751 || weatherCode == 761 || weatherCode == 762 || weatherCode == 771 || weatherCode == 781) {
            R.mipmap.weather_foggy
        } else if (weatherCode == 800) {
            R.mipmap.weather_fair
        } else if (weatherCode == 801 || weatherCode == 802) {
            R.mipmap.weather_cloudy
        } else if (weatherCode == 803 || weatherCode == 804) {
            R.mipmap.weather_overcast
        } else {
            R.mipmap.weather_no_data
        }
    }
}
