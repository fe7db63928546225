package com.galtavel.usga.provider.db

/**
 * Table names shared by the entities and the generated DAOs.
 */
object DatabaseConfig {
    const val HOLE_TABLE = "GameHoleDetail"
    const val PINS_TABLE = "HolePins"
}
