/*
 * Lists the schedules held in the BLE library's cache and lets the user add up to five, delete one
 * by swiping, or edit one in ScheduleAddActivity. scheduleArrayList is the single list shared with
 * ScheduleAdapter. It is refilled from BleCache in initView and again on every onResume, and then
 * the adapter redraws. A delete sends a delete command with the schedule's id to the device and
 * removes the row from the local list.
 */
package com.renbenex.watch.module.device

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityScheduleBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.device.adapter.ScheduleAdapter
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleSchedule
import com.yanzhenjie.recyclerview.SwipeMenuItem

class ScheduleActivity : BaseActivity<ActivityScheduleBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityScheduleBinding = ActivityScheduleBinding::inflate

    private lateinit var adapter: ScheduleAdapter
    /**
     * Handed to ScheduleAdapter, so it is cleared and refilled in place and the adapter's
     * reference stays valid.
     */
    private val scheduleArrayList = ArrayList<BleSchedule>()
    private var watchFactory: WatchFactory? = null
    private var watch: Watch? = null

    override fun getPageName(): String = TODO("Not yet implemented")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
        LogUtils.d()
    }

    /**
     * onResume also runs right after onCreate, so the first show loads the cache twice. Coming
     * back from ScheduleAddActivity, it picks up whatever BleCache holds at that point.
     */
    override fun onResume() {
        super.onResume()
        getScheduleList()
        adapter.notifyDataSetChanged()
    }

    private fun initView() {
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.schedule)
        viewBinding.includeHeader.ivBack.setOnClickListener { finish() }
        getScheduleList()
        viewBinding.btnAdd.setOnClickListener {
            // The limit is counted from the local list: with five rows, the button only shows a
            // toast.
            if (scheduleArrayList.size < 5) {
                startActivity(Intent(this, ScheduleAddActivity::class.java))
            } else {
                ToastUtils.showLong(getString(R.string.alarm_tips))
            }
        }
        // Adds one delete item, 70dp wide, full row height and red, to the swipe menu of every
        // row.
        viewBinding.swipeRecyclerviewSchedule.setSwipeMenuCreator { _, menu, _ ->
            val deleteItem = SwipeMenuItem(this)
            deleteItem.setWidth(SizeUtils.dp2px(70f))
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            deleteItem.setImage(R.mipmap.ic_action_delete)
            deleteItem.setBackground(android.R.color.holo_red_light)
            menu.addMenuItem(deleteItem)
        }
        // position indexes scheduleArrayList directly, which matches the adapter because both
        // share the list. The device delete goes out with that row's mId before the row is removed
        // locally.
        viewBinding.swipeRecyclerviewSchedule.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            BleConnector.sendInt8(BleKey.SCHEDULE, BleKeyFlag.DELETE, scheduleArrayList[position].mId)
            scheduleArrayList.removeAt(position)
            adapter.notifyDataSetChanged()
        }
        adapter = ScheduleAdapter(scheduleArrayList, this)
        // Only the edit flag and the row position are passed, not the schedule or its id.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@ScheduleActivity, ScheduleAddActivity::class.java)
                    .putExtra("is_edit_mode", true)
                    .putExtra("position", position)
            startActivity(intent)
        }
        viewBinding.swipeRecyclerviewSchedule.adapter = adapter
        viewBinding.swipeRecyclerviewSchedule.layoutManager = LinearLayoutManager(this)
    }


    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnAdd.setBackgroundResource(R.drawable.btn_connect_grey)
        }
    }

    private fun getScheduleList() {
        // Clearing first means a reload never duplicates rows; a null or empty cache leaves the
        // list empty.
        scheduleArrayList.clear()
        val list = BleCache.getList(BleKey.SCHEDULE, BleSchedule::class.java)
        if (list != null && list.size > 0) {
            scheduleArrayList.addAll(list)
        }
    }
}
