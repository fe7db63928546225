/*
 * Keeps the app's user, course, round and play-screen settings as Kotlin properties, each
 * delegated to a PreferenceProvider that is built from a private key constant and a value of the
 * property's own type. Code reads and assigns these properties like plain fields, and the delegate
 * handles each get and set. Tee pin coordinates are different: they are stored per hole as double
 * arrays through PreferenceProvider's static helpers, under keys built from the hole number. The
 * companion object holds the preference keys, which stay private, and also database, file-name,
 * network and request-code constants that other code reads directly.
 */
package com.galtavel.usga.config

import com.galtavel.usga.core.TeePinType
import com.galtavel.usga.provider.preference.PreferenceProvider

/**
 * Has no backing fields of its own: every var below goes through its delegate, so the stored
 * values live wherever PreferenceProvider keeps them, not in this instance.
 */
class Setting {

    /**
     * Account values. The user id and the key default to an empty string, so an empty value is the
     * only sign that nothing has been stored yet.
     */
    var xApiKey: String by PreferenceProvider(X_API_KEY, "")
    var userId: String by PreferenceProvider(USER_ID, "")
    /**
     * Defaults to -1, the same value as DEF_CLOUD_ID. isValidUser therefore stays false until an
     * id greater than -1 is assigned. For example, storing 0 makes the check -1 < 0, which is
     * true.
     */
    var cloudUserId: Int by PreferenceProvider(CLOUD_USER_ID, -1)
    var playerType: Int by PreferenceProvider(PLAYER_TYPE, -1)
    var isFirstClubsConfiguration: Boolean by PreferenceProvider(IS_FIRST_CLUB_CONFIGURATION, true)
    var isClubSyncedFromServer: Boolean by PreferenceProvider(IS_CLUB_SYNCED, false)
    var lastSyncedUserRoundsTimeStamp: String? by PreferenceProvider(LAST_SYNCED_USER_ROUNDS_TIME_STAMP, "")
    var isQuickFeaturePopupShown: Boolean by PreferenceProvider(IS_QUICK_FEATURE_POPUP_SHOWN, false)
    var stateColor: String by PreferenceProvider(STATE_COLOR, "#385670")

    /**
     * Values that describe the selected course and the current round. courseNumber and
     * numberOfHoles default to 0 and currentGameId to 0L, so zero stands for "not set" when
     * callers test them.
     */
    var courseEKey: String by PreferenceProvider(COURSE_KEY, "")
    var courseEIv: String by PreferenceProvider(COURSE_IV, "")
    var courseNumber: Int by PreferenceProvider(COURSE_NUMBER, 0)
    var courseName: String by PreferenceProvider(COURSE_NAME, "")
    var courseVersion: String by PreferenceProvider(COURSE_VERSION, "")
    var hasGreenView: Boolean by PreferenceProvider(HAS_GREEN_VIEW, false)
    var playGolfCourseUuid: String by PreferenceProvider(PLAY_GOLF_COURSE_UUID, "")
    var playGaltaVelCourseUuid: String by PreferenceProvider(PLAY_GOLF_GPS_COURSE_UUID, "")
    var courseReferenceId: String by PreferenceProvider(COURSE_REF_ID, "")
    var numberOfHoles: Int by PreferenceProvider(NUMBER_OF_HOLES, 0)
    var isViewOnly: Boolean by PreferenceProvider(IS_VIEW_ONLY, false)
    var currentGameId: Long by PreferenceProvider(CURRENT_GAME_ID, 0L)
    /**
     * Defaults to 1, which means a round with no stored starting hole begins at the first hole.
     */
    var startingHole: Int by PreferenceProvider(START_HOLE, 1)
    /**
     * Stores the Int value of a TeePinType rather than the enum itself. Callers must map the Int
     * back to the enum, and the default comes from TeePinType.defaultTee.
     */
    var teePinType: Int by PreferenceProvider(TEE_PIN_TYPE, TeePinType.defaultTee.value)

    /**
     * Play-screen toggles. Each one defaults to true except isAutoAdvanceEnabled, which is off
     * until the user turns it on.
     */
    var isFcbVisibilityOn: Boolean by PreferenceProvider(PLAY_SETTINGS_FCB_VISIBILITY, true)
    var isPinPositionEnabled: Boolean by PreferenceProvider(PLAY_SETTINGS_PIN_POSITION_STATUS, true)
    var isGpsTargetEnabled: Boolean by PreferenceProvider(PLAY_SETTINGS_GPS_TARGET_STATUS, true)
    var isPieGridEnabled: Boolean by PreferenceProvider(PLAY_SETTINGS_PI_GRID_STATUS, true)
    var isClubDistancesEnabled: Boolean by PreferenceProvider(PLAY_SETTINGS_CLUB_DISTANCE_VISIBILITY, true)
    var isGreenAutoRotationOn: Boolean by PreferenceProvider(PLAY_SETTINGS_GREEN_AUTO_ROTATION, true)
    var isAutoAdvanceEnabled: Boolean by PreferenceProvider(PLAY_SETTINGS_GREEN_AUTO_ADVANCE, false)
    /**
     * A running count of upsell presentations. It starts at 0 and only changes when other code
     * assigns it a new value.
     */
    var upsellPresentationCount: Int by PreferenceProvider(PLAY_UPSELL_PRESENTATION_COUNT, 0)

    /**
     * Membership and trial flags. All default to false except isUpsellPresentationEnabled, so a
     * fresh install has no premium or trial state recorded.
     */
    var gameMembershipSettingIsPremium: Boolean by PreferenceProvider(GAME_MEMBERSHIP_SETTING_IS_PREMIUM, false)
    var gameMembershipSettingIsTrial18: Boolean by PreferenceProvider(GAME_MEMBERSHIP_SETTING_IS_TRIAL_18, false)
    var gameMembershipSettingIsTrial9: Boolean by PreferenceProvider(GAME_MEMBERSHIP_SETTING_IS_TRIAL_9, false)
    var gameMembershipIsTrialUsed: Boolean by PreferenceProvider(GAME_MEMBERSHIP_IS_TRIAL_USED, false)
    var previewMembershipIsTrialUsed: Boolean by PreferenceProvider(PREVIEW_MEMBERSHIP_IS_TRIAL_USED, false)
    var isUpsellPresentationEnabled: Boolean by PreferenceProvider(PLAY_UPSELL_PRESENTATION_ENABLED, true)
    var isBackNine: Boolean by PreferenceProvider(PLAY_IS_BACK_NINE, false)
    var isFirstHoleUpsellShown: Boolean by PreferenceProvider(PLAY_IS_FIRST_HOLE_UPSELL_SHOWN, false)
    var isTenthHoleUpsellShown: Boolean by PreferenceProvider(PLAY_IS_TENTH_HOLE_UPSELL_SHOWN, false)


    /**
     * Holds the scorecard as one String, with an empty string when none is stored. Any structure
     * inside it is parsed by the code that reads it.
     */
    var prefCourseScoreCard: String by PreferenceProvider(PLAY_COURSE_SCORE_CARD, "")

    var maxGameIdFromServer: Int by PreferenceProvider(MAX_GAME_ID_FROM_SERVER, 0)


    var prefShowScoreButton: Boolean by PreferenceProvider(SHOW_SCORE_BUTTON, true)
    var prefShowAutoUpgradePopup: Boolean by PreferenceProvider(SHOW_AUTO_UPGRADE_POPUP, true)


    /**
     * Distance unit kept as an Int code with a default of 1. The meaning of each code is decided
     * by the code that reads this property.
     */
    var prefDistanceMeasuringUnit: Int by PreferenceProvider(PLAY_DISTANCE_MEASURING_UNIT, 1)

    /**
     * One-time flags for tutorials and alerts. They start false and are expected to be set to true
     * once shown, so a flag that is never reset means the prompt appears only once.
     */
    var prefIsPlayTutorialsShown: Boolean by PreferenceProvider(PLAY_TUTORIALS_SHOWN, false)
    var prefIsDrivingDistanceFeatureAlertShown: Boolean by PreferenceProvider(PLAY_DRIVING_DISTANCE_FEATURE_ALERT_SHOWN, false)
    var prefIsSetPinTutorialShown: Boolean by PreferenceProvider(PLAY_IS_SET_PIN_TUTORIAL_SHOWN, false)
    var prefIsMovePinTutorialShown: Boolean by PreferenceProvider(PLAY_IS_MOVE_PIN_TUTORIAL_SHOWN, false)

    var prefUpgradeText: String by PreferenceProvider(PLAY_UPGRADE_TEXT, "")

    var prefPlayLoadFinished: Boolean by PreferenceProvider(PLAY_LOAD_FINISHED, false)


    /* For Tee Pin */
    fun getCurrentHoleTeePin(holeNum: Int): DoubleArray? = PreferenceProvider.getDoubleArray("${holeNum}_teePin")

    //user cloud ID

    val isValidUser: Boolean
        get() = DEF_CLOUD_ID < Config.setting.cloudUserId

    /**
     * Stores a hole's pin as [lat, lon] under the key "<hole>_teePin", so hole 5 uses "5_teePin",
     * the same key getCurrentHoleTeePin reads. If either coordinate is exactly 0.0, an empty array
     * is written instead. For example, (0.0, 12.3) stores an empty array, so readers must check
     * the array's size before indexing it.
     */
    fun setCurrentHoleTeePin(holeNum: Int, pinLat: Double, pinLon: Double) {
        val value = if (pinLat == 0.0 || pinLon == 0.0) doubleArrayOf() else doubleArrayOf(pinLat, pinLon)
        PreferenceProvider.putDoubleArray("${holeNum}_teePin", value)
    }


    /**
     * Only the preference keys are private. The other constants are public so that database setup,
     * file handling and network code can share the same values.
     */
    companion object {

        const val ARG_NEXT_HOLE = "nextHole"
        /**
         * A relative path to a database file, kept apart from DB_NAME, which names the database
         * the app opens.
         */
        const val CACHED_DB_PATH = "database/usga_config_db.db"

        const val DB_NAME = "usga.db"
        /**
         * Changing this version number is what tells the database setup code that the schema has
         * changed.
         */
        const val DB_VERSION = 2

        /**
         * Names of the zip archives and the JSON files that come with each course and with its
         * green view.
         */
        const val COURSE_FILE = "image.zip"
        const val COURSE_JSON = "data.json"
        const val GREEN_FILE = "green_image.zip"
        const val GREEN_JSON = "tlbr.json"
        const val SDK_TYPE = 3

        /**
         * These strings are the keys passed to each delegate. Renaming one points its property at
         * a different key, so a value written under the old name is no longer read back.
         */
        private const val X_API_KEY = "x_api_key"
        private const val IS_FIRST_CLUB_CONFIGURATION = "club_configured"
        private const val IS_QUICK_FEATURE_POPUP_SHOWN = "is_quick_feature_popup_shown"
        private const val IS_CLUB_SYNCED = "club_synced"
        private const val LAST_SYNCED_USER_ROUNDS_TIME_STAMP = "user_rounds_time_stamp"
        private const val STATE_COLOR = "state_color"
        private const val USER_ID = "user_id"
        private const val CLOUD_USER_ID = "cloud_user_id"
        private const val COURSE_KEY = "course_key"
        private const val COURSE_IV = "course_iv"
        private const val PLAYER_TYPE = "player_type"
        private const val COURSE_NUMBER = "course_Number"
        private const val COURSE_NAME = "course_Name"
        private const val COURSE_VERSION = "course_Version"
        private const val HAS_GREEN_VIEW = "has_green_view"
        private const val PLAY_GOLF_COURSE_UUID = "play_golf_course_uuid"
        private const val PLAY_GOLF_GPS_COURSE_UUID = "play_golf_gps_course_uuid"
        private const val COURSE_REF_ID = "course_ref_id"
        private const val NUMBER_OF_HOLES = "number_of_holes"
        private const val IS_VIEW_ONLY = "is_view_only"
        private const val CURRENT_GAME_ID = "current_game_id"
        private const val START_HOLE = "start_hole"
        private const val TEE_PIN_TYPE = "tee_pin_type"
        private const val PLAY_SETTINGS_FCB_VISIBILITY = "fcb_visibility"
        private const val PLAY_SETTINGS_PIN_POSITION_STATUS = "pin_position_status"
        private const val PLAY_SETTINGS_GPS_TARGET_STATUS = "gps_target_status"
        private const val PLAY_SETTINGS_PI_GRID_STATUS = "pi_grid_status"
        private const val PLAY_SETTINGS_CLUB_DISTANCE_VISIBILITY = "club_distance_visibility"
        private const val PLAY_SETTINGS_GREEN_AUTO_ROTATION = "green_auto_rotation"
        private const val PLAY_SETTINGS_GREEN_AUTO_ADVANCE = "auto_advance"
        private const val PLAY_UPSELL_PRESENTATION_COUNT = "upsell_present_count"
        private const val GAME_MEMBERSHIP_SETTING_IS_PREMIUM = "game_membership_is_premium"
        private const val GAME_MEMBERSHIP_SETTING_IS_TRIAL_18 = "game_membership_is_trail_18"
        private const val GAME_MEMBERSHIP_SETTING_IS_TRIAL_9 = "game_membership_is_trail_9"
        private const val GAME_MEMBERSHIP_IS_TRIAL_USED = "preview_membership_is_trail_used"
        private const val PREVIEW_MEMBERSHIP_IS_TRIAL_USED = "preview_membership_is_trail_used"
        private const val PLAY_UPSELL_PRESENTATION_ENABLED = "play_upsell_presentation_enbaled"
        private const val PLAY_IS_BACK_NINE = "play_is_back_nine"
        private const val PLAY_IS_FIRST_HOLE_UPSELL_SHOWN = "is_first_hole_upsell_shown"
        private const val PLAY_IS_TENTH_HOLE_UPSELL_SHOWN = "is_tenth_hole_upsell_shown"

        private const val PLAY_COURSE_SCORE_CARD = "play_course_score_card"

        private const val MAX_GAME_ID_FROM_SERVER = "max_game_id_from_server"


        private const val SHOW_SCORE_BUTTON = "show_score_button"
        private const val SHOW_AUTO_UPGRADE_POPUP = "show_auto_upgrade_popup"

        private const val PLAY_DISTANCE_MEASURING_UNIT = "play_distance_measuring_unit"
        private const val PLAY_TUTORIALS_SHOWN = "play_tutorials_shown"
        private const val PLAY_DRIVING_DISTANCE_FEATURE_ALERT_SHOWN = "play_driving_distance_feature_alert_shown"
        private const val PLAY_IS_SET_PIN_TUTORIAL_SHOWN = "play_is_set_pin_tutorial_shown"
        private const val PLAY_IS_MOVE_PIN_TUTORIAL_SHOWN = "play_is_move_pin_tutorial_shown"

        private const val PLAY_UPGRADE_TEXT = "play_upgrade_text"
        private const val PLAY_LOAD_FINISHED = "play_load_finished"

        /**
         * The sentinel that isValidUser compares against. A cloud user id must be strictly greater
         * than this value to count as valid.
         */
        const val DEF_CLOUD_ID = -1

        //Network Calls
        const val NETWORK_CONNECTION_TIME_OUT = 60000
        const val NETWORK_READ_TIME_OUT = 120000

        /**
         * A request code for starting the scorecard screen and matching its result, so it must
         * stay unique among the app's request codes.
         */
        const val RC_SCORECARD_ACTIVITY = 100
    }
}
