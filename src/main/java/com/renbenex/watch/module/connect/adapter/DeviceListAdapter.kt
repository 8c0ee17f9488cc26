/*
 * Binds each scanned Device into an item_search_device row, showing its name and address and
 * picking a signal-strength icon from its rssi value.
 */
package com.renbenex.watch.module.connect.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renbenex.watch.R
import com.renbenex.watch.bean.Device

class DeviceListAdapter(items: MutableList<Device>) : BaseQuickAdapter<Device, QuickViewHolder>(items) {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Device?) {
        holder.setText(R.id.tv_device_name, item?.name)
        holder.setText(R.id.tv_device_address, item?.address)
        // Signal icon chosen by RSSI thresholds
        if (item?.rssi!! >= -50)
            // The checks run from strongest to weakest, so the first threshold met wins: rssi -70
            // fails -65 but meets -80 and gets ic_signal_two, while any value below -100 gets
            // ic_signal_one.
            holder.setImageResource(R.id.iv_signal, R.mipmap.ic_select_signal)
        else if (item?.rssi!! >= -65)
            holder.setImageResource(R.id.iv_signal, R.mipmap.ic_signal_three)
        else if (item?.rssi!! >= -80)
            holder.setImageResource(R.id.iv_signal, R.mipmap.ic_signal_two)
        else if (item?.rssi!! >= -100)
            holder.setImageResource(R.id.iv_signal, R.mipmap.ic_signal_two)
        else
            holder.setImageResource(R.id.iv_signal, R.mipmap.ic_signal_one)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_search_device, parent)
    }
}
