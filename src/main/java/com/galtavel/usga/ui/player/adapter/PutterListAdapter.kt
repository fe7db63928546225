/*
 * Lists plain strings as rows, writing each one into itemNameText. A tap on that text reports the
 * row's position to onPuttCountSelected, not the string itself, so the caller maps the index back
 * to its own data. DiffUtil uses string equality both as identity and as content.
 */
package com.galtavel.usga.ui.player.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galtavel.usga.R
import com.galtavel.usga.databinding.RowItemLayoutPutterListDialogBinding

class PutterListAdapter(
    private val onPuttCountSelected: (Int) -> Unit
) : ListAdapter<String, PutterListAdapter.PutterListViewHolder>(Companion) {

    class PutterListViewHolder(val binding: RowItemLayoutPutterListDialogBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = currentList.size
    override fun onBindViewHolder(holder: PutterListViewHolder, position: Int) {
        var item = getItem(position)
        holder.binding.apply {
            itemNameText.text = item

            // The position is captured at bind time; because the listener is reset on every bind,
            // the reported index is the one from the most recent bind.
            itemNameText.setOnClickListener {
                onPuttCountSelected(position)
            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PutterListViewHolder {
        return PutterListViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_item_layout_putter_list_dialog,
                parent,
                false
            )
        )
    }

    /**
     * Since identity is plain string equality, two equal strings in one list are treated by
     * DiffUtil as the same item.
     */
    companion object : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem

        }
    }
}
