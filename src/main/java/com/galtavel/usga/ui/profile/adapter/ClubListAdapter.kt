/*
 * Shows clubs in a RecyclerView, optionally followed by one reset row at the end. When
 * showResetClub is set, the count grows by one, and the position equal to the list size binds as
 * the reset row. That row hides the club detail view and calls onResetClub on click. Every other
 * position binds its club and the listener to the detail view. Non-putter rows also get the remove
 * mode flag, which setClubsRemoveMode changes before it refreshes the club rows.
 */
package com.galtavel.usga.ui.profile.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.usga.R
import com.galtavel.usga.databinding.ItemClubBinding
import com.galtavel.usga.interfaces.ClubItemListener
import com.galtavel.usga.models.Club

class ClubListAdapter(
    private val showResetClub: Boolean,
    private val onResetClub: () -> Unit,
    private val clubItemListener: ClubItemListener?
) : ListAdapter<Club, ClubListAdapter.ClubListViewHolder>(Companion) {
    class ClubListViewHolder(val binding: ItemClubBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object : DiffUtil.ItemCallback<Club>() {
        override fun areItemsTheSame(
            @NonNull oldItem: Club,
            @NonNull newItem: Club
        ): Boolean {
            // Clubs with the same id count as the same item, so DiffUtil reports a change instead
            // of a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            @NonNull oldItem: Club,
            @NonNull newItem: Club
        ): Boolean {
            return oldItem == newItem
        }
    }

    private var isRemoveMode: Boolean = false
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClubListViewHolder {
        val binding = DataBindingUtil.inflate<ItemClubBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_club,
            parent,
            false
        )
        return ClubListViewHolder(
            binding
        )
    }


    /**
     * This method will display the Reset club view at end of the Club list
     * @param holder ClubListViewHolder
     */
    private fun initResetClubView(holder: ClubListViewHolder) {
        holder.binding.resetClubText.visibility = View.VISIBLE
        val resetView = holder.binding.resetView
        val drawable = GradientDrawable()
        drawable.cornerRadius = 10f
        drawable.setStroke(4, ContextCompat.getColor(holder.itemView.context, R.color.color_black))
        resetView.background = drawable
        holder.binding.resetView.setOnClickListener(View.OnClickListener {
            // Holders are reused, and binding a club later hides this text without removing the
            // listener, so the check keeps a club row from triggering a reset.
            if (holder.binding.resetClubText.visibility == View.VISIBLE) {
                onResetClub()
            }
        })
    }

    override fun getItemCount(): Int {
        // With three clubs and the reset row shown, the count is four, and position 3 is the reset
        // row.
        return if (showResetClub) {
            currentList.size + 1
        } else super.getItemCount()
    }

    override fun onBindViewHolder(
        holder: ClubListViewHolder,
        position: Int
    ) {
        if (showResetClub && position == currentList.size) {
            initResetClubView(holder)
            // INVISIBLE, unlike GONE, keeps the detail view's space in the reset row's layout.
            holder.binding.clubDetailView.visibility = View.INVISIBLE
            return
        }
        val club: Club = getItem(position)
        // Putters never receive the flag, so a putter row keeps whatever remove state its reused
        // detail view already had.
        if (!club.isPutter) holder.binding.clubDetailView.setInRemoveMode(isRemoveMode)
        holder.binding.resetClubText.visibility = View.GONE
        holder.binding.root.background = null
        holder.binding.clubDetailView.visibility = View.VISIBLE
        holder.binding.clubDetailView.setData(club, clubItemListener)
    }

    /**
     * The reset row sits at position size, so it is outside the refreshed range.
     */
    fun setClubsRemoveMode(removeMode: Boolean) {
        isRemoveMode = removeMode
        // The count passed is size, so with three clubs positions 0, 1 and 2 are refreshed.
        notifyItemRangeChanged(0, currentList.size)
    }
}
