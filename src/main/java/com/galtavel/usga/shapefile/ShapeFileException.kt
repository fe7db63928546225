/*
 * Open exception type for shapefile errors, built from a message string.
 */
package com.galtavel.usga.shapefile

open class ShapeFileException : Exception {
    private val serialVersionUID: Long = 1
    constructor(s: String?): super()
}
