/*
 * Backs a list view of scanned BLE devices: add keeps each device once, reorders the list
 * strongest signal first and notifies the view. getView reuses a recycled row's ViewHolder from
 * its tag, or inflates a new row and wraps it in a ViewHolder. In both cases setUpItem fills the
 * row's name, address, RSSI text and signal image.
 */
package com.renbenex.watch.factory3.ui

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bestmafen.baseble.scanner.BleDevice
import com.renbenex.watch.R

class DeviceAdapter : BaseAdapter() {

    private val mDevices = mutableListOf<BleDevice>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (convertView != null) {
            (convertView.tag as ViewHolder).apply {
                setUpItem(position, this)
            }
        } else {
            return View.inflate(parent.context, R.layout.item_device, null).apply {
                ViewHolder(this).apply {
                    setUpItem(position, this)
                }
            }
        }
        return convertView
    }

    override fun getItem(position: Int): Any {
        return mDevices[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mDevices.size
    }

    private fun setUpItem(position: Int, viewHolder: ViewHolder) {
        val bleDevice = mDevices[position]
        viewHolder.mTvName.text = bleDevice.mBluetoothDevice.name
        viewHolder.mTvAddress.text = bleDevice.mBluetoothDevice.address
        viewHolder.mTvRssi.text = bleDevice.mRssi.toString()
        // RSSI readings are usually negative, so negating one gives a non-negative image level;
        // for example, -60 becomes level 60.
        viewHolder.mIvRssi.setImageLevel(-bleDevice.mRssi)
    }

    fun add(bleDevice: BleDevice) {
        // The check uses BleDevice's equals, and a repeated device is dropped without updating its
        // RSSI.
        if (mDevices.contains(bleDevice)) return
        mDevices.add(bleDevice)
        // Sorting by negated RSSI puts the strongest first, so -50 ranks ahead of -70.
        if (mDevices.size > 1) mDevices.sortBy { -it.mRssi }
        notifyDataSetChanged()
    }

    fun clear() {
        mDevices.clear()
        notifyDataSetChanged()
    }

}
