/*
 * Lets each request proceed and returns the server's response unchanged, inspecting only its
 * status code on the way back.
 */
package com.galtavel.usga.provider.network.interceptor

import com.galtavel.usga.provider.network.HttpErrorState
import okhttp3.Response

/**
 * intercept server response
 */


class UnauthorisedInterceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        try {
            // The listed HttpErrorState codes share one empty branch, and any other code falls
            // through the when, so no status changes the result.
            when (originalResponse.code) {
                HttpErrorState.API_OR_SERVER_DOWN.code,
                HttpErrorState.SESSION_EXPIRED.code,
                HttpErrorState.INVALID_SESSION.code,
                HttpErrorState.UNAUTHORIZED.code,
                HttpErrorState.INTERNAL_SERVER_ERROR.code -> {
                    // error codes are matched but not acted upon
                }
            }
        } catch (e: Exception) {
            // unpredicted error
        }
        return originalResponse
    }
}
