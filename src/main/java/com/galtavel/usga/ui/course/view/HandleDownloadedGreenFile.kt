/*
 * Decrypts a downloaded course file, parses its JSON into CourseData, and stops with a
 * FILE_PARSE_ERROR event if no usable hole list comes out. For an accepted course it also decrypts
 * the green data with the same key and IV. It then updates Config.setting and GameManager
 * according to the dialog's mode. PLAY and PLAY_WITH_GPS open the player screen, and every other
 * mode opens club tracking. Last, it saves the course key and IV through the view model and
 * dismisses the dialog.
 */
package com.galtavel.usga.ui.course.view

import android.content.Intent
import com.galtavel.usga.ErrorEvent
import com.galtavel.usga.GLError.FILE_PARSE_ERROR
import com.galtavel.usga.GLEvent
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.CourseActionMode.PLAY
import com.galtavel.usga.core.CourseActionMode.PLAY_WITH_GPS
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.ui.common.coursedata.CourseData
import com.galtavel.usga.ui.common.coursedata.GreenData
import com.galtavel.usga.ui.common.coursedata.GreenTLBR
import com.galtavel.usga.ui.player.view.ClubTrackingActivity
import com.galtavel.usga.ui.player.view.PlayerScreenActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Extracted part of CourseDownloadDialog.
 */
internal fun handleDownloadedGreenFile(courseDialog: CourseDownloadDialog, fileKey: ByteArray, fileIV: ByteArray) {
    // An empty result skips parsing, so courseData becomes null and the file is rejected below.
    val courseStr = courseDialog.decryptJsonData(fileKey, fileIV)
    // These settings are written before validation, so they are kept even if the file is rejected.
    if (PLAY == courseDialog.mode) {
        Config.setting.isBackNine = GameManager.isBackNine
        Config.setting.prefUpgradeText = GameManager.upgradeBadgeText
    }
    val courseData = if (courseStr.isNotEmpty()) {
        Gson().fromJson(courseStr, CourseData::class.java)
    } else {
        null
    }
    // A course is rejected when the data or hole list is null or empty, or when back nine is set
    // and there are fewer than 10 holes; for example, a 9-hole course cannot be played as a back
    // nine.
    if (courseData?.holeList == null || courseData.holeList.isEmpty() || (GameManager.isBackNine && courseData.holeList.size < 10)) {
        courseDialog.dialog?.dismiss()
        GLEvent.setEventData(ErrorEvent(FILE_PARSE_ERROR.code))
    } else {
        // The green data is decrypted only after the course passes the checks.
        val greenStr = courseDialog.decryptGreenJsonData(fileKey, fileIV)
        // An empty green string leaves greenData null, and then the player screen gets no
        // green_data extra.
        val greenData = if (greenStr.isNotEmpty()) {
            GreenData(
                Gson().fromJson(
                    greenStr,
                    object : TypeToken<List<GreenTLBR>>() {}.type
                )
            )
        } else {
            null
        }

        if (PLAY == courseDialog.mode) {
            Config.setting.gameMembershipSettingIsPremium = GameManager.isPremiumUser
            Config.setting.gameMembershipSettingIsTrial18 = GameManager.holeTrial_available_18
            Config.setting.gameMembershipSettingIsTrial9 = GameManager.holeTrial_available_9
            Config.setting.gameMembershipIsTrialUsed = false

            // The score card is kept and serialized into settings only if it has at least one
            // hole.
            GameManager.glCourseScoreCard?.also {
                if (it.holes != null && it.holes.any()) {
                    GameManager.courseGhinHolesData = it
                    Config.setting.prefCourseScoreCard = Gson().toJson(it)
                }
            }

            // The score card is cleared whether or not it was saved above.
            GameManager.glCourseScoreCard = null
            courseDialog.viewModel.startNewGame(courseData)
        } else if (courseDialog.mode == PLAY_WITH_GPS) {
            Config.setting.previewMembershipIsTrialUsed = false
        }
        if (PLAY == courseDialog.mode || PLAY_WITH_GPS == courseDialog.mode) {
            // The configured hole count applies unless the course has fewer holes or back nine is played
            val holes = courseDialog.glConfig?.numberOfHoles?.let {
                // The configured count is used unless the course has between 1 and count-1 holes
                // or back nine is set. Config 18 with a 9-hole course gives 9, config 9 with an
                // 18-hole course gives 9, and a null count gives the course size.
                if (courseData.holeList.size !in 1 until it && !GameManager.isBackNine) {
                    it
                } else {
                    courseData.holeList.size
                }
            } ?: courseData.holeList.size
            GameManager.courseTotalHoles = holes
            if (PLAY == courseDialog.mode) {
                // Only PLAY stores the hole count in settings; PLAY_WITH_GPS sets it on
                // GameManager only.
                Config.setting.numberOfHoles = GameManager.courseTotalHoles
            }
            // With no activity, nothing is launched, but the course is still saved and the dialog
            // is dismissed.
            courseDialog.activity?.let { activity ->
                activity.startActivityForResult(Intent(activity,
                    PlayerScreenActivity::class.java).apply {
                    putExtra("course_data", courseData)
                    greenData?.also {
                        putExtra("green_data", it)
                    }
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
        // courseInfo must be non-null here, or the !! throws before the dialog is dismissed.
        courseDialog.viewModel.saveCourseData(courseDialog.courseInfo!!.key,
            courseDialog.courseInfo!!.iv)
        courseDialog.dialog?.dismiss()
    }
}
