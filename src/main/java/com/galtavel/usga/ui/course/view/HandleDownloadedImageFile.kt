/*
 * Decrypts a downloaded course file and parses it into CourseData, with no green data. A null,
 * empty or too-short hole list dismisses the dialog and posts FILE_PARSE_ERROR. For PLAY it resets
 * the membership and trial settings, and it resets the upsell flags for free users. It also keeps
 * a non-empty score card and starts a new game. The mode then picks either the player screen or
 * club tracking. Afterwards the course key and IV are saved and the dialog is dismissed.
 */
package com.galtavel.usga.ui.course.view

import android.annotation.SuppressLint
import android.content.Intent
import com.galtavel.usga.ErrorEvent
import com.galtavel.usga.GLError.FILE_PARSE_ERROR
import com.galtavel.usga.GLEvent
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.CourseActionMode.PLAY
import com.galtavel.usga.core.CourseActionMode.PLAY_WITH_GPS
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.ui.common.coursedata.CourseData
import com.galtavel.usga.ui.player.view.ClubTrackingActivity
import com.galtavel.usga.ui.player.view.PlayerScreenActivity
import com.google.gson.Gson

@SuppressLint("SuspiciousIndentation")
internal fun handleDownloadedImageFile(courseDialog: CourseDownloadDialog, fileKey: ByteArray, fileIV: ByteArray) {
    // An empty decrypted string gives null course data, which the check below rejects.
    val courseStr = courseDialog.decryptJsonData(fileKey, fileIV)
    if (PLAY == courseDialog.mode) {
        Config.setting.isBackNine = GameManager.isBackNine
        Config.setting.prefUpgradeText = GameManager.upgradeBadgeText
    }
    val courseData = if (courseStr.isNotEmpty()) {
        Gson().fromJson(courseStr, CourseData::class.java)
    } else {
        null
    }
    // Back nine needs at least 10 holes, so a 9-hole course fails here even though it parsed.
    if (courseData?.holeList == null || courseData.holeList.isEmpty() || (GameManager.isBackNine && courseData.holeList.size < 10)) {
        courseDialog.dialog?.dismiss()
        GLEvent.setEventData(ErrorEvent(FILE_PARSE_ERROR.code))
    } else {
        if (PLAY == courseDialog.mode) {
            Config.setting.gameMembershipSettingIsPremium = GameManager.isPremiumUser
            Config.setting.gameMembershipSettingIsTrial18 = GameManager.holeTrial_available_18
            Config.setting.gameMembershipSettingIsTrial9 = GameManager.holeTrial_available_9
            Config.setting.gameMembershipIsTrialUsed = false

            // initial values for free user
            if (!GameManager.isPremiumUser) {
                // Only non-premium users get these flags cleared; premium users keep their stored
                // values.
                Config.setting.isFirstHoleUpsellShown = false
                Config.setting.isTenthHoleUpsellShown = false
            }

            // A score card with null or empty holes is ignored, but it is still cleared two steps
            // later.
            GameManager.glCourseScoreCard?.also {
                if (it.holes != null && it.holes.any()) {
                    GameManager.courseGhinHolesData = it
                    Config.setting.prefCourseScoreCard = Gson().toJson(it)
                }
            }

            GameManager.glCourseScoreCard = null
            courseDialog.viewModel.startNewGame(courseData)
        } else if (courseDialog.mode == PLAY_WITH_GPS) {
            Config.setting.previewMembershipIsTrialUsed = false
        }
        if (PLAY == courseDialog.mode || PLAY_WITH_GPS == courseDialog.mode) {
            val holes = courseDialog.glConfig?.numberOfHoles?.let {
                // Example: config 18 with a 27-hole course gives 18, because 27 is outside 1 until
                // 18, while config 18 with a 9-hole course gives 9. With back nine set, the course
                // size is always used.
                if (courseData.holeList.size !in 1 until it && !GameManager.isBackNine) {
                    it
                } else {
                    courseData.holeList.size
                }
            } ?: kotlin.run {
                kotlin.run {
                    courseData.holeList.size
                }
            }
            GameManager.courseTotalHoles = holes
            if (PLAY == courseDialog.mode) {
                Config.setting.numberOfHoles = GameManager.courseTotalHoles
            }
            // Unlike the green-file path, no green_data extra is added here.
            courseDialog.activity?.let { activity ->
                activity.startActivityForResult(Intent(activity,
                    PlayerScreenActivity::class.java).apply {
                    putExtra("course_data", courseData)
                    putExtra("conf_by_host", courseDialog.glConfig)
                }, -1, null)
            }
        } else if (PLAY != courseDialog.mode && PLAY_WITH_GPS != courseDialog.mode) {
            courseDialog.activity?.let { activity ->
                activity.startActivityForResult(Intent(activity,
                    ClubTrackingActivity::class.java).apply {
                    putExtra("cdata", courseData)
                    putExtra("conf", courseDialog.glConfig)
                }, -1, null)
            }
        }
        // This throws if courseInfo is null, so it must be set before the handler runs.
        courseDialog.viewModel.saveCourseData(courseDialog.courseInfo!!.key,
            courseDialog.courseInfo!!.iv)
        courseDialog.dialog?.dismiss()
    }
}
