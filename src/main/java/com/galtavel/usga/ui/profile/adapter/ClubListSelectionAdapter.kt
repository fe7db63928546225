/*
 * Lists clubs with a switch each. Toggling a switch writes the state into that club's isSelected
 * field and then calls onClubSelectionChanged. Items are matched by id and compared by equality
 * for content.
 */
package com.galtavel.usga.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.usga.R
import com.galtavel.usga.databinding.ItemClubSelectionBinding
import com.galtavel.usga.models.Club

class ClubListSelectionAdapter(private val onClubSelectionChanged: () -> Unit)
    :
    ListAdapter<Club, ClubListSelectionAdapter.ClubListViewHolder>(Companion) {
    class ClubListViewHolder(val binding: ItemClubSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object : DiffUtil.ItemCallback<Club>() {
        override fun areItemsTheSame(
            @NonNull oldItem: Club,
            @NonNull newItem: Club
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            @NonNull oldItem: Club,
            @NonNull newItem: Club
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClubListViewHolder {
        val binding = DataBindingUtil.inflate<ItemClubSelectionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_club_selection,
            parent,
            false
        )
        return ClubListViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(
        holder: ClubListViewHolder,
        position: Int
    ) {

        holder.binding.setClub(getItem(position))

        // The listener is replaced on every bind and reads the holder's position when fired, so it
        // follows the item even after the list shifts.
        holder.binding.switchSelected.setOnCheckedChangeListener { buttonView, isChecked ->

            val adapterPosition = holder.adapterPosition
            // When the holder has no adapter position, as during removal, the toggle is dropped
            // and the callback is not called.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
            // Changes the club object in place instead of submitting a new list.
            currentList[adapterPosition].isSelected = isChecked
            onClubSelectionChanged()

        }
    }

}
