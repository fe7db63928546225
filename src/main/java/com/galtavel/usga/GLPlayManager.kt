package com.galtavel.usga

import android.content.Intent
import android.graphics.Color

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.galtavel.usga.config.Config
import com.galtavel.usga.core.CourseActionMode
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.models.GLPlayerType
import com.galtavel.usga.ui.course.view.CourseDownloadDialog
import com.galtavel.usga.ui.profile.view.CustomizeGolfBagActivity
import com.galtavel.usga.ui.rounds.view.RoundsActivity

class GLPlayManager(
    private var activity: AppCompatActivity,
    private var isPremium: Boolean,
    private var premiumAmount: Double,
    uniqueUserKey: String,
) {
    init {
        Config.setting.userId = uniqueUserKey
        GameManager.isPremiumUser = isPremium
        // Premium status is stored as passed and then cleared here, so GameManager.isPremiumUser is
        // false after construction until setHasPremium is called.
        setHasPremium(false)
        GameManager.holeTrial_available_18 = false
        GameManager.holeTrial_available_9 = false
    }

    private fun validateConfig(config: GLConfig?): Boolean {
        if (config == null) {
            showSimpleAlert("No valid game found")
            return false
        }
        try {
            if (config.color.isEmpty()) {
                showSimpleAlert(activity.getString(R.string.unknown_color))
                return false
            }
            // Throws IllegalArgumentException for a string Android cannot parse, which the catch
            // below turns into the same alert as an empty color.
            Color.parseColor(config.color)
        } catch (ex: Exception) {
            showSimpleAlert(activity.getString(R.string.unknown_color))
            return false
        }
        if (config.courseReferenceId.isEmpty()) {
            showSimpleAlert("Invalid course id")
            return false
        }
        // Zero passes this check; only negative holes are rejected.
        if (config.hole < 0) {
            showSimpleAlert("Start/Resume hole should be greater than zero")
            return false
        }
        // Only the upper bound is checked; a count of zero or below passes.
        if (EIGHTEEN_HOLE < config.numberOfHoles) {
            showSimpleAlert("Total Number of hole should be less than equal to $EIGHTEEN_HOLE")
            return false
        }
        return true
    }

    private fun validateInit(): Boolean {
        // The placeholder strings count as unset, so a key never replaced fails the same way as an
        // empty one.
        if (Config.setting.xApiKey.isEmpty() || Config.setting.xApiKey == "<-API-KEY->") {
            showSimpleAlert("API key is invalid")
            // Only the missing API key is reported on the event flow; a bad user ID shows the
            // alert alone.
            GLEvent.setEventData(ErrorEvent(GLError.CONFIG_KEY_MISSING.code))
            return false
        }
        if (Config.setting.userId.isEmpty() || Config.setting.userId == "<-USER-ID->") {
            showSimpleAlert("User ID is invalid")
            return false
        }
        return true
    }

    /**
     * Ends the current game
     */
    fun endCurrentGame(): Boolean {
        return GameManager.endGame(activity)
    }

    /**
     * Returns true if a game can be resumed, else false
     */
    fun isGameInProgress(): Boolean {
        return GameManager.isResumeSupported()
    }

    /**
     * Pauses the current game
     */
    fun pauseCurrentGame() {
        GameManager.pauseCurrentGame()
    }

    /**
     * Enables or disables the automatic upgrade popup
     * @param {isEnabled} is a boolean
     */
    fun setAutoUpgradePopup(isEnabled: Boolean) {
        GameManager.showAutoUpgradePopup = isEnabled
    }

    /**
     * Set the Course Score Card
     * @param {GLCourseScoreCard} Which holds the number length, par, allocation of each hole
     */
    fun setCourseScoreCard(courseScoreCard: GLCourseScoreCard) {
        GameManager.glCourseScoreCard = courseScoreCard
    }

    /**
     * Set the Default club type
     * @param {playerType} the player type whose clubs are used
     */
    fun setDefaultClubs(playerType: GLPlayerType) {
        Config.setting.playerType = playerType.value
    }

    /**
     * hide the Upgrade in the play golf Screen
     * @param {hide} it is a boolean value which tells the [hide] upgrade popup
     */
    fun setHideUpgradePopup(hide: Boolean) {
        GameManager.hideUpgradePopup = hide
    }

    /**
     * set the hole trial type
     * @param {holeTrialType} which hole trial is available, if any
     */
    fun setHoleTrialType(holeTrialType: GLHoleTrialType) {
        // Each branch clears premium, so choosing any trial type, NONE included, leaves the user
        // non-premium; at most one of the two trial flags is true.
        when (holeTrialType) {
            GLHoleTrialType.HOLE_TRIAL_18 -> {
                setHasPremium(false)
                GameManager.holeTrial_available_18 = true
                GameManager.holeTrial_available_9 = false
            }

            GLHoleTrialType.HOLE_TRIAL_9 -> {
                setHasPremium(false)
                GameManager.holeTrial_available_18 = false
                GameManager.holeTrial_available_9 = true
            }

            GLHoleTrialType.NONE -> {
                setHasPremium(false)
                GameManager.holeTrial_available_18 = false
                GameManager.holeTrial_available_9 = false
            }
        }
    }

    /**
     * set whether the game is played on the back nine
     * @param {isBackNine} is Back nine or not
     */
    fun setIsBackNine(isBackNine: Boolean) {
        GameManager.isBackNine = isBackNine
    }

    /**
     * set the score card which is shown or not
     * @param {isVisible} is a Boolean value shows the score card button
     */
    fun setScoreButton(isVisible: Boolean) {
        GameManager.showScoreButton = isVisible
        // Only hiding the button sets this flag; showing it again leaves the flag true.
        if (!isVisible) {
            GameManager.isFromCourseMapsAndGps = true
        }
    }

    /**
     * set the color which will be used in the course
     * @param {color} should be a hex color code; a missing '#' is added and an empty value uses the default color
     */
    fun setStateAssociationColor(color: String) {
        // Empty gives the default; "385670" becomes "#385670"; any string already containing '#'
        // anywhere is used unchanged.
        val primaryColorCode = if (color.isEmpty()) {
            "#385670"
        } else if (!color.contains("#")) {
            "#$color"
        } else {
            color
        }
        ColorPalette.primaryColorCode = primaryColorCode
    }

    /**
     * it is the Upgrade text which will be shown in the Play golf screen
     * @param {text} it is a state association upgrade text
     */
    fun setUpgradeText(text: String) {
        GameManager.upgradeBadgeText = text
    }

    /**
     * it is to Show the Preview screen module for the specific [courseReferenceId]
     */
    fun showCoursePreviewScreen(courseReferenceId: String) {
        // Mode flags are set before validation, so they change even when the preview never opens.
        GameManager.isClubTrackingMode = false
        GameManager.isPreviewMode = true
        if (validateInit()) {
            // The preview always uses the default color and a full 18-hole layout starting at hole
            // 1.
            val config = GLConfig(
                color = "#385670",
                courseReferenceId = courseReferenceId,
                hole = 1,
                numberOfHoles = EIGHTEEN_HOLE
            )
            if (validateConfig(config)) {
                CourseDownloadDialog.newInstance(
                    config,
                    CourseActionMode.PLAY_WITH_GPS
                ).show(
                    activity.supportFragmentManager,
                    CourseDownloadDialog.TAG
                )
            }
        }
    }

    /**
     * It is to Start the Rounds Activity
     */
    fun showMyRoundsScreen() {
        GameManager.isClubTrackingMode = true
        GameManager.isPreviewMode = false
        Intent(activity, RoundsActivity::class.java).run {
            // Request code -1 means no result is delivered back to the activity.
            activity.startActivityForResult(this, -1)
        }
    }

    /**
     * Resumes the open game at the given [hole] number.
     * Does nothing if no game can be resumed.
     */
    fun showPlayGolfScreen(hole: Int) {
        GameManager.isClubTrackingMode = false
        GameManager.isPreviewMode = false
        if (validateInit()) {
            val openGameAvailable = GameManager.isResumeSupported()
            if (openGameAvailable) {
                // The resumed game takes the saved state color rather than a caller-supplied one.
                setStateAssociationColor(Config.setting.stateColor)
                CourseDownloadDialog.newInstance(hole, CourseActionMode.PLAY).show(
                    activity.supportFragmentManager,
                    CourseDownloadDialog.TAG
                )
            }
        }
    }

    /**
     * @param(roundId) id of the round to play; zero or less starts a new game
     * @param(config) it should be the valid course GLConfig
     * it is to start the PlayGolfScreen
     * If [roundId] is the current game, that game is resumed.
     * If [roundId] is another valid open game, the running game is ended and
     * the [config] is used to play that round.
     * If [roundId] is zero or less, the running game is ended and the [config] is used for Play golf
     */
    fun showPlayGolfScreenWithConfig(config: GLConfig, roundId: Long) {
        GameManager.isClubTrackingMode = false
        GameManager.isPreviewMode = false
        if (validateInit()) {
            if (roundId > 0L) {
                // The hole from config is the only config value used on this path; color and
                // course are not validated.
                if (roundId == Config.setting.currentGameId) {
                    showPlayGolfScreen(config.hole)
                    return
                }
                val openGameAvailable = GameManager.isValidOpenGame(roundId)
                if (openGameAvailable) {
                    // The running game is ended before the new config is validated, so a bad
                    // config leaves no game running.
                    if (GameManager.isResumeSupported()) {
                        GameManager.endGame(activity)
                    }
                    if (validateConfig(config)) {
                        // The round id is recorded only after validation succeeds, so later calls
                        // with the same id resume it.
                        Config.setting.currentGameId = roundId
                        setStateAssociationColor(config.color)
                        CourseDownloadDialog.newInstance(config, CourseActionMode.PLAY).show(
                            activity.supportFragmentManager,
                            CourseDownloadDialog.TAG
                        )
                    }
                }
            } else {
                // With no positive round id, any resumable game is ended first, even if the config
                // then fails validation.
                if (GameManager.isResumeSupported()) {
                    GameManager.endGame(activity)
                }
                if (validateConfig(config)) {
                    setStateAssociationColor(config.color)
                    CourseDownloadDialog.newInstance(config, CourseActionMode.PLAY).show(
                        activity.supportFragmentManager,
                        CourseDownloadDialog.TAG
                    )
                }
            }
        }
    }

    fun showSimpleAlert(message:String){
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.cancel()
                dialog.dismiss() }
            .show()

    }
    fun showUpgradeScreen() {
        GLEvent.setEventData(UpgradeEvent())
    }

    /**
     * Keeps the local field and GameManager in step; call this after setHoleTrialType, since that
     * resets premium to false.
     */
    fun setHasPremium(premium: Boolean) {
        isPremium = premium
        GameManager.isPremiumUser = premium
    }

    fun showMyBagScreen() {
        Intent(activity, CustomizeGolfBagActivity::class.java).run {

            activity.startActivityForResult(this, -1)
        }
    }
    /**
     * Later dialogs and intents use the activity set here, so replace it when the old activity is
     * destroyed.
     */
    fun setActivity(activity: AppCompatActivity){
        this.activity = activity
    }
    companion object {
        const val EIGHTEEN_HOLE = 18
        const val TAG = "GLPlayManager"
    }
}
