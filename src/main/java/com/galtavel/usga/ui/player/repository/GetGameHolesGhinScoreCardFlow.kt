/*
 * Reads the stored hole score cards for one game into a cold flow that emits exactly one list.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.provider.db.entities.HoleGhinScoreCards
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getGameHolesGhinScoreCardFlow(gameId: Long): Flow<List<HoleGhinScoreCards>> =
    flow {
        // The query runs on each collection, not when the flow is built.
        val holesGhinScoreCard = try {
            DatabaseProvider.getGameDao().getHolesGhinScoreCard(gameId)
        } catch (e: Exception) {
            null
        }
        if (holesGhinScoreCard != null) {
            emit(holesGhinScoreCard)
        } else {
            emit(listOf())
        }
    }
