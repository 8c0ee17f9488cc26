/*
 * Shows the summary of one stored workout. initView loads the record from the local database,
 * either by the intent id or as the latest one for the current watch, and fills in start time,
 * duration, pace, heart rate, calories, steps and distance. For some sport types it also adds a
 * map fragment. When that map is ready, onMapReady creates a green polyline, and updateTrack fills
 * it with the location points recorded during the workout, marking both ends. workoutData is set
 * in initView before the map is requested, and updateTrack relies on it being non-null.
 */
package com.renbenex.watch.module.sport

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.databinding.ActivityWorkoutResultBinding
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import java.text.SimpleDateFormat

/**
 * Implements OnMapReadyCallback so that getMapAsync in initMap calls back into onMapReady on this
 * activity.
 */
class WorkoutResultActivity : BaseActivity<ActivityWorkoutResultBinding>(), OnMapReadyCallback {
    private var mapFragment: SupportMapFragment? = null
    /**
     * Created in onMapReady; updateTrack appends the route points to it.
     */
    private var track: Polyline? = null
    private var map: GoogleMap? = null

    /**
     * Record id from the intent extra "id"; 0 means none was passed.
     */
    private var id = 0
    /**
     * Key read from WatchSPUtil, used both to pick the latest workout and to filter location rows
     * in updateTrack.
     */
    private var watchId: Int = 0
    private var workoutData: WorkoutData? = null
    private var sportId = 0

    // 是否出现地图元素标记
    private var isShowMap = true

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun getInflater(): (LayoutInflater) -> ActivityWorkoutResultBinding
        =  ActivityWorkoutResultBinding::inflate

    /**
     * initView loads workoutData before it may call initMap, so the map callback always finds a
     * loaded record.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initSectorView()
    }

    private fun initMap() {
        // The fragment and its async map request are created only once; onMapReady fires later,
        // after the fragment is attached.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            mapFragment!!.getMapAsync(this)
        }
        // Attaches the fragment to fl_map_container; whether it is seen depends on the container
        // visibility set in initView.
        supportFragmentManager.beginTransaction().add(R.id.fl_map_container, mapFragment!!).commit()
    }

    private fun initView() {
        id = intent.getIntExtra("id", 0)
        watchId = WatchSPUtil.getWatchDaoID()
        workoutData = if (id == 0) {
            // 未传 id 时取最新的一个
            WatchDatabase.getInstance(this)?.workoutDataDao?.getLastWorkoutDataByWatchId(watchId)
        } else {
            WatchDatabase.getInstance(this)?.workoutDataDao?.getLastWorkoutDataById(id)
        }
        // If the lookup returns null, no field below is filled, no map is added, and only the back
        // button is wired.
        if (workoutData != null) {
            // The sport type decides which stat rows are hidden and whether a map fragment is
            // added.
            sportId = workoutData!!.sportType

            // 以下运动类型展示地图元素
            if (sportId == 2 || sportId == 1 || sportId == 4 || sportId == 26 || sportId == 3) {
                // sportType 为 3 时隐藏距离、配速、步数栏
                if (sportId == 3) {
                    binding.llWorkoutResultDistance.visibility = View.GONE
                    binding.viewPaceLine.visibility = View.GONE
                    binding.llWorkoutResultAvgPace.visibility = View.GONE
                    binding.viewStepsLine.visibility = View.GONE
                    binding.llWorkoutResultSteps.visibility = View.GONE
                }
                // The watch's factory value is checked only when a watch name is stored; the
                // matching case hides the same rows as type 3 and the map container too, but
                // initMap still runs.
                if (WatchSPUtil.getWatchName() != null) {
                    val watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
                    if (sportId == 4 && watch?.factory == "4") {
                        isShowMap = false
                        binding.llWorkoutResultDistance.visibility = View.GONE
                        binding.viewPaceLine.visibility = View.GONE
                        binding.llWorkoutResultAvgPace.visibility = View.GONE
                        binding.viewStepsLine.visibility = View.GONE
                        binding.llWorkoutResultSteps.visibility = View.GONE
                        binding.flMapContainer.visibility = View.GONE
                    }
                }
                initMap()
            } else {
                // Every other sport type hides distance, pace, steps and the map container, and no
                // map fragment is added.
                isShowMap = false
                binding.llWorkoutResultDistance.visibility = View.GONE
                binding.viewPaceLine.visibility = View.GONE
                binding.llWorkoutResultAvgPace.visibility = View.GONE
                binding.viewStepsLine.visibility = View.GONE
                binding.llWorkoutResultSteps.visibility = View.GONE
                binding.flMapContainer.visibility = View.GONE
            }
            // startTime is in seconds, so it is scaled to milliseconds; the zero time span leaves
            // the instant unchanged before it is formatted with the saved date pattern plus a
            // time.
            binding.tvSportStartTime.text = TimeUtils.getString(
                workoutData!!.startTime * 1000L,
                SimpleDateFormat(WatchSPUtil.getDateFormat().toString() + " HH:mm:ss"),
                0L,
                86400000
            )

            // 整数部分为分钟，小数部分 * 60 即秒
            val avg = workoutData!!.avgPace
            try {
                // Example: avgPace 5.5 gives 5 minutes and 0.5 × 60 = 30 seconds, shown as
                // 05'30''.
                binding.tvSportAvgPace.text = String.format(
                    "%02d'%02d''", avg.toInt(), (avg % 1 * 60).toInt()
                )
                LogUtils.d(avg % 1 * 60)
            } catch (e: Exception) {
                binding.tvSportAvgPace.text = "00′00″"
            }
            val duration = workoutData!!.duration
            // Example: duration 3725 gives hours 1, minutes (3725 − 3600) / 60 = 2 and seconds
            // 3725 − 3600 − 120 = 5.
            val hours = duration / 3600
            val minutes = (duration - hours * 3600) / 60
            val seconds = duration - hours * 3600 - minutes * 60
            // Each part below 10 gets a leading zero, so 3725 shows as 01:02:05; hours of 100 or
            // more are printed in full.
            binding.tvSportTime.text =
                (if (hours < 10) "0$hours" else hours).toString() + ":" + (if (minutes < 10) "0$minutes" else minutes) + ":" + if (seconds < 10) "0$seconds" else seconds
            binding.tvSportAvgHeartRate.text = workoutData!!.heartRate.toString()
            binding.tvSportCalories.text = workoutData!!.calories.toString()
            binding.tvSportSteps.text = workoutData!!.steps.toString()
            // The title is a string resource looked up by sport type; a type missing from nameMap
            // leaves the title null.
            binding.includeHeader.tvHeaderTitle.text =
                SportFragment.nameMap[sportId]?.let { getString(it) }

            // 适应单位
            binding.tvSportCalories.text =
                WatchCommonUtil.getFloatOneDecimal(workoutData?.let { it.calories / 1000.0f })
            // Calories above and distance here are both divided by 1000 before formatting, so a
            // stored distance of 2500 is passed on as 2.5.
            binding.tvDistance.text = workoutData?.let {
                WatchCommonUtil.getFloat(it.distance / 1000.0f)
            }
        }
        binding.includeHeader.ivBack.setOnClickListener { finish() }
    }


    private fun initSectorView() {

        // Brand read from preferences; only the two listed brands get the dark background on ivBg.
        val brandName= WatchSPUtil.getWatchBrand();
        if (brandName=="SECTOR" || brandName=="BENFICA")
        {
            binding.ivBg.setBackgroundColor(resources.getColor(com.renbenex.watch.R.color.dark))

        }


    }

    override fun onMapReady(googleMap: GoogleMap) {
        // 获取GoogleMap实例并进行操作
        map = googleMap
        // 设置地图的缩放级别
        map!!.moveCamera(CameraUpdateFactory.zoomTo(20f))
        // An empty green polyline 10 pixels wide; updateTrack supplies its points.
        val options = PolylineOptions()
        options.color(Color.GREEN)
        options.width(10f)
        track = map?.addPolyline(options)
        updateTrack()
    }

    /**
     * Reads the location rows for watchId between the workout's start and end times and draws them
     * as the route; with no rows, the map stays at zoom 20 with no line or markers.
     */
    private fun updateTrack() {
        // 轨迹数据
        val locationDataList =
            WatchDatabase.getInstance(this)?.locationDataDao?.getLocationDataByDateRange(
                watchId,
                workoutData!!.startTime,
                workoutData!!.endTime
            )
        if (locationDataList != null && !(locationDataList.size == 0)) {
            // Points are added to this list and written back through track.points, so the line is
            // redrawn with the growing list.
            val points = track!!.points
            for (i in locationDataList.indices) {
                points.add(
                    LatLng(
                        locationDataList[i]!!.latitude,
                        locationDataList[i]!!.longitude
                    )
                )

                // 如果是起点打上标记
                if (i == 0) {
                    // The first point gets a marker with the default icon, and the camera moves to
                    // it.
                    if (map != null) {
                        map!!.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    locationDataList[i].latitude,
                                    locationDataList[i].longitude
                                )
                            )
                        )
                    }

                    // 地图镜头拖动到起点位置
                    if (map != null) {
                        map!!.animateCamera(
                            CameraUpdateFactory.newLatLng(
                                LatLng(
                                    locationDataList[i].latitude,
                                    locationDataList[i].longitude
                                )
                            )
                        )
                    }
                } else if (i == locationDataList.size - 1) {
                    // 如果是终点也打上标记
                    if (map != null) {
                        // The last point gets a marker with hue 120 (green) to set it apart from
                        // the start marker; a single-point list gets only the start marker,
                        // because the index-0 branch is checked first.
                        map!!.addMarker(
                            MarkerOptions()
                                .position(
                                    LatLng(
                                        locationDataList[i].latitude,
                                        locationDataList[i].longitude
                                    )
                                )
                                .icon(BitmapDescriptorFactory.defaultMarker(120.0f))
                        )
                    }
                }
                // Runs once per point, so the polyline is reassigned after every appended point
                // rather than once at the end.
                track?.points = points
            }
        }
    }

    private fun initData() {
    }
}
