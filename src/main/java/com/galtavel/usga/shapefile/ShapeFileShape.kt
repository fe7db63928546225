/*
 * Contract for shape records: a type code, a length and a little-endian writer.
 */
package com.galtavel.usga.shapefile

import java.io.IOException

interface ShapeFileShape {
    val shapeType: Int

    val length: Int

    @Throws(IOException::class)
    fun write(file: LEDataOutputStream?)
}
