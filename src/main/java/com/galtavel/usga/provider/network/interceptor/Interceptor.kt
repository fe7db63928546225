package com.galtavel.usga.provider.network.interceptor

/**
 * Supplies the OkHttp interceptors to install on a client.
 */

interface Interceptor {

    /**
     * Implementations return the OkHttp interceptors in the order they should be added to the
     * client builder.
     */
    fun interceptors(): List<okhttp3.Interceptor>
}
