/*
 * Shows WatchFaceRemote entries with the same item_watch_face row as the local picker, but the
 * edit button is always hidden and the image comes from a bundled resource id.
 */
package com.renbenex.watch.module.device.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renbenex.watch.R
import com.renbenex.watch.bean.WatchFaceRemote

class WatchFaceRemoteAdapter(items: List<WatchFaceRemote>, context: Context) : BaseQuickAdapter<WatchFaceRemote, QuickViewHolder>(items){
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WatchFaceRemote?) {
        holder.getView<RadioButton>(R.id.rb_watch_face).isChecked = items[position].selected
        holder.getView<ImageView>(R.id.iv_watch_face).setImageResource(items[position].localImageId)
        holder.setVisible(R.id.btn_edit_dial,false)

        // Radio taps go to the base adapter's item-click handling with this position. Selection is
        // decided by whoever registered the item click listener, and the radio shows its own
        // toggle until the next rebind.
        holder.getView<RadioButton>(R.id.rb_watch_face).setOnClickListener {
            onItemClick(it,position)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_watch_face, parent)
    }

}
