/*
 * Declares a Retrofit service on the usga/game path, with a GET that fetches games by the m_gid
 * query value and a POST that uploads them; each returns a Deferred to await.
 */
package com.galtavel.usga.service.rest.game

import com.galtavel.usga.service.rest.ResponseBase
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GameInterfaceApi {
    @GET("usga/game")
    fun getUsgaGamesAsync(@Query("m_gid") m_gid: String): Deferred<GamesUsga>

    @POST("usga/game")
    fun uploadUsgaGamesAsync(@Body gamesUsga: GamesUsga): Deferred<ResponseBase>
}
