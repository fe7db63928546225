/*
 * Declares the Retrofit calls for the user account, each returning a Deferred that a coroutine
 * awaits for the parsed result.
 */
package com.galtavel.usga.service.rest.account

import com.galtavel.usga.service.rest.ResponseBase

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface AccountInterfaceApi {
    /**
     * This call yields the raw ResponseBody, so callers read the reply themselves.
     */
    @POST("usga/account")
    fun submitUserAccountAsync(
        @Body userAccount: UserAccount
    ): Deferred<ResponseBody>

    @GET("usga/account")
    fun getUserAccountAsync(
    ): Deferred<UserAccount>

    @POST("usga/account?sscount")
    fun submitScreenShotCountAsync(
    ): Deferred<ResponseBase>
}
