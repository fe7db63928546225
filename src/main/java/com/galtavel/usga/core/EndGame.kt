/*
 * Ends the active round in two stages. The first clears membership and upsell flags, resets
 * display preferences and cached hole data, deletes the stored course, stamps the game ended and
 * syncs unsynced games. Only if that succeeds does the second blank the course identity and clear
 * GameManager. Exceptions are printed and swallowed.
 */
package com.galtavel.usga.core

import com.galtavel.usga.config.Config
import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.ui.player.repository.GameRepository
import com.galtavel.usga.util.CommonUtil
import java.util.Date

// Closes the current game, syncs unsynced games and then resets the course state.
suspend fun endGame() {
    try {
        Config.setting.gameMembershipSettingIsPremium = false
        Config.setting.gameMembershipSettingIsTrial18 = false
        Config.setting.gameMembershipSettingIsTrial9 = false
        Config.setting.gameMembershipIsTrialUsed = false
        Config.setting.isFirstHoleUpsellShown = false
        Config.setting.isTenthHoleUpsellShown = false
        Config.setting.isBackNine = false
        Config.setting.prefShowScoreButton = true
        Config.setting.prefShowAutoUpgradePopup = true
        GameManager.courseGhinHolesData = null
        Config.setting.prefCourseScoreCard = ""
        // Runs while playGolfCourseUuid and currentGameId still hold this round's values; the
        // second stage blanks the course id later.
        DatabaseProvider.getCourseDao().delete(Config.setting.playGolfCourseUuid)
        DatabaseProvider.getGameDao().updateGameEnd(Config.setting.currentGameId, CommonUtil.getServerDateTimeFormat(Date()), true)
        GameRepository().syncAllUnSyncedGames()
    } catch (e: Exception) {
        e.printStackTrace()
        // An early return keeps course settings intact when saving or syncing fails.
        return
    }

    try {
        Config.setting.courseReferenceId = ""
        // Read before zeroing so GameManager.clear gets the round's count, e.g. 18 rather than 0.
        val numberOfHoles = Config.setting.numberOfHoles
        Config.setting.numberOfHoles = 0
        Config.setting.startingHole = 1
        Config.setting.courseEIv = ""
        Config.setting.courseEKey = ""
        Config.setting.playGolfCourseUuid = ""
        Config.setting.playGaltaVelCourseUuid = ""
        Config.setting.courseNumber = 0
        Config.setting.courseName = ""
        Config.setting.courseVersion = ""
        Config.setting.hasGreenView = false
        Config.setting.prefUpgradeText = ""
        GameManager.clear(numberOfHoles)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
