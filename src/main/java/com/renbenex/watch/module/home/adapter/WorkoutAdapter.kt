/*
 * Binds each WorkoutData into an item_workout row for a BaseQuickAdapter list. The sport icon and
 * sport name come from SportFragment's maps keyed by sportType. The start time is formatted with
 * the user's stored date format.
 */
package com.renbenex.watch.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import ce.com.cenewbluesdk.uitl.TimeUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renbenex.watch.R
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.sport.SportFragment
import com.renbenex.watch.util.WatchSPUtil

class WorkoutAdapter(items: List<WorkoutData> ,private val watchFactory: WatchFactory) : BaseQuickAdapter<WorkoutData, QuickViewHolder>(items) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // in case you have multiple item types, you can use 'viewType' to choose the layout
        return QuickViewHolder(R.layout.item_workout, parent)
    }
    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WorkoutData?) {
        // Both lookups use the same sportType key: iv is a drawable resource id and rs is a string
        // resource id, so one unmapped sport can still get the other view filled.
        val iv = SportFragment.mapOfSportIcon[item?.sportType]
        val rs=SportFragment.nameMap[item?.sportType]
        // A sport type missing from a map clears that view.
        if (iv != null) {
            holder.setImageResource(R.id.iv_workout_icon,iv)
        } else {
            holder.setImageDrawable(R.id.iv_workout_icon, null)
        }
        if (rs != null) {
            holder.setText(R.id.tv_workout_sport_name, context.getString(rs))
        } else {
            holder.setText(R.id.tv_workout_sport_name, "")
        }
        // startTime is read as seconds and scaled to milliseconds, so 90 becomes 90000. The
        // pattern is WatchSPUtil.dateFormat followed by " HH:mm".
        holder.setText(R.id.tv_workout_date, TimeUtil.long2String(item?.startTime!!*1000L,WatchSPUtil.dateFormat+" HH:mm"))
    }
}
