package com.galtavel.usga.ui.common.section

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * SH is the header holder type and SI the item holder type; the matching onCreate methods must
 * return these types for the casts below to succeed.
 */
abstract class Section<SH : RecyclerView.ViewHolder, SI : RecyclerView.ViewHolder>(
    val itemOrientation: Int = RecyclerView.VERTICAL,
    var isVisible: Boolean = true
) {
    companion object {
        /**
         * Each section always counts one header row, even when it has no items, so an empty
         * section still takes one adapter position.
         */
        private const val HEADER_COUNT = 1
    }

    /**
     * Creates the ViewHolder class that represents the Header view in the RecyclerView.
     *
     * @param parent The [RecyclerView] that the ViewHolder is attached to.
     * @return The ViewHolder of the view that represents the Header.
     */
    abstract fun onCreateSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Creates the ViewHolder class that represents each Item view in the RecyclerView.
     *
     * @param parent The [RecyclerView] that the ViewHolder is attached to. * @return The ViewHolder of the view that represents the Item.
     */
    abstract fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Returns the total items in the section, contained in the data set of this section.
     *
     * @return The total number of items in this section.
     */
    abstract fun getItemsSize(): Int

    /**
     * Called by the RecyclerView to display the data of the section's header.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the Header.
     */
    abstract fun onBindSectionViewHolder(holder: SH)

    /**
     * Called by RecyclerView to display the data at the specified position. * @param holder The ViewHolder which should be updated to represent the contents of the Item at the given position in the data set. * @param position The position of the Item within this Section.
     */
    abstract fun onBindItemViewHolder(holder: SI, position: Int)

    /**
     * Unchecked cast: the holder must be the type created by onCreateSectionViewHolder, or a
     * ClassCastException is thrown inside onBindSectionViewHolder's call.
     */
    fun bindSectionViewHolder(holder: RecyclerView.ViewHolder) {
        onBindSectionViewHolder(holder as SH)
    }

    /**
     * Unchecked cast: the holder must be the type created by onCreateItemViewHolder, or a
     * ClassCastException is thrown.
     */
    fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindItemViewHolder(holder as SI, position)
    }

    /**
     * Calls onBindSectionViewHolder(SH holder); the payloads are ignored.
     *
     * @param holder The SectionViewHolder which should be updated to represent the contents of the Item at the given position in the data set.
     * @param payloads A List of payload objects.
     */
    fun bindSectionViewHolder(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The payloads are dropped, so a partial update falls back to a full rebind of the header.
        onBindSectionViewHolder(holder as SH)
    }

    /**
     * Calls onBindItemViewHolder(SI holder, int position); the payloads are ignored.
     *
     * @param holder The ItemViewHolder which should be updated to represent the contents of the Item at the given position in the data set.
     * @param position The position of the Item within this Section.
     * @param payloads A List of payload objects.
     */
    fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // The payloads are dropped, so a partial update falls back to a full rebind of the item.
        onBindItemViewHolder(holder as SI, position)
    }

    /**
     * @return The number of items in this section plus its header.
     */
    fun getSectionItemsTotal(): Int = getItemsSize() + HEADER_COUNT
}
