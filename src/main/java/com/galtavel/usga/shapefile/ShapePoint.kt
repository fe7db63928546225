/*
 * Point shape record of type 1, holding x and y from GeoPoint. It can be built from coordinates,
 * copied from another point, or read as two little-endian doubles. write emits the type int and
 * then the two doubles, and a null stream writes nothing.
 */
package com.galtavel.usga.shapefile

import java.io.IOException
import java.io.Serializable

class ShapePoint : GeoPoint, ShapeFileShape, Serializable {
    private var serialVersionUID: Long = 1

    private var file: LEDataInputStream? = null

    init {
        if (file != null) {
            file!!.isLittleEndianMode = true
            x = file!!.readDouble()
            y = file!!.readDouble()
        }
    }

    /**
     * Builds a new two-element array [x, y] on each access.
     */
    val point: DoubleArray
        get() {
            val point = DoubleArray(2)
            point[0] = x
            point[1] = y
            return point
        }


    override fun toString(): String {
        return x.toString() + "," + y
    }

    @Throws(IOException::class)
    override fun write(file: LEDataOutputStream?) {
        if (file != null) {
            file.setLittleEndianMode(true)
        }
        if (file != null) {
            file.writeInt(shapeType)
        }
        if (file != null) {
            file.writeDouble(x)
        }
        if (file != null) {
            file.writeDouble(y)
        }
    }

    override val shapeType: Int
        get() = 1

    /**
     * Counted in 16-bit words: a 4-byte type plus two 8-byte doubles is 20 bytes, so 10.
     */
    override val length: Int
        get() = 10

    constructor() : super() {}

    constructor(x: Double, y: Double) {
        this.x = x
        this.y = y
    }

    constructor(p: ShapePoint) {
        this.x = p.x
        this.y = p.y
    }

    /**
     * Reads only the two doubles, not a type code, and leaves the stream in little-endian mode.
     */
    constructor(file: LEDataInputStream) {
        this.file = file
        file.isLittleEndianMode = true
        x = file.readDouble()
        y = file.readDouble()
    }
}
