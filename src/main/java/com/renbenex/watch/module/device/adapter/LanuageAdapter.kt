/*
 * Binds a list of language names to rows and passes taps back to the activity along with the
 * RecyclerView. The adapter keeps the RecyclerView it is attached to so that the listener can
 * receive it. setSelectedId redraws every row and shows the mark only where the row position
 * equals that id.
 */
package com.renbenex.watch.module.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbenex.watch.databinding.ItemLanuageBinding

/**
 * One row per language name; the row at the selected position shows the check mark. A tap only
 * reports the row: the mark moves when the activity sets the id the watch reports.
 */
class LanuageAdapter(
    private val context: Context,
    private val items: List<String>,
    private val listener: OnRecycerViewItemClickListener
) : RecyclerView.Adapter<LanuageAdapter.ViewHolder>() {

    interface OnRecycerViewItemClickListener {
        fun onItemClick(rvParent: RecyclerView, view: View, position: Int)
    }

    class ViewHolder(val binding: ItemLanuageBinding) : RecyclerView.ViewHolder(binding.root)

    /** -1 until the watch has reported its language. */
    private var selectedId = -1
    /**
     * This is null while the adapter is detached, and a tap is then ignored.
     */
    private var recyclerView: RecyclerView? = null

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        // The whole list is redrawn because the previously marked row is not tracked.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLanuageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvLanguage.text = items[position]
        // The id is compared with the row position, so id 3 marks the fourth name and -1 marks
        // none.
        holder.binding.ivLanguage.visibility =
            if (position == selectedId) View.VISIBLE else View.INVISIBLE
        holder.binding.clContainer.setOnClickListener { view ->
            val rv = recyclerView ?: return@setOnClickListener
            // The position is read when the tap happens rather than taken from the bind, because
            // rows can move after binding. NO_POSITION means the row no longer has a place in the
            // adapter.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(rv, view, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
