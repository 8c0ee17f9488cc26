/*
 * Binds each notification row's name, icon, enabled state and switch. It reports switch taps to
 * the NotificationOpenCallback as the row position plus the switch's new checked state; the switch
 * shows that toggled state until the row is rebound from item.isOpen.
 */
package com.renbenex.watch.module.device.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.Switch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renbenex.watch.R
import com.renbenex.watch.bean.Notification
import com.renbenex.watch.module.device.NotificationOpenCallback
import com.renbenex.watch.widget.TipsDialogFragment

class NotificationAdapter(
    items: List<Notification>,
    context: Context,
    val callback: NotificationOpenCallback
) :
    BaseQuickAdapter<Notification, QuickViewHolder>(items) {
    private var tipsDialogFragment: TipsDialogFragment? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Notification?) {
        val switchView = holder.getView<Switch>(R.id.switch_notification)
        holder.setText(R.id.tv_notification_name, item?.name)
        item?.let {
            holder.setImageResource(R.id.iv_notification_icon, it.icon)
        }
        item?.let {
            holder.setEnabled(R.id.switch_notification, it.isEnable)
        }
        switchView.isChecked = item?.isOpen ?: false
        // A click listener is used rather than a checked-change listener, so the isChecked
        // assignment above reports nothing. When it runs, the switch has already toggled, so
        // isChecked is the new value.
        switchView.setOnClickListener {
            item?.let {
                val notificationId = it.id
                callback.callback(position, switchView.isChecked)
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_notification, parent)
    }
}
