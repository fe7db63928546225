/*
 * Supplies the interceptor list that ServiceFactory installs on every HTTP client it builds. The
 * first interceptor attaches the fixed config headers plus per-user identity headers. The second
 * handles unauthorised responses. All other client and Retrofit setup is inherited unchanged.
 */
package com.galtavel.usga.provider.network.factory

import com.galtavel.usga.config.Config
import com.galtavel.usga.helper.util.CryptoUtil
import com.galtavel.usga.provider.network.environment.Environment
import com.galtavel.usga.provider.network.header.NetworkRequestHeader
import com.galtavel.usga.provider.network.interceptor.NetworkRequestInterceptor
import com.galtavel.usga.provider.network.interceptor.UnauthorisedInterceptor
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter

class NetworkServiceFactory(
    converterFactory: Converter.Factory,
    callAdapterFactory: CallAdapter.Factory,
    logLevel: HttpLoggingInterceptor.Level,
    environment: Environment
) : ServiceFactory(converterFactory, callAdapterFactory, logLevel, environment) {
    /**
     * Called each time the base class builds a client, so the user id, the token derived from it
     * with CryptoUtil.md5Hash, and the API key are read from Config.setting at that moment. After
     * the user changes, only proxies created afterwards send the new values. The list order is the
     * order the interceptors are added, so headers are attached before UnauthorisedInterceptor
     * sees the call.
     */
    override fun interceptors(): List<Interceptor> {
        return arrayListOf(
            NetworkRequestInterceptor(
                networkHeaders = listOf(
                    Config.cacheControl,
                    Config.contentType,
                    Config.apiVersion,
                    NetworkRequestHeader("uid", Config.setting.userId),
                    NetworkRequestHeader("token", CryptoUtil.md5Hash(Config.setting.userId)),
                    NetworkRequestHeader("x-api-key", Config.setting.xApiKey),
                )
            ),
            UnauthorisedInterceptor()
        )
    }
}
