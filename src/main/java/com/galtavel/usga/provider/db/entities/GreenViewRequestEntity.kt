/*
 * Tracks per course whether its request was sent; Id defaults to 0L.
 */
package com.galtavel.usga.provider.db.entities

data class GreenViewRequestEntity(
    var courseId: String,
    var isRequestSent: Boolean = false,
    var Id: Long = 0L
)
