/*
 * Holds a manufacturer as a single immutable name value.
 */
package com.galtavel.usga.provider.db.entities

data class ManufacturerEntity(
    val name: String
)
