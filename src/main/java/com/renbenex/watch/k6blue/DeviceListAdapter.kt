/*
 * A RecyclerView adapter that lists scanned Bluetooth devices as rows showing a MAC address and a
 * name. A tap reports the row position to the listener given through setOnItemClickListener.
 * updateData swaps in a new list and rebinds every row, and the caller turns positions back into
 * devices using its own data.
 */
package com.renbenex.watch.k6blue

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renbenex.watch.R
import com.renbenex.watch.k6blue.bean.ScanDeviceModel

class DeviceListAdapter(mContext: Context, list: ArrayList<ScanDeviceModel>?) : RecyclerView.Adapter<DeviceListAdapter.MyHolder>() {
    /**
     * Holds the caller's list object itself, so changes made elsewhere appear on the next bind.
     */
    private var list: ArrayList<ScanDeviceModel>? = null
    private var context: Context? = null //上下文对象
    private var itemClickListener : ItemClickListener? = null

    init {
        this.list = list
        this.context = mContext
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       var addressTextView: TextView? = null
       var nameTextView: TextView? = null
        init {
            // The views are looked up once per holder rather than on every bind.
            addressTextView = itemView.findViewById(R.id.tv_mac) as TextView?
            nameTextView = itemView.findViewById(R.id.tv_name) as TextView?

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.device_list_item, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return list?.size!!
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // A missing device, address or name leaves the matching TextView empty.
        val bean : ScanDeviceModel? = list?.get(position)
        holder.addressTextView?.text = bean?.bluetoothDevice?.address
        holder.nameTextView?.text = bean?.bluetoothDevice?.name

        // The position captured at bind time is the one reported. A listener has to be set before
        // any row is tapped.
        holder.itemView.setOnClickListener {
            itemClickListener!!.onItemClickListener(position)
        }
    }

    interface ItemClickListener {
        fun onItemClickListener(position: Int)
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun updateData(list: ArrayList<ScanDeviceModel>?){
        // A null list is ignored and the current rows stay. Any non-null list replaces them and
        // redraws everything.
        list?.let {
            this.list = list
            notifyDataSetChanged()
        }

    }
}
