/*
 * Flattens an ordered set of tagged sections into one RecyclerView list, where each visible
 * section takes a run of positions whose first slot is its header and whose other slots are its
 * items. Every position lookup walks the sections in insertion order, skips hidden ones and sums
 * getSectionItemsTotal() to map a flat position to a section and an offset. Each added section
 * reserves two view type numbers, header then item, so onCreateViewHolder can map a type back to
 * its section. Adding and removing through this class keeps the three maps in step.
 */
package com.galtavel.usga.ui.common.section

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtavel.usga.core.GolfModel

import java.util.UUID

import org.apache.commons.collections4.map.ListOrderedMap

class SectionRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    companion object {
        /**
         * Number of view types each section reserves: the header uses its base number and items
         * use the base plus one.
         */
        private const val VIEW_TYPE_QTY =
            2 // Header + Content
    }

    enum class SectionView(val type: Int) {
        VIEW_TYPE_HEADER(0), VIEW_TYPE_ITEM(1);
    }

    @Transient
    private val sections: ListOrderedMap<String, Section<*, *>> =
        ListOrderedMap()
    @Transient
    private val sectionViewTypeNumbers: HashMap<String, Int> = hashMapOf()
    @Transient
    private val sectionAdapters: HashMap<Section<*, *>, SectionAdapter> =
        hashMapOf()
    /**
     * Next free view type base. It grows by VIEW_TYPE_QTY on every add and only returns to zero in
     * removeAllSections, so the numbers of removed sections are not reused.
     */
    @Transient
    private var viewTypeCount = 0

    private fun addSectionViewTypeNumbers(tag: String) {
        sectionViewTypeNumbers[tag] = viewTypeCount
        viewTypeCount += VIEW_TYPE_QTY
    }

    fun addSection(section: Section<*, *>): String {
        val tag = generateSectionTag()
        addSection(tag, section)
        return tag
    }

    fun addSection(
        index: Int,
        section: Section<*, *>
    ): String {
        val tag = generateSectionTag()
        addSection(index, tag, section)
        return tag
    }

    /**
     * Random UUID tags keep sections added without an explicit tag from colliding in the map.
     */
    private fun generateSectionTag(): String = UUID.randomUUID().toString()

    fun addSection(
        tag: String?,
        section: Section<*, *>
    ) {
        addSection(sections.size, tag, section)
    }

    fun addSection(
        index: Int,
        tag: String?,
        section: Section<*, *>
    ) {
        // Inserts at the given index of the ordered map, which sets the section's place in the
        // flat list; the overload without an index appends at the end.
        sections.put(index, tag, section)
        // A null tag fails here with a NullPointerException.
        addSectionViewTypeNumbers(tag!!)

        //Insert the adapter on the sectionAdapters hashmap
        val tempSectionAdapter = sectionAdapters.put(section, SectionAdapter(this, section))

        // A Section can have only one SectionAdapter.
        if (tempSectionAdapter != null) {
            throw IllegalArgumentException("This adapter already contains this Section")
        }
    }

    fun removeSection(section: Section<*, *>) {
        var tag: String? = null
        // Compares by identity, so only this exact instance matches. If it sits under several
        // tags, the last one is removed, and nothing happens when none match.
        for ((key, value) in sections) {
            if (value === section) tag = key
        }
        if (tag != null) removeSection(tag)
    }

    /**
     * Drops the section from all three maps, but its view type numbers stay consumed.
     */
    fun removeSection(tag: String) {
        val section = sections.remove(tag)
        sectionViewTypeNumbers.remove(tag)

        sectionAdapters.remove(section)
    }

    fun removeAllSections() {
        sections.clear()
        sectionViewTypeNumbers.clear()
        sectionAdapters.clear()
        viewTypeCount = 0
    }

    /**
     * Only visible sections count, so hiding a section removes its whole run of positions.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        for ((_, section) in sections) {
            if (!section.isVisible) continue
            itemCount += section.getSectionItemsTotal()
        }
        return itemCount
    }

    /**
     * With visible sections A (total 3, base 0) and B (total 4, base 2), position 3 is B's first
     * slot and returns 2, while position 5 returns 3. Positions past the last visible section
     * throw.
     */
    override fun getItemViewType(position: Int): Int {
        var nextTotal = 0
        for ((tag, section) in sections) {
            if (!section.isVisible) continue

            val total = section.getSectionItemsTotal()
            if (position >= nextTotal && position <= nextTotal + total - 1) {
                val internalPosition = position - nextTotal

                val viewTypeInitialNumber = sectionViewTypeNumbers[tag]!!
                return if (internalPosition == SectionView.VIEW_TYPE_HEADER.type)
                    viewTypeInitialNumber
                else
                    viewTypeInitialNumber + 1
            }
            nextTotal += total
        }
        throw IndexOutOfBoundsException("Invalid position")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        // Type ranges of sections never overlap, so at most one tag matches. An unknown type, such
        // as one from a removed section, leaves the holder null and throws below.
        for ((tag, viewTypeNumber) in sectionViewTypeNumbers) {
            if (viewType >= viewTypeNumber && viewType < viewTypeNumber + VIEW_TYPE_QTY) {
                val section = sections[tag]
                val internalViewType = viewType - viewTypeNumber
                if (internalViewType == SectionView.VIEW_TYPE_HEADER.type) {
                    viewHolder = getHeaderViewHolder(parent, section!!)
                } else if (internalViewType == SectionView.VIEW_TYPE_ITEM.type) {
                    viewHolder = getSectionViewHolder(parent, section!!)
                }
            }
        }
        if (viewHolder == null) {
            throw NullPointerException("View holder is null ...!")
        }
        return viewHolder
    }

    private fun getHeaderViewHolder(
        parent: ViewGroup,
        section: Section<*, *>
    ): RecyclerView.ViewHolder =
        section.onCreateSectionViewHolder(parent)

    private fun getSectionViewHolder(
        parent: ViewGroup,
        section: Section<*, *>
    ): RecyclerView.ViewHolder =
        section.onCreateItemViewHolder(parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        internalOnBindViewHolder(holder, position, null)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list goes to super, which falls back to the two-argument
        // onBindViewHolder and so to a full bind with null payloads.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            internalOnBindViewHolder(holder, position, payloads)
        }
    }

    private fun internalOnBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>?
    ) {
        var nextSectionTotal = 0
        for ((_, section) in sections) {
            if (!section.isVisible) continue

            val total = section.getSectionItemsTotal()
            if (position >= nextSectionTotal && position <= nextSectionTotal + total - 1) {
                // The first position of a section's run is its header; every other position binds
                // as an item.
                if (position == nextSectionTotal) {
                    if (payloads == null) {
                        getSectionForPosition(position).bindSectionViewHolder(holder)
                    }else{
                        getSectionForPosition(position).bindSectionViewHolder(holder, payloads)
                    }
                } else {
                    onBindContentViewHolder(getSectionForPosition(position), holder, position, payloads)
                }
                return
            }
            nextSectionTotal += total
        }
        throw IndexOutOfBoundsException("Invalid position")
    }

    private fun onBindContentViewHolder(
        section: Section<*, *>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>?
    ) {
        if (payloads == null) {
            section.bindItemViewHolder(holder, getPositionInSection(position))
        } else {
            section.bindItemViewHolder(holder, getPositionInSection(position), payloads)
        }
    }

    fun getPositionInSection(position: Int): Int {
        var nextSectionTotal = 0
        for ((_, section) in sections) {
            if (!section.isVisible) continue

            val total = section.getSectionItemsTotal()
            if (position >= nextSectionTotal && position <= nextSectionTotal + total - 1) {
                // Subtracts one more for the header. With B starting at 3, position 5 gives 1.
                // Offsets of -1 (the header) and getItemsSize() are rejected.
                val internalPosition = position - nextSectionTotal - 1
                if (internalPosition == -1 || internalPosition == section.getItemsSize()) {
                    throw IllegalArgumentException("This method is not applicable for header or footer position")
                }
                return internalPosition
            }
            nextSectionTotal += total
        }
        throw IndexOutOfBoundsException("Invalid position")
    }

    fun getSection(tag: String?): Section<*, *>? =
        sections[tag]

    fun getSectionForPosition(position: Int): Section<*, *> {
        var nextSectionTotal = 0
        for ((_, section) in sections) {
            if (!section.isVisible) continue

            val total = section.getSectionItemsTotal()
            if (position >= nextSectionTotal && position <= nextSectionTotal + total - 1) {
                return section
                //Breaks the cycle
            }
            nextSectionTotal += total
        }
        throw IndexOutOfBoundsException("Invalid position")
    }

    fun getCopyOfSectionsMap(): Map<*, *> {
        return ListOrderedMap.listOrderedMap(sections)
    }

    /**
     * Returns the live map, so changes made through it skip the view type and adapter bookkeeping
     * done by addSection and removeSection.
     */
    fun getSections(): ListOrderedMap<String, Section<*, *>> =
        sections
}
