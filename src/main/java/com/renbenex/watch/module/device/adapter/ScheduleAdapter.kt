/*
 * Lists device schedules with a title and a date-time shown in the user's chosen date format.
 */
package com.renbenex.watch.module.device.adapter

import android.content.Context
import android.view.ViewGroup

import ce.com.cenewbluesdk.uitl.TimeUtil

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil
import com.valrevia.smable3.entity.BleSchedule

class ScheduleAdapter(
    items: List<BleSchedule>,
    context: Context,
) : BaseQuickAdapter<BleSchedule, QuickViewHolder>(items) {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BleSchedule?) {
        holder.setText(R.id.tv_schedule_title, item?.mTitle)
        // The fields are joined without zero padding, so hour 9 and minute 5 give "9:5:00"; the
        // default-pattern parse still reads single digits. The millis are then formatted with
        // WatchSPUtil.dateFormat plus " HH:mm", giving "09:05" for the time part.
        val time = TimeUtils.string2Millis("${item?.mYear}-${item?.mMonth}-${item?.mDay} ${item?.mHour}:${item?.mMinute}:00")
        val timeText = TimeUtil.long2String(time, WatchSPUtil.dateFormat + " HH:mm")
        holder.setText(R.id.tv_schedule_time, timeText)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_schedule, parent)
    }
}
