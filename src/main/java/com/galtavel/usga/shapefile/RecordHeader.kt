/*
 * Record header values; the second constructor takes the content length from the shape it
 * describes.
 */
package com.galtavel.usga.shapefile

/**
 * Header of a shapefile record: its number and its content length in 16-bit words.
 */
class RecordHeader(val recordNumber: Int, val contentLength: Int) {

    constructor(index: Int, shape: ShapeFileShape) : this(index, shape.length)
}
