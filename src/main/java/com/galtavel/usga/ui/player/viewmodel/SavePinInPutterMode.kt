/*
 * Saves the pin position for the current game and hole, then updates the putter shots. With a
 * location, the hole's pin is updated if one already exists and inserted otherwise. With a null
 * location the pin is left untouched. updatePutter runs in every branch, always after any pin
 * write.
 */
package com.galtavel.usga.ui.player.viewmodel

import com.galtavel.usga.core.GameManager
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.ui.player.datamodels.GeoLocation

fun PlayerScreenViewModel.savePinInPutterMode(
    geoLocation: GeoLocation?,
    putterHsList: MutableList<HoleShotsEntity?>?,
) {
    geoLocation?.let {

        if (gameRepository.getCurrentHolePin(
                GameManager.currGameId,
                GameManager.currentHole,
            ) != null
        ) {
            gameRepository.updateHolePin(
                GameManager.currGameId,
                it.latitude,
                it.longitude,
                GameManager.currentHole
            )
            updatePutter(putterHsList)
        } else {
            gameRepository.insertHolePin(
                GameManager.currGameId,
                GameManager.currentHole,
                it.latitude,
                it.longitude
            )
            updatePutter(putterHsList)

        }
    } ?: run {
        updatePutter(putterHsList)
    }
}
