/*
 * Builds one shared REST service factory when the object first initializes and hands out typed API
 * proxies from it. The base URL comes from the "gps.sdk.api.url" system property, falling back to
 * a fixed default. Every getter calls create on the same factory. That builds a new HTTP client
 * and Retrofit instance per call, so callers that want one shared client should keep the returned
 * proxy.
 */
package com.galtavel.usga.provider.network

import com.galtavel.usga.provider.network.environment.Environment
import com.galtavel.usga.provider.network.factory.NetworkServiceFactory
import com.galtavel.usga.service.rest.account.AccountInterfaceApi
import com.galtavel.usga.service.rest.course.CourseInterfaceApi
import com.galtavel.usga.service.rest.game.GameInterfaceApi
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

object RestServiceProvider {

    /**
     * Read once at object initialization, so setting the property later has no effect on the
     * factory.
     */
    private val BASE_URL: String = System.getProperty("gps.sdk.api.url", "https://api.service.example/")
    /**
     * Read only when init builds the factory, so assigning it afterwards would not reach any
     * client.
     */
    private var logLevel = HttpLoggingInterceptor.Level.NONE

    private val callAdapterFactory = CoroutineCallAdapterFactory.invoke()
    /**
     * Lenient Gson accepts slightly malformed JSON, such as unquoted names, instead of failing the
     * call.
     */
    private val gsonConverterFactory =
        GsonConverterFactory.create(GsonBuilder().setLenient().create())

    private val courseServiceFactory: NetworkServiceFactory

    /**
     * Initializers run in declaration order, so this block must stay below the fields it reads;
     * moved above them, initProvider would see unset converter and call adapter factories.
     */
    init {
        courseServiceFactory = initProvider(BASE_URL)
    }

    private fun initProvider(baseUrl: String): NetworkServiceFactory {
        return NetworkServiceFactory(
            gsonConverterFactory,
            callAdapterFactory,
            logLevel,
            Environment(baseUrl)
        )
    }

    internal fun getAccountService(): AccountInterfaceApi {
        return courseServiceFactory.create(AccountInterfaceApi::class.java)
    }

    internal fun getCourseService(): CourseInterfaceApi {
        return courseServiceFactory.create(CourseInterfaceApi::class.java)
    }

    /**
     * Unlike the other two getters, this one is visible outside the module.
     */
    fun getGamesService(): GameInterfaceApi {
        return courseServiceFactory.create(GameInterfaceApi::class.java)
    }

}
