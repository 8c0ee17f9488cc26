package com.renbenex.watch.module.device.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbenex.watch.bean.Contact
import com.renbenex.watch.databinding.ItemSyncContactBinding
import com.renbenex.watch.module.device.OnCheckedChangeListener

/**
 * One row per contact with its selection box. A tap on the box or the row reports the wanted
 * state; the activity stores it (or refuses it over the watch's limit) and redraws the list, so
 * the box always shows Contact.selected.
 */
class SyncContactAdapter(
    private val items: List<Contact>,
    private val listener: OnCheckedChangeListener
) : RecyclerView.Adapter<SyncContactAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSyncContactBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSyncContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = items[position]
        holder.binding.tvContactName.text = contact.name
        holder.binding.tvContactPhone.text = contact.phone
        holder.binding.cbContact.isChecked = contact.selected
        holder.binding.cbContact.setOnClickListener { report(holder) }
        holder.binding.clContainer.setOnClickListener { report(holder) }
    }

    private fun report(holder: ViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        listener.onCheckedChange(position, !items[position].selected)
    }

    override fun getItemCount(): Int = items.size
}
