/*
 * Lets section view holders bind a single GolfModel item of type T.
 */
package com.galtavel.usga.ui.common.section

import com.galtavel.usga.core.GolfModel

interface SectionViewHolderContract <T : GolfModel> {
    fun bind(item: T)
}
