/*
 * Shows each image File in an item_gallery row: Glide loads the file into iv_image off the main
 * thread and, when the view is rebound, replaces the earlier request on it so a stale image isn't
 * shown.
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

class GalleryAdapter(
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
        return QuickViewHolder(R.layout.item_gallery, parent)
    }
}
