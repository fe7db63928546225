package com.galtavel.usga.ui.common.section

/**
 * Interface used to identify the position of the items in the section.
 */
interface SectionPositionIdentifier {
    /**
     * @return Returns the section position that this [Section] is set currently in the list of sections.
     */
    fun getSectionPosition(): Int

    /**
     * @return Returns the header position of this section.
     */
    fun getHeaderPosition(): Int

    /**
     * @param position The position in the RecyclerView's adapter.
     * @return The position of the item in relation to this section.
     */
    fun getPositionInSection(position: Int): Int

    /**
     * @param position The position of the item in the RecyclerView's adapter in relation to this section.
     * @return Returns the position in RecyclerView's adapter.
     */
    fun getPositionInAdapter(position: Int): Int
}
