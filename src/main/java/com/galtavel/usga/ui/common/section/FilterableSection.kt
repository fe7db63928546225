package com.galtavel.usga.ui.common.section

/**
 * Filterable section.
 */
interface FilterableSection<T> {
    /**
     * Filters the items of the section by the given query.
     */
    fun filter(query: String)

    /**
     * @return whether section is hidden or not.
     */
    fun isSectionHidden(): Boolean

    /**
     * @return the item by position from the filtered list.
     */
    fun getSelectedItem(pos: Int): T
}
