/*
 * Binds color swatches: the item's drawable fills view_color, and only the selected item's
 * container gets a white circular border.
 */
package com.renbenex.watch.module.device.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renbenex.watch.R
import com.renbenex.watch.bean.Color

class ColorAdapter(
    items: List<Color>,
    context: Context,
) : BaseQuickAdapter<Color, QuickViewHolder>(items) {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Color?) {
        if (item?.selected == true) {
            holder.setBackgroundResource(
                R.id.rl_color_container,
                R.drawable.bg_circle_white_border
            )
        } else {
            // The transparent reset is needed because rows are recycled; without it a border left
            // from an earlier selected item would stay on an unselected one.
            holder.setBackgroundResource(
                R.id.rl_color_container,
                android.R.color.transparent
            )
        }

        // A null item keeps whatever drawable the recycled view last had.
        item?.let {
            holder.setBackgroundResource(
                R.id.view_color,
                it.icon
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_color, parent)
    }
}
