/*
 * Renders a list of Club rows, each showing exactly one of three child views chosen by the club's
 * categoryId and sized from PlayerScreenActivity.testlaywid. Lists are submitted through
 * ListAdapter, which diffs them with the companion callback: first by id, then by equality.
 * Tapping a row hands that row's Club to onClubSelect. changeItem stores a position in
 * firstVisible and asks for rows to be rebound, while recyclerView is only assigned once the
 * adapter is attached.
 */
package com.galtavel.usga.ui.player.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galtavel.usga.R
import com.galtavel.usga.databinding.LayoutRowItemClubTrackingListBinding
import com.galtavel.usga.models.Club
import com.galtavel.usga.ui.player.view.PlayerScreenActivity

class ClubTrackingListAdapter(
    private val onClubSelect: (Club) -> Unit
) : ListAdapter<Club, ClubTrackingListAdapter.ClubListViewHolder>(Companion) {

    class ClubListViewHolder(val binding: LayoutRowItemClubTrackingListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = currentList.size
    /**
     * Position last passed to changeItem; starts at 0 before any call.
     */
    var firstVisible = 0
    /**
     * Assigned in onAttachedToRecyclerView; as a lateinit property, reading it before the adapter
     * is attached throws.
     */
    lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Records the position first, then requests a rebind of that row followed by a rebind of the
     * whole list.
     */
    fun changeItem(position: Int) {
        firstVisible = position
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ClubListViewHolder, position: Int) {
        val item = getItem(position)

        // Row width is testlaywid divided by 5.1, e.g. 1020 gives 200.0, which toInt below
        // truncates to 200.
        var testWidth = PlayerScreenActivity.testlaywid.div(5.1)

        // Category 1 shows clubDetailView, category 2 shows putterView, and any other value shows
        // customClubView. Each branch hides the other two because a recycled holder may still show
        // the view from its previous row.
        when (item.categoryId) {
            1 -> {
                holder.binding.apply {
                    putterView.visibility = View.GONE
                    customClubView.visibility = View.GONE
                    clubDetailView.layoutParams.width = testWidth.toInt()
                    clubDetailView.setData(item)
                    clubDetailView.visibility = View.VISIBLE

                }
            }
            // The putter view takes only a width and visibility here; no item data is passed to
            // it.
            2 -> {
                holder.binding.apply {
                    clubDetailView.visibility = View.GONE
                    customClubView.visibility = View.GONE
                    putterView.layoutParams.width = testWidth.toInt()
                    putterView.visibility = View.VISIBLE

                }

            }
            else -> {
                holder.binding.apply {
                    customClubView.layoutParams.width = testWidth.toInt()
                    customClubView.visibility = View.VISIBLE
                    putterView.visibility = View.GONE
                    clubDetailView.visibility = View.GONE
                    // Unlike the category 1 branch, the custom view receives only the clubType
                    // rather than the whole Club.
                    customClubView.setData((item.clubType))
                }
            }
        }
        // Replaced on every bind so the click always reports the item currently shown in this
        // holder.
        holder.itemView.setOnClickListener {
            onClubSelect(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubListViewHolder {
        return ClubListViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_row_item_club_tracking_list,
                parent,
                false
            )
        )
    }

    /**
     * Rows count as the same item when ids match and as unchanged only when oldItem == newItem, so
     * a changed club with the same id is rebound in place rather than removed and re-added.
     */
    companion object : DiffUtil.ItemCallback<Club>() {
        override fun areContentsTheSame(oldItem: Club, newItem: Club): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Club, newItem: Club): Boolean {
            return oldItem.id == newItem.id

        }
    }
}
