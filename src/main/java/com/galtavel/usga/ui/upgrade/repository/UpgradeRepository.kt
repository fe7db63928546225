/*
 * Upgrade repository with no state of its own, so clearing releases nothing.
 */
package com.galtavel.usga.ui.upgrade.repository

import com.galtavel.usga.repository.BaseRepository

class UpgradeRepository: BaseRepository() {

    override fun onCleared() {
    }
}
