/*
 * Turns an API interface into a Retrofit proxy. Building the HTTP client takes the subclass's
 * interceptors, adds a logging interceptor and fixed timeouts, and the client is then wrapped in
 * Retrofit with the stored converter, call adapter and base URL. Nothing is cached: each create
 * call builds a fresh client and Retrofit instance. Subclasses decide request behaviour only by
 * overriding interceptors().
 */
package com.galtavel.usga.provider.network.factory

import com.galtavel.usga.provider.network.environment.Environment
import com.galtavel.usga.provider.network.interceptor.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

abstract class ServiceFactory(
    private val converterFactory: Converter.Factory,
    private val callAdapterFactory: CallAdapter.Factory,
    private val logLevel: HttpLoggingInterceptor.Level,
    private val environment: Environment
) : Interceptor {

    private fun getHttpClient(): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
        // Subclass interceptors are added before logging, so the logged request already carries
        // the headers they add.
        for (interceptor in interceptors()) {
            httpClientBuilder.addInterceptor(interceptor)
        }
        val logging = HttpLoggingInterceptor()
        logging.level = logLevel
        httpClientBuilder.addInterceptor(logging)
        // 60 seconds to connect and 120 seconds each to read and write.
        httpClientBuilder.connectTimeout(60000, TimeUnit.MILLISECONDS)
            .readTimeout(120000, TimeUnit.MILLISECONDS)
            .writeTimeout(120000, TimeUnit.MILLISECONDS)
        return httpClientBuilder.build()
    }

    private fun getNetAdapter(
        httpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        baseUrl: String
    ): Retrofit {
        // Retrofit rejects a base URL that does not end in "/", so Environment.baseUrl must keep
        // its trailing slash.
        return Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Public entry point: builds a new client on every call and fills in the stored factories and
     * base URL.
     */
    fun <T> create(serviceType: Class<T>): T {
        return create(
            serviceType,
            getHttpClient(),
            converterFactory,
            callAdapterFactory,
            environment.baseUrl
        )
    }

    private fun <T> create(
        serviceType: Class<T>,
        httpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        baseUrl: String
    ): T {
        return getNetAdapter(httpClient, converterFactory, callAdapterFactory, baseUrl).create(
            serviceType
        )
    }
}
