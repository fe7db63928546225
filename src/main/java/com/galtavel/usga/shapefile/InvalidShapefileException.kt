package com.galtavel.usga.shapefile

/**
 * ShapeFileException subtype that passes its possibly null message to the parent.
 */
class InvalidShapefileException(message: String?) : ShapeFileException(message) {
    private val serialVersionUID = (1).toLong()
}
