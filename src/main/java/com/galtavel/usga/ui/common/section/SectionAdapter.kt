package com.galtavel.usga.ui.common.section

/**
 * Pairs a section with the sectioned adapter it belongs to.
 */
class SectionAdapter(
    val sectionedAdapter: SectionRecyclerViewAdapter,
    val section: Section<*, *>
)
