/*
 * Binds each alarm row's time, day label and on/off switch. A switch flip reloads the stored alarm
 * list, sets the status at the row's position, saves the list as JSON in WatchSPUtil.alarms and
 * only then calls setAlarm on the factory for the current watch name.
 */
package com.renbenex.watch.module.device.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.Switch

import com.alibaba.fastjson.JSONArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renbenex.watch.R
import com.renbenex.watch.bean.Alarm
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil

class AlarmAdapter(
    items: List<Alarm>,
    context: Context,
) : BaseQuickAdapter<Alarm, QuickViewHolder>(items) {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Alarm?) {
        // Clears the old listener first so that setting isChecked on a recycled row doesn't fire a
        // save for the previous item.
        holder.getView<Switch>(R.id.switch_alarm).setOnCheckedChangeListener(null)
        holder.getView<Switch>(R.id.switch_alarm).isChecked = item?.status == true
        holder.setText(R.id.tv_alarm_time, item?.time)
        holder.setText(R.id.tv_alarm_day, item?.day)

        holder.getView<Switch>(R.id.switch_alarm)
            .setOnCheckedChangeListener { compoundButton, b ->
                val alarms = WatchCommonUtil.getAlarmList().toMutableList()
                // An empty stored list is saved back unchanged.
                if (alarms.size > 0) {
                    alarms[position].status = b
                }
                WatchSPUtil.alarms = JSONArray.toJSONString(alarms)
                WatchUtil.instance?.getWatchFactory(
                    WatchSPUtil.watchName
                )?.setAlarm()
            }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_alarm, parent)
    }
}
