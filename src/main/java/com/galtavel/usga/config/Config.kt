/*
 * A singleton holding one Setting and three header name/value pairs. As vals of an object, they
 * are created once and shared by every caller.
 */
package com.galtavel.usga.config

import com.galtavel.usga.provider.network.header.NetworkRequestHeader

/**
 * The SDK's stored settings and the fixed headers sent with every REST call.
 */
object Config {
    val setting = Setting()

    val cacheControl = NetworkRequestHeader("Cache-Control", "no-cache")
    val contentType = NetworkRequestHeader("Content-Type", "application/json")
    val apiVersion = NetworkRequestHeader("api-version", "1")
}
