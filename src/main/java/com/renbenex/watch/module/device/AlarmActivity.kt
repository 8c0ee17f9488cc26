/*
 * Shows and edits the watch's alarms, either normal alarms or take-medicine alarms depending on an
 * intent flag. The list is stored as a JSON string in WatchSPUtil. getAlarmList parses it into
 * alarmArrayList, which the AlarmAdapter displays, and it is reloaded on resume and on the
 * "watch_alarms_change" event. Adding and editing go to AlarmAddActivity, while swipe-deleting
 * rewrites the stored JSON and pushes it to the watch through the WatchFactory. initView must run
 * before any refresh, because it creates the adapter that refreshAlarms notifies.
 */
package com.renbenex.watch.module.device

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.Alarm
import com.renbenex.watch.databinding.ActivityAlarmBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.device.adapter.AlarmAdapter
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.util.orEmpty
import com.renbenex.watch.watch.Watch
import com.yanzhenjie.recyclerview.SwipeMenuItem

class AlarmActivity : BaseActivity<ActivityAlarmBinding>() {
    private var watchFactory: WatchFactory? = null
    private var watch: Watch? = null
    private val alarmArrayList: ArrayList<Alarm> = ArrayList()
    private lateinit var adapter: AlarmAdapter
    /**
     * Read once in initView from the "is_take_medicine" extra. It selects which stored list is
     * read and written and sets the header title, and it is passed on to AlarmAddActivity.
     */
    private var isTakeMedicine = false
    /**
     * Limit on the number of alarms, replaced in initView by the watch's alarmMaxCount, with 5
     * passed to orEmpty as the default.
     */
    private var maxAlarmCount = 5

    override fun getInflater(): (LayoutInflater) -> ActivityAlarmBinding
        = ActivityAlarmBinding::inflate

    override fun getPageName(): String
        = TODO("Not yet implemented")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
        XEventBus.observe<String>(this, "watch_alarms_change") {
            refreshAlarms()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshAlarms()
    }

    /**
     * Rebuilds alarmArrayList from storage, then redraws the whole list.
     */
    private fun refreshAlarms() {
        getAlarmList()
        adapter.notifyDataSetChanged()
    }

    private fun initView() {
        watch = WatchUtil.instance?.getWatch(WatchSPUtil.getWatchName())
        watchFactory = WatchUtil.instance?.getWatchFactory(WatchSPUtil.getWatchName())

        maxAlarmCount = watch?.alarmMaxCount().orEmpty(5)

        isTakeMedicine = intent.getBooleanExtra("is_take_medicine", false)
        viewBinding.tvAlarmTips.text = StringUtils.getString(R.string.alarm_tips_max_count, maxAlarmCount.toString())

        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.alarm_clock)
        if (isTakeMedicine)
            viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.take_medicine_alarm)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }

        getAlarmList()

        viewBinding.btnAdd.setOnClickListener {
            // Adding is blocked once the list reaches maxAlarmCount: with a limit of 5 and 5
            // alarms shown, a toast repeats the limit instead of opening AlarmAddActivity.
            if (alarmArrayList.size < maxAlarmCount) {
                val intent = Intent(this, AlarmAddActivity::class.java)
                intent.putExtra("is_take_medicine", isTakeMedicine)
                startActivity(intent)
            } else {
                ToastUtils.showLong(
                    StringUtils.getString(
                        R.string.alarm_tips_max_count,
                        maxAlarmCount.toString()
                    )
                )
            }
        }

        // Each row gets one right-hand swipe button 70 dp wide, and the height of -1 makes it fill
        // the row.
        viewBinding.swipeRecyclerviewAlarm.setSwipeMenuCreator { swipeLeftMenu, rightMenu, viewType ->
            val item = SwipeMenuItem(this)
            item.setWidth(SizeUtils.dp2px(70f))
            item.setHeight(-1)
            item.setImage(R.mipmap.ic_action_delete)
            item.setBackground(android.R.color.holo_red_light)
            rightMenu.addMenuItem(item)
        }

        // Only the delete button is added, so any menu click removes the row at adapterPosition.
        // The remaining alarms are converted back with repeat3Day, serialised to JSON, stored over
        // the matching list and then sent to the watch.
        viewBinding.swipeRecyclerviewAlarm.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            alarmArrayList.removeAt(adapterPosition)
            adapter.notifyDataSetChanged()
            val kept = alarmArrayList.map { Alarm(it.time, WatchCommonUtil.repeat3Day(it.day, this), it.status) }
            if (isTakeMedicine) {
                val localStringMedicine = JSONArray.toJSONString(kept)
                WatchSPUtil.setMedicineAlarms(localStringMedicine)
                watchFactory?.setMedicineAlarm()
            } else {
                val localString = JSONArray.toJSONString(kept)
                WatchSPUtil.setAlarms(localString)
                watchFactory?.setAlarm()
            }

        }

        adapter = AlarmAdapter(alarmArrayList, this)
        // Editing opens AlarmAddActivity with is_edit_mode set and the tapped row's position,
        // which follows the order of the stored JSON list.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val intent = Intent(this@AlarmActivity, AlarmAddActivity::class.java)
            intent.putExtra("is_take_medicine", isTakeMedicine)
            intent.putExtra("is_edit_mode", true)
            intent.putExtra("position", position)
            startActivity(intent)
        }
        viewBinding.swipeRecyclerviewAlarm.adapter = adapter
        viewBinding.swipeRecyclerviewAlarm.layoutManager = LinearLayoutManager(this)
    }

    private fun initSectorView() {
        // Both brands named here get a dark background and a grey add button, and other brands
        // keep the layout's defaults.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnAdd.setBackgroundResource(R.drawable.btn_connect_grey)
        }
    }

    /**
     * Clears the list first, so repeated calls do not duplicate entries. An empty stored string
     * leaves the list empty; otherwise each JSON object's time, day (converted with repeat2Day)
     * and status becomes one Alarm.
     */
    private fun getAlarmList() {
        alarmArrayList.clear()
        val localString = if (isTakeMedicine) {
            WatchSPUtil.getMedicineAlarms()
        } else {
            WatchSPUtil.getAlarms()
        }
        if (localString != "") {
            val alarmList = JSONArray.parseArray(localString)
            for (i in 0 until alarmList.size) {
                val jsonObject = alarmList.getJSONObject(i)
                val time = jsonObject.getString("time")
                val day = jsonObject.getString("day")
                val repeat = WatchCommonUtil.repeat2Day(day, this)
                val status = jsonObject.getBoolean("status")
                val alarm = Alarm(time, repeat, status)
                alarmArrayList.add(alarm)
            }
        }
    }
}
