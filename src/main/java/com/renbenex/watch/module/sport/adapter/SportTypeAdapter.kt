/*
 * Supplies rows for a list of Sport items: each row inflates item_sport_type and shows the sport's
 * name, read as a string resource, and its icon, set as an image resource.
 */
package com.renbenex.watch.module.sport.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renbenex.watch.R
import com.renbenex.watch.bean.Sport

class SportTypeAdapter(items: MutableList<Sport>,context: Context): BaseQuickAdapter<Sport, QuickViewHolder>(
    items
) {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Sport?) {
        holder.setText(R.id.tv_sport_name,item?.name?.let { context.getString(it) })
        // A null item or image skips this call, so the view keeps whatever image it last had.
        item?.image?.let { holder.setImageResource(R.id.iv_sport_icon, it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_type, parent);
    }
}
