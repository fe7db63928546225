/*
 * Wraps a game list under the JSON key games, used for both fetching and uploading.
 */
package com.galtavel.usga.service.rest.game

import com.galtavel.usga.service.rest.ResponseBase
import com.google.gson.annotations.SerializedName

data class GamesUsga(
    @SerializedName("games")
    var gameUSGA: List<GameUsga>
): ResponseBase()
