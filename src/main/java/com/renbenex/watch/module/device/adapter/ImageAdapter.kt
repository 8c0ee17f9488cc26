/*
 * Binds like the gallery rows but with the item_image layout: each File goes to Glide, which loads
 * it into iv_image asynchronously and replaces any earlier request on that recycled view.
 */
package com.renbenex.watch.module.device.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renbenex.watch.R

import java.io.File

class ImageAdapter(
    items: List<File>,
    context: Context,
) : BaseQuickAdapter<File, QuickViewHolder>(items) {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: File?) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        Glide.with(context)
            .load(item)
            .into(imageView)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_image, parent)
    }
}
