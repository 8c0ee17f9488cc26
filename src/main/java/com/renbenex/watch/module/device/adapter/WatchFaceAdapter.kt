/*
 * Shows the watch-face picker and keeps the selection in the WatchFace items' selected flags,
 * which every bind reads back. Behaviour follows WatchSPUtil.watchFactory. For "2", taps toggle
 * faces on and off up to a cap set by the watch name. For any other value, a tap selects exactly
 * one face, and under "1" the last face is also a custom dial with an edit button that opens
 * ModifyDialActivity. Each change calls notifyDataSetChanged so all radio buttons are redrawn from
 * the flags.
 */
package com.renbenex.watch.module.device.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renbenex.watch.R
import com.renbenex.watch.bean.WatchFace
import com.renbenex.watch.module.device.ModifyDialActivity
import com.renbenex.watch.util.WatchSPUtil

class WatchFaceAdapter (
    private val dataSet: List<WatchFace>,
    private val context: Context
): RecyclerView.Adapter<WatchFaceAdapter.ViewHolder>(){
    /**
     * Looks up the three row views once per inflated row so binds don't repeat findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton = view.findViewById<RadioButton>(R.id.rb_watch_face)
        val imageView = view.findViewById<ImageView>(R.id.iv_watch_face)
        val editButton = view.findViewById<Button>(R.id.btn_edit_dial)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_watch_face, parent , false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.radioButton.isChecked = dataSet[position].selected
        // Cancels any Glide load still aimed at this recycled view, such as the custom-dial load
        // for the last row, so it can't later overwrite the resource image set next.
        Glide.with(context).clear(holder.imageView)
        holder.imageView.setImageResource(dataSet[position].image)

        if (WatchSPUtil.watchFactory == "1") {
            if (dataSet.size - 1 == position) {
                holder.editButton.visibility = View.VISIBLE
                if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
                    holder.editButton.setBackgroundColor(context.resources.getColor(R.color.sector_bg_grey))
                }

                // Both caches are skipped so that a file rewritten at the same path shows its new
                // contents instead of a cached copy.
                if (!WatchSPUtil.dialWatchFacePath.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(WatchSPUtil.dialWatchFacePath)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.imageView)
                }
            } else {
                // Both else branches hide the button explicitly because a recycled view may have
                // been bound as the last row before.
                holder.editButton.visibility = View.GONE
            }
        } else {
            holder.editButton.visibility = View.GONE
        }

        holder.imageView.setOnClickListener {
            LogUtils.d(WatchSPUtil.watchName)
            // Multi-select: the tap toggles first, then the count decides. The cap is 10 for "S-03
            // PRO LIGHT", 8 for the three named SECTOR/Benfica models and 6 for every other name.
            // Going over shows a toast with the cap and toggles back. For example, on a 6-cap
            // watch with 6 selected, tapping an unselected face makes the count 7, which is over
            // 6, so it is unselected again.
            if (WatchSPUtil.watchFactory == "2") {
                dataSet[position].selected = !dataSet[position].selected
                val selectedCount = checkSelectedCount()
                if (selectedCount > 10 && WatchSPUtil.watchName == "S-03 PRO LIGHT") {
                    ToastUtils.showLong(context.getString(R.string.excceed_watch_face_allow_number)+"(10)")
                    dataSet[position].selected = !dataSet[position].selected
                } else if (selectedCount > 8 && (WatchSPUtil.watchName == "SECTOR S-03 WR 3ATM" || WatchSPUtil.watchName == "Benfica Smartwatch" || WatchSPUtil.watchName == "SECTOR S-03 WR 5ATM")) {
                    ToastUtils.showLong(context.getString(R.string.excceed_watch_face_allow_number)+"(8)")
                    dataSet[position].selected = !dataSet[position].selected
                } else if (selectedCount > 6 && WatchSPUtil.watchName != "S-03 PRO LIGHT" && WatchSPUtil.watchName != "SECTOR S-03 WR 3ATM" && WatchSPUtil.watchName != "Benfica Smartwatch" && WatchSPUtil.watchName != "SECTOR S-03 WR 5ATM") {
                    ToastUtils.showLong(context.getString(R.string.excceed_watch_face_allow_number)+"(6)")
                    dataSet[position].selected = !dataSet[position].selected
                }
                notifyDataSetChanged()
            } else {
                // Single-select: clearing every flag before setting this one keeps at most one
                // face selected.
                unselectedAll()
                dataSet[position].selected = true
                notifyDataSetChanged()
            }
        }

        // Same logic as the image tap. The RadioButton checks itself on click, but
        // notifyDataSetChanged rebinds it from the flag, so a rejected tap shows the stored state.
        holder.radioButton.setOnClickListener {
            if (WatchSPUtil.watchFactory == "2") {
                dataSet[position].selected = !dataSet[position].selected
                val selectedCount = checkSelectedCount()
                if (selectedCount > 10 && WatchSPUtil.watchName == "S-03 PRO LIGHT") {
                    ToastUtils.showLong(context.getString(R.string.excceed_watch_face_allow_number)+"(10)")
                    dataSet[position].selected = !dataSet[position].selected
                } else if (selectedCount > 8 && (WatchSPUtil.watchName == "SECTOR S-03 WR 3ATM" || WatchSPUtil.watchName == "Benfica Smartwatch" || WatchSPUtil.watchName == "SECTOR S-03 WR 5ATM")) {
                    ToastUtils.showLong(context.getString(R.string.excceed_watch_face_allow_number)+"(8)")
                    dataSet[position].selected = !dataSet[position].selected
                } else if (selectedCount > 6 && WatchSPUtil.watchName != "S-03 PRO LIGHT" && WatchSPUtil.watchName != "SECTOR S-03 WR 3ATM" && WatchSPUtil.watchName != "Benfica Smartwatch" && WatchSPUtil.watchName != "SECTOR S-03 WR 5ATM") {
                    ToastUtils.showLong(context.getString(R.string.excceed_watch_face_allow_number)+"(6)")
                    dataSet[position].selected = !dataSet[position].selected
                }
                notifyDataSetChanged()
            } else {
                unselectedAll()
                dataSet[position].selected = true
                notifyDataSetChanged()
            }
        }

        holder.editButton.setOnClickListener {
            val intent = Intent(context, ModifyDialActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Used only in single-select mode, before marking the tapped face.
     */
    private fun unselectedAll() {
        for (index in dataSet.indices) {
            dataSet[index].selected = false
        }
    }

    /**
     * Counts selected faces with a full scan on each tap; the result includes the toggle just
     * made.
     */
    private fun checkSelectedCount(): Int {
        var count = 0
        for (index in dataSet.indices) {
            if (dataSet[index].selected) {
                count++
            }
        }
        return count
    }
}
