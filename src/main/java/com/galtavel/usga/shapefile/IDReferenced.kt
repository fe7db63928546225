package com.galtavel.usga.shapefile

/**
 * Requires implementers to expose a read-only integer ID.
 */
interface IDReferenced {
    val ID: Int
}
