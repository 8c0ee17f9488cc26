/*
 * Lets the user add or edit one alarm in a list that is kept as a JSON string in WatchSPUtil. An
 * intent flag chooses between the medicine list and the general list. onCreate applies brand
 * styling first, then initView reads the intent extras, loads the stored list through initAlarms,
 * fills the hour and minute wheels and, in edit mode, presets them from the alarm at position. The
 * repeat field holds the chosen days and is updated by the DaySelectDialogFragment callback. On
 * confirm the whole list is saved back as JSON, the watch factory's setAlarm is called, and the
 * screen closes.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.fastjson.JSONArray
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.Alarm
import com.renbenex.watch.databinding.ActivityAlarmAddBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.DaySelectDialogFragment

import java.util.ArrayList

class AlarmAddActivity : BaseActivity<ActivityAlarmAddBinding>(),
    DaySelectDialogFragment.NoticeDialogListener {
    /**
     * Default repeat value is a space-separated list of seven day numbers; an empty day selection
     * is stored as "0" instead.
     */
    private var repeat: String = "1 2 3 4 5 6 7"
    private var isEditMode: Boolean = false
    private val alarms = ArrayList<Alarm>()
    /**
     * Index into alarms of the alarm being edited; it is read only when isEditMode is true.
     */
    private var position =  0
    private var watchFactory: WatchFactory? = null
    private var isTakeMedicine = false

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        isTakeMedicine = intent.getBooleanExtra("is_take_medicine",false)
        isEditMode =  intent.getBooleanExtra("is_edit_mode",false)
        position = intent.getIntExtra("position",0)
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.watchName)
        viewBinding.includeHeader.tvHeaderTitle.text = getString(if(isEditMode) R.string.edit_alarm else R.string.add_alarm)
        viewBinding.includeHeader.ivBack.setOnClickListener { finish() }
        // Must run after isTakeMedicine is read, since that flag picks which stored list is
        // loaded, and before the edit branch indexes alarms[position].
        initAlarms()
        val hourList = ArrayList<String>()
        val minuteList = ArrayList<String>()
        // Labels are zero-padded to two digits, so 7 becomes "07" and a saved time such as "07:05"
        // splits into values that match the wheel entries exactly.
        for (i in 0..23) {
            hourList.add( if (i < 10) "0$i" else "$i")
        }
        for (i in 0..59){
            minuteList.add( if ( i < 10) "0$i" else "$i")
        }
        viewBinding.alarmHourWheellayout.setData(hourList)
        viewBinding.alarmMinuteWheellayout.setData(minuteList)
        if(isEditMode){
            val alarm  = alarms[position]
            // A stored time "HH:mm" splits into hour and minute strings, which become the wheel
            // defaults, so "08:30" presets 08 and 30.
            val times = alarm.time.split(":")
            viewBinding.alarmHourWheellayout.wheelView.setDefaultValue(times[0])
            viewBinding.alarmMinuteWheellayout.wheelView.setDefaultValue(times[1])
            // An empty stored day string is shown and kept as "0", the same rule
            // onDialogPositiveClick applies.
            repeat = if(alarm.day == "") "0" else alarm.day
            viewBinding.tvRepeat.text = WatchCommonUtil.repeat2Day(repeat,applicationContext)
            viewBinding.btnAdd.setText(R.string.edit)
        }
        viewBinding.rlRepeat.setOnClickListener {
            DaySelectDialogFragment(getString(R.string.repeat), repeat).show(supportFragmentManager, "repeat")
        }
        viewBinding.btnAdd.setOnClickListener {
            // The wheels were filled with string lists, so currentItem is cast back to String to
            // build the "HH:mm" time.
            val alarmhour: String = viewBinding.alarmHourWheellayout.wheelView.currentItem as String
            val alarmminute: String = viewBinding.alarmMinuteWheellayout.wheelView.currentItem as String
            val alarm = Alarm(alarmhour +":"+ alarmminute, repeat, true)
            // Editing replaces the entry in place and keeps the list order; adding appends to the
            // end.
            if (isEditMode){
                alarms[position] = alarm
            }else{
                alarms.add(alarm)
            }
            // The whole list is serialized and overwrites the stored string for the chosen kind,
            // and setAlarm is called only after that write.
            if (isTakeMedicine) {
                WatchSPUtil.medicineAlarms = JSONArray.toJSONString(alarms)
            } else {
                WatchSPUtil.alarms = JSONArray.toJSONString(alarms)
            }
            watchFactory?.setAlarm()
            finish()
        }
    }
    /**
     * For the "SECTOR" and "BENFICA" brands this switches to a dark background and recolours both
     * wheels; other brands keep the layout's own colours.
     */
    private fun initSectorView(){
        if (WatchSPUtil.watchBrand == "SECTOR"  || WatchSPUtil.watchBrand == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnAdd.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.alarmHourWheellayout.setSelectedTextColor(resources.getColor(R.color.light_green))
            viewBinding.alarmHourWheellayout.setCurtainColor(resources.getColor(R.color.light_grey))
            viewBinding.alarmHourWheellayout.setTextColor(resources.getColor(R.color.light_grey_C7C9E3))
            viewBinding.alarmMinuteWheellayout.setSelectedTextColor(resources.getColor(R.color.light_green))
            viewBinding.alarmMinuteWheellayout.setCurtainColor(resources.getColor(R.color.light_grey))
            viewBinding.alarmMinuteWheellayout.setTextColor(resources.getColor(R.color.light_grey_C7C9E3))
        }
    }
    override fun getInflater(): (LayoutInflater) -> ActivityAlarmAddBinding =
        ActivityAlarmAddBinding::inflate

    override fun onDialogPositiveClick(selectedString: String) {
        // Maps an empty selection to "0", so repeat never holds an empty string.
        repeat = if(selectedString == "") "0" else selectedString
        viewBinding.tvRepeat.text = WatchCommonUtil.repeat2Day(repeat,applicationContext)
    }
    /**
     * Appends one Alarm per stored JSON object, using its time, day and status fields. An empty
     * stored string leaves alarms empty. Because it appends rather than clears, it should run once
     * per screen.
     */
    private fun initAlarms(){
        val alarmsStr = if(isTakeMedicine) WatchSPUtil.medicineAlarms else WatchSPUtil.alarms
        if(alarmsStr != "") {
            val alarmArray = JSONArray.parseArray(alarmsStr)
            for (i in 0 until alarmArray.size) {
                val alarmObject = alarmArray.getJSONObject(i)
                alarms.add(
                    Alarm(
                        alarmObject.getString("time"),
                        alarmObject.getString("day"),
                        alarmObject.getBoolean("status")
                    )
                )
            }
        }
    }
}
