package com.galtavel.usga.shapefile

import java.io.Serializable

/**
 * Instances of this class represent shape records.
 */
class ShapeRecord : Serializable {
    /**
     * Declared as an instance property, not in a companion object, so Java serialization does not
     * read it as the stream version id.
     */
    private val serialVersionUID = 1L
    var mainindex: Int
    var header: RecordHeader?
    var shape: ShapeFileShape?


    //	The following method is provided for the convenience
    //  of the clients of this class.	it returns the shape type
    //  of the contained shape object.
    /**
     * Method that returns the shapetype of the contained shape.
     *
     * @return Shapefile shapetype id as an integer.
     */
    val shapeType: Int
        get() = shape!!.shapeType

    /**
     * Explicite constructor for creating records from scratch.
     * Type of the shape is implicitely determined by the type
     * of the 'shape' argument.
     *
     * @param index Index of the shape record, passed to the record header.
     * @param shape The shape geometry.
     */
    constructor(index: Int, shape: ShapeFileShape) {
        // Both constructors start with mainindex at -1; no value is passed in for it here.
        mainindex = -1
        // The header is built from the same shape object that is stored below.
        header = RecordHeader(index, shape)
        this.shape = shape
    }

    /**
     * Constructor for creating a record from an existing header and shape.
     *
     * @param header Record header.
     * @param shape  The shape geometry.
     */
    constructor(header: RecordHeader, shape: ShapeFileShape) {
        mainindex = -1
        this.header = header
        this.shape = shape
    }
}
