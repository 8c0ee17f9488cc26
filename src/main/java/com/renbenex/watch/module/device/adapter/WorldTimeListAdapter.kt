/*
 * Shows world time entries in a RecyclerView, one row per item with a country(province) label,
 * date-time text and a checkbox. BaseQuickAdapter inflates rows through onCreateViewHolder and
 * fills them in onBindViewHolder. Tapping the checkbox or the row flips isChecked on the item in
 * the adapter's list and passes the position and new flag to the listener given at construction.
 */
package com.renbenex.watch.module.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renbenex.watch.R
import com.renbenex.watch.bean.WorldTimeCountry

class WorldTimeListAdapter(
    items: List<WorldTimeCountry>,
    private val itemCheckedChangeListener: ItemCheckedChangeListener
) : BaseQuickAdapter<WorldTimeCountry, WorldTimeListAdapter.ItemViewHolder>(items) {

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        item: WorldTimeCountry?
    ) {
        // Builds the label as country followed by province in parentheses, so "Japan" and "Tokyo"
        // give "Japan(Tokyo)"; a null value is appended as the text null.
        holder.countryName?.text = StringBuilder().append(item?.country).append('(')
            .append(item?.province).append(')').toString()
        holder.datetime?.text = item?.dateTime
        //根据数据的标志看是否需要选中
        holder.checkbox?.isChecked = item?.isChecked == true
        // The CheckBox already toggles its own display when clicked, so only the data flag is
        // flipped here before the listener is told.
        holder.checkbox?.setOnClickListener {
            items[position].isChecked = !items[position].isChecked
            itemCheckedChangeListener.itemCheckedChange(position, items[position].isChecked)
        }
        holder.container?.setOnClickListener {
            items[position].isChecked = !items[position].isChecked
            // A tap on the row container does not toggle the CheckBox itself, so its display is
            // set by hand to match the flag.
            holder.checkbox?.isChecked = item?.isChecked == true
            itemCheckedChangeListener.itemCheckedChange(position, items[position].isChecked)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_world_time, parent, false)
        return ItemViewHolder(view)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var  countryName: TextView? = null
        var datetime: TextView? = null
        var checkbox: CheckBox? = null
        var container: ConstraintLayout? = null

        init {
            countryName = itemView.findViewById(R.id.tv_country_name)
            datetime = itemView.findViewById(R.id.tv_date_time)
            checkbox = itemView.findViewById(R.id.cb_world_time)
            container = itemView.findViewById(R.id.cl_container)
        }
    }


    interface ItemCheckedChangeListener {

        fun itemCheckedChange(position: Int, isChecked: Boolean)
    }

}
