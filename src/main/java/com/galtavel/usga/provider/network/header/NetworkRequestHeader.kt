package com.galtavel.usga.provider.network.header

/**
 * One header added to every request by NetworkRequestInterceptor.
 */
data class NetworkRequestHeader(val key: String, val value: String)
