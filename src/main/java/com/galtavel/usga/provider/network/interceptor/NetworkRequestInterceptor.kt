/*
 * Stamps each outgoing request with the configured headers, in list order.
 */
package com.galtavel.usga.provider.network.interceptor

import com.galtavel.usga.provider.network.header.NetworkRequestHeader
import okhttp3.Response

/**
 * Client request intercept
 */


class NetworkRequestInterceptor(private val networkHeaders: List<NetworkRequestHeader>) : okhttp3.Interceptor {

    /**
     * The lock spans chain.proceed, so calls on one instance never overlap.
     */
    @Synchronized
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        networkHeaders.forEach {
            // addHeader appends, so a key already on the request keeps both values.
            builder.addHeader(it.key, it.value)
        }
        return chain.proceed(builder.build())
    }


}
