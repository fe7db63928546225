/*
 * Wraps a manufacturer entity so its toString text is just its name.
 */
package com.galtavel.usga.ui.profile.models

import com.galtavel.usga.provider.db.entities.ManufacturerEntity

data class ManufacturerDropDownItem(val manufacturer: ManufacturerEntity) {
    override fun toString(): String {
        return manufacturer.name
    }
}
