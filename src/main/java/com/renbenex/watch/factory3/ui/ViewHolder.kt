package com.renbenex.watch.factory3.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renbenex.watch.R

/**
 * The views of one item_device row. It stores itself as the row's tag, which is where
 * DeviceAdapter finds it again when the row is recycled.
 */
class ViewHolder(view: View) {
    val mTvName: TextView = view.findViewById(R.id.tv_name)
    val mTvAddress: TextView = view.findViewById(R.id.tv_address)
    val mTvRssi: TextView = view.findViewById(R.id.tv_rssi)
    val mIvRssi: ImageView = view.findViewById(R.id.iv_rssi)

    init {
        view.tag = this
    }
}
