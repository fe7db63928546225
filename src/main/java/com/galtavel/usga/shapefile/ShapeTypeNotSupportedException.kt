package com.galtavel.usga.shapefile

/**
 * Exception class that gets thrown, if a
 * specific shape type is not supported.
 */
class ShapeTypeNotSupportedException(s: String) : ShapeFileException(s) {
    /**
     * Instance property, not a companion constant, so serialization does not use it as the version
     * id.
     */
    private val serialVersionUID = 1L
}
