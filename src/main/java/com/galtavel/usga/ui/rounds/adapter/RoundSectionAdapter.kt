/*
 * Shows a list of golf rounds under one header as a single section of a sectioned list, and
 * filters them by course name. It keeps a filtered copy of the rounds, and the item count, the
 * hidden state, binding and selection lookup all read that copy rather than the full list.
 * filter() rebuilds the copy and sets isVisible. A click reports this adapter and the holder's
 * index in the filtered copy, so getSelectedItem with that index returns the tapped round.
 */
package com.galtavel.usga.ui.rounds.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.usga.core.GolfModel
import com.galtavel.usga.databinding.ItemListSectionBinding
import com.galtavel.usga.databinding.ItemMyRoundBinding
import com.galtavel.usga.ui.common.section.FilterableSection
import com.galtavel.usga.ui.common.section.Header
import com.galtavel.usga.ui.common.section.Section
import com.galtavel.usga.ui.rounds.model.Round
import java.util.Locale

class RoundSectionAdapter(
    val header: Header,
    val items: List<Round>,
    private val clickListener: ClickListener
) : Section<RoundSectionAdapter.HeaderViewHolder, RoundSectionAdapter.ItemViewHolder>(),
    FilterableSection<Round> {
    class HeaderViewHolder(val binding: ItemListSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GolfModel) = with(binding) {
            textSection.text = (item as Header).displayValue
        }
    }

    class ItemViewHolder(val header: Header, val binding: ItemMyRoundBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var pos: Int = 0
        fun bind(item: GolfModel) = with(binding) {
            setRound(item as Round)
        }
    }

    interface ClickListener {
        fun onItemRootViewClicked(adapter: RoundSectionAdapter, itemAdapterPosition: Int)
    }

    /**
     * Every position passed into this section indexes this list, never items.
     */
    private val filteredList = ArrayList<Round>() // this list only contains the filtered results

    /**
     * Starting with a full copy makes the count and binding valid before filter is ever called.
     */
    init {
        filteredList.addAll(items) // initially all items are added to the filtered list
    }

    // keeps the rounds whose course name contains the query, ignoring case
    override fun filter(query: String) {
        // An empty query restores every round and always sets the section visible, even when items
        // itself is empty.
        if (TextUtils.isEmpty(query)) {
            filteredList.clear()
            filteredList.addAll(items)
            isVisible = true // show all
            return
        }

        // Clearing first keeps matches from an earlier query from piling up with the new ones.
        filteredList.clear()
        // Both sides are lowercased with the default locale, so the query "PINE" matches a course
        // named "Pinehurst".
        items.filter { it.courseName.lowercase(Locale.getDefault()).contains(query.lowercase(
            Locale.getDefault())) }.map { filteredList.add(it) }
        // A query with no matches hides the whole section, header included.
        isVisible = filteredList.isNotEmpty()
    }

    override fun getItemsSize(): Int = filteredList.size

    /**
     * This follows the filtered list alone, so a section whose items list is empty reports hidden
     * even after an empty query set isVisible to true.
     */
    override fun isSectionHidden(): Boolean = filteredList.isEmpty()

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ItemViewHolder(
        header,
        ItemMyRoundBinding.inflate(LayoutInflater.from(parent.context), parent)
    )

    override fun onCreateSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = HeaderViewHolder(
        ItemListSectionBinding.inflate(LayoutInflater.from(parent.context), parent)
    )

    /**
     * pos must come from the filtered list, as onItemRootViewClicked supplies it.
     */
    override fun getSelectedItem(pos: Int): Round = filteredList[pos]

    override fun onBindItemViewHolder(holder: ItemViewHolder, position: Int) {
        // The listener reads holder.pos when tapped rather than capturing position, so a recycled
        // holder reports the index from its latest bind.
        holder.pos = position
        holder.bind(filteredList[position])
        holder.itemView.setOnClickListener {
            this@RoundSectionAdapter.clickListener.onItemRootViewClicked(
                this@RoundSectionAdapter,
                holder.pos
            )
        }
    }

    override fun onBindSectionViewHolder(holder: HeaderViewHolder) = holder.bind(header)
}
