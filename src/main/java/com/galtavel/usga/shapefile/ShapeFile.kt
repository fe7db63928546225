/*
 * Reads every polygon record of a shapefile stream into shapes in one pass during construction.
 * The header and the record framing are read big-endian through DataInputStream. Each record's
 * content is copied into its own byte array and handed to ShapePolygon through a little-endian
 * LEDataInputStream. The stream is read to its end and is not closed here.
 */
package com.galtavel.usga.shapefile

import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.InputStream

/**
 * Reads an ESRI shapefile (.shp): the 100-byte header, then each record. Polygons (types 5 and
 * 15) become ShapePolygons; records of other types are skipped.
 */
class ShapeFile(inputStream: InputStream) {

    val shapes: Array<ShapeFileShape>

    init {
        val input = DataInputStream(inputStream)
        // An empty or too short stream throws EOFException here before the code check.
        if (input.readInt() != FILE_CODE) {
            throw InvalidShapefileException("Error: not a shapefile.")
        }
        // The rest of the header: unused words, file length, version, shape type and bounds.
        input.readFully(ByteArray(HEADER_SIZE - 4))
        val records = ArrayList<ShapeFileShape>()
        while (true) {
            // End of stream is accepted only at a record boundary; an EOF inside a record's length
            // or content propagates.
            try {
                input.readInt() // record number
            } catch (e: EOFException) {
                break
            }
            // The length field counts 16-bit words, so 20 words become a 40-byte buffer.
            val content = ByteArray(input.readInt() * 2)
            input.readFully(content)
            // The shape type is the content's first little-endian int, and its two low bytes
            // suffice for the values compared; bytes 05 00 give 5.
            val shapeType = content[0].toInt() and 0xff or (content[1].toInt() and 0xff shl 8)
            if (shapeType == POLYGON || shapeType == POLYGON_Z) {
                // ShapePolygon reads from a stream over this record alone, so it cannot consume
                // the next record.
                records.add(ShapePolygon(LEDataInputStream(ByteArrayInputStream(content))))
            }
        }
        shapes = records.toTypedArray()
    }

    private companion object {
        const val FILE_CODE = 9994
        const val HEADER_SIZE = 100
        const val POLYGON = 5
        const val POLYGON_Z = 15
    }
}
