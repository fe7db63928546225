/*
 * Declares the shared literal values the app refers to by name: string identifiers grouped under
 * the section comments, integer item-type codes, and a few numeric limits and size thresholds.
 * Each declaration is a top-level const val, so the compiler inlines the value at every use site,
 * and Java callers reach them as static fields of ConstantsKt. There is no state and no call
 * order. What matters is the exact text or number, because other code compares or looks up by
 * these values. Several names hold the same value, which makes them interchangeable wherever the
 * value is used as a key.
 */
package com.lanrivel.utils

/**
 * String keys are matched by exact equality, so changing any value, even its letter case or an
 * underscore, makes code that writes a key disagree with code that reads it, unless both sides use
 * the constant rather than a copied literal.
 */
const val GHIN_NUMBER_EXTRA = "ghin_number"
const val CH_CALC = "ch_calc"

/**
 * DIVIDER and BUTTON are text, while DIVIDER_TYPE and BUTTON_TYPE are integers. Nothing here ties
 * each string to its integer, so any mapping between them has to be kept elsewhere.
 */
const val DIVIDER = "divider"
/**
 * The integer type codes run from 1 to 7, and each value is used once: DIVIDER_TYPE 1, BUTTON_TYPE
 * 2, SWIPE_LEFT_TYPE 3, NO_ACTION_TYPE 4, SWIPE_LEFT_EXCEPT_0_TYPE 5, ALL_ACTIONS_TYPE 6,
 * SWIPE_LEFT_AND_DRAG_TYPE 7. A new code needs a value outside this set, or it cannot be told
 * apart from an existing one.
 */
const val SWIPE_LEFT_TYPE = 3
const val SWIPE_LEFT_AND_DRAG_TYPE = 7
const val NO_ACTION_TYPE = 4
const val SWIPE_LEFT_EXCEPT_0_TYPE = 5
const val ALL_ACTIONS_TYPE = 6
const val DIVIDER_TYPE = 1
const val BUTTON = "button"
const val BUTTON_TYPE = 2

const val FIRST_RUN_APP = "first_run"
const val BIOMETRICS_SET = "biometrics_set"
const val BEST_SCORE = "best_score"
const val GOLFERS = "golfers"
const val GOLFER_ID = "golfer_id"
const val GOLFER_NAME = "golfer_name"
/**
 * Unlike most keys here, COURSE_MAPS_GPS and ENHANCED_GPS contain capitals and a space, so
 * comparisons against them depend on both.
 */
const val COURSE_MAPS_GPS = "Course Maps"
const val ENHANCED_GPS = "Enhanced GPS"
const val NET_SCORE = "net_score"
const val GROSS_SCORE = "gross_score"

/**
 * Both font paths are relative with no leading slash, so they must be resolved against a base
 * location. They also differ in file extension, .ttf versus .otf.
 */
const val FONT_AWESOME_PATH = "fonts/fontawesome.ttf"
const val FONT_AWESOME_PRO_PATH = "fonts/fontawesomepro.otf"
/**
 * Holds the same "net_score" text as NET_SCORE, so the two names address the same entry wherever
 * either one serves as a key.
 */
const val NET_SCORE_REQ = "net_score"

const val FACEBOOK = "Facebook"
const val TWITTER = "Twitter"
const val INSTAGRAM = "Instagram"
const val NO_STATS_EXTRA = "no_stats"

//Menu names
const val LATEST_TITLE = "Latest"
const val SCORE_ENTRY_TITLE = "Score Entry"
const val TOURNAMENTS_TITLE = "Tournaments"
const val CHALLENGES_TITLE = "Challenges"
const val HANDICAP_HISTORY_TITLE = "Handicap History"
const val HANDICAP_CALCULATOR_TITLE = "Handicap Calculator"
const val MY_PROFILE_TITLE = "My Profile"
const val SAVED_ROUNDS_TITLE = "Saved Rounds"
const val SOCIAL_SECTION = "Social"
/**
 * The value starts with a space, so it reads as a separate word only when appended to other text.
 * Used alone, it keeps that leading space.
 */
const val ASSOCIATION_WEBSITE_SECTION = " Website"
const val ASSOCIATION_NEWS = "Association News"
const val SUPPORT_LEGAL = "Support & Legal"
const val TERMS_OF_USE = "Terms of Use"
const val GPS_TUTORIAL = "How to Use Enhanced GPS"

const val PRIVACY_POLICY = "Privacy Policy"

const val LOG_OUT = "Log Out"
const val SETTINGS_TITLE = "Settings"
const val ABOUT_TITLE = "About"
const val CONTACT_US_TITLE = "Contact Us"
const val SIGN_UP_TITLE = "Sign Up"
const val FAQ_TITLE = "FAQs"
const val TERMS_OF_SERVICE_TITLE = "Terms of Service"
const val GHIN_TRIAL_TERMS_OF_SERVICE_TITLE = "GHIN Trial Terms of Service"
const val TRIAL_TERMS_CONDITIONS = "Trial Terms & Conditions"
const val WHS_CHANGES = "2024 WHS Changes"
/**
 * Holds exactly the same text as PRIVACY_POLICY, so comparing either constant against a title
 * gives the same result.
 */
const val PRIVACY_POLICY_TITLE = "Privacy Policy"
const val CHANGE_GOLFER_TITLE = "Change Golfer"
const val MEMBERSHIPS = "Memberships"
const val MEMBERSHIP_AUTO_RENEWAL_TITLE = "GHIN Join & Renew Auto-Renewal"

const val CLICK_HERE = "Click here"

//Shared Prefs keys
const val MOST_RECENT_COURSES_EXTRA = "most_recent_courses"
/**
 * If a value in this group is used as a stored preference key, changing its string leaves the data
 * saved under the old text in storage but unreachable through the new key.
 */
const val SELECTED_COUNTRY = "selected_country"
const val SELECTED_ZONE = "selected_zone"
const val MY_COURSES_EXTRA = "my_courses"
const val SELECTED_COUNTRY_MY_COURSES = "selected_country_my_courses"
const val SELECTED_ZONE_MY_COURSES = "selected_zone_my_courses"
const val NEARBY_COURSES_EXTRA = "nearby_courses"
const val COURSES_EXTRA = "courses"
const val COURSE_EXTRA = "course"
const val NUMBER_OF_HOLES_EXTRA = "number_of_holes"
/**
 * This key and NUMBER_OF_HOLES_EXTRA are different strings, so a value written under
 * "number_of_holes" is not found by a lookup for "numberOfHoles", and the reverse.
 */
const val NUMBER_OF_HOLES_OLD_EXTRA = "numberOfHoles"
const val TEE_TYPE_EXTRA = "tee_type"
const val SELECTED_TEE_9_EXTRA = "selected_tee_9"
const val SELECTED_TEE_18_EXTRA = "selected_tee_18"
/**
 * TEE_TYPE_FRONT and TEE_TYPE_BACK are plain words, TEE_SET_SIDE_F9 and TEE_SET_SIDE_B9 are
 * two-character codes, and FRONT_STATUS_EXTRA and BACK_STATUS_EXTRA use a third spelling. None of
 * them equals another, so they cannot stand in for each other.
 */
const val TEE_TYPE_FRONT = "front"
const val TEE_TYPE_BACK = "back"
const val TEE_SET_SIDE_F9 = "F9"
const val TEE_SET_SIDE_B9 = "B9"

//GLX
const val TO_SOCIAL_EXTRA = "to_social"

//IN18
const val HOLES_9 = "9"
/**
 * HOLES_9 and HOLES_18 are strings, not numbers. An Int hole count must be converted before
 * comparing: 18.toString() equals HOLES_18, but the Int 18 never does.
 */
const val HOLES_18 = "18"

//First Time After Log In
const val FIRST_RUN_GLX = "glx_first_run"

//Enhanced GPS Events
const val ENHANCED_PRESSED = "enhanced_pressed"
const val MY_TRIAL_PRESSED = "my_trial_pressed"
const val ENHANCED_GPS_UPSELL_MODAL = "enhanced_gps_upsell_modal"
const val ENHANCED_GPS_TRIAL_TRACKING = "enhanced_gps_trial_tracking"
const val HOME_ENHANCED_GPS_BTN = "home_enhanced_gps_btn"
const val ROUND_SETUP_ENHANCED_GPS_BTN = "round_setup_enhanced_gps_btn"
const val GPS_HOLE_VIEW_BUTTON = "gps_hole_view_button"
const val HOW_TO_USE_ENHANCED_GPS_PRESSED = "how_to_use_enhanced_gps_pressed"
const val UPGRADE_ENHANCED_GPS_PRESSED_FOR_NEXT_ROUND_PRESSED = "upgrade_enhanced_gps_pressed_for_next_round_pressed"
const val TRY_ENHANCED_GPS_FOR_FREE_IN_YOUR_NEXT_ROUND_PRESSED = "try_enhanced_gps_for_free_in_your_next_round_pressed"
const val TRY_FREE_FOR_ONE_ROUND_PRESSED = "try_free_for_one_round_pressed"
const val TAKE_A_TOUR_PRESSED = "take_a_tour_pressed"
const val UPGRADE_PRESSED = "upgrade_pressed"
const val NO_THANKS_PRESSED = "no_thanks_pressed"
const val TRY_ENHANCED_GPS_PRESSED = "try_enhanced_gps_pressed"
const val UPGRADE_TO_ENHANCED_GPS_PRESSED = "upgrade_to_enhanced_gps_pressed"
const val X_PRESSED = "x_pressed"
const val FIRST_RUN_REWIND_POPUP = "first_run_rewind_popup"
const val ROUND_SUMMARY_TOAST = "round_summary_toast"
const val GLX_TRIAL_9 = "trialHole9"
const val GLX_TRIAL_18 = "trialHole18"
const val GPS_TRIAL_STARTED = "trial_started"
const val GPS_NEW_SUBSCRIPTION = "gps_sub_started"

//Rewind
const val REWIND_CURRENT_YEAR = "2025"
const val REWIND_2023_TITLE = "2023 GHIN Rewind"
/**
 * These Rewind event names are all lower case with underscores, while the event names in the group
 * below use capitalized words, so no value in one group equals a value in the other.
 */
const val REWIND_ALERT_DISMISS_BTN_CLICK = "landing_screen_dismiss_button_clicked"
const val REWIND_ALERT_CHECK_IT_BTN_CLICK = "landing_screen_check_it_out_button_clicked"
const val REWIND_GET_STARTED_BTN_CLICK = "tutorial_screen_get_started_button_clicked"
const val REWIND_SHARE_RECAP_BTN_CLICK = "post_recap_screen_share_button_clicked"
const val REWIND_REPLAY_BTN_CLICK = "post_recap_screen_replay_button_clicked"
const val REWIND_CLOSE_RECAP_BTN_CLICK = "post_recap_screen_close_button_clicked"
const val REWIND_DOWNLOAD_ALL_BTN_CLICK = "post_recap_download_all_button_clicked"
const val REWIND_2025_TITLE = "2025 GHIN Rewind"

//Event Tracking
const val EVENT_REWIND_NAME = "GHIN_Rewind_2025"
const val EVENT_KEY_SCREEN_NAME = "Screen_Name"
const val EVENT_KEY_SELECT_TYPE = "Select_Type"
const val EVENT_TRIAL_SIGN_UP_CLICK = "Trial_Sign_Up_Click"
const val EVENT_PLAY_GAMES_FORMAT = "Play_Select_Game_Format"
const val EVENT_PLAY_SEND_SCORES_TO_GOLFERS = "Play_Send_Scores_To_Golfers"
const val EVENT_PLAY_SCORE_TYPE_POSTED = "Play_Score_Type_Posted"
const val EVENT_SRS_CTA_SHARE_BTN_CLICK = "SRS_CTA_Button_Clicked"
const val EVENT_SRS_INITIAL_MODAL_DISMISS_BTN_CLICK = "SRS_Initial_Modal_Dismiss_Button_Clicked"
const val EVENT_SRS_INITIAL_MODAL_SHARE_BTN_CLICK = "SRS_Initial_Modal_Share_Button_Clicked"
const val EVENT_SRS_MODAL_DISMISS_BTN_CLICK = "SRS_Modal_Dismiss_Button_Clicked"
const val EVENT_SRS_MODAL_SHARE_BTN_CLICK = "SRS_Modal_Share_Button_Clicked"
const val EVENT_SRS_SCORE_CLICK = "SRS_Score_Clicked"

const val VALUE_HOMEPAGE = "Homepage"
const val VALUE_MORE_MENU = "More_Menu"
const val VALUE_MY_PROFILE = "My_Profile"
const val VALUE_POP_UP = "Pop_Up"
/**
 * These are capitalized words, not Booleans. A flag has to be mapped to them explicitly, because
 * true.toString() gives "true", which matches neither VALUE_YES nor VALUE_ON.
 */
const val VALUE_YES = "Yes"
const val VALUE_NO = "No"
const val VALUE_ON = "On"
const val VALUE_OFF = "Off"

const val EVENT_KEY_DID_SEND = "Did_Send"
/**
 * The recorded key is the value "Subject", whatever the constant's name suggests.
 */
const val EVENT_KEY_REWIND = "Subject"

//Subscriptions
const val GLX_SUBSCRIPTION_EXTRA = "glx_subscription"
const val MEMBERSHIPS_EXTRA = "memberships"
const val MEMBERSHIP_LOADED_EXTRA = "memberships_loaded"
const val INACTIVE_MEMBERSHIP_EXTRA = "inactive_membership"
const val SET_AUTO_RENEW_EXTRA = "set_auto_renew"

//GPS Extras
const val CURRENT_COURSE_EXTRA = "current_course"
const val STARTING_HOLE_EXTRA = "starting_hole"
const val STARTING_HOLE_9_EXTRA = "starting_hole_9"
const val ALLOCATIONS_EXTRA = "allocations"
const val LEADING_TEAM_EXTRA = "leading_team"
const val TEAM_1_EXTRA = "team_1"
const val TEAM_2_EXTRA = "team_2"
/**
 * This key is camelCase, unlike the snake_case keys around it, so a lookup written as
 * "current_hole" would miss it.
 */
const val CURRENT_HOLE_EXTRA = "currentHole"
const val MATCH_SETUP_EXTRA = "match_setup"
const val MATCH_PROGRESS_EXTRA = "match_progress"
const val MATCH_STATUS_EXTRA = "match_status"

//My Courses
const val MY_COURSES_LIMIT = 100

//Challenges - Intents
const val CHALLENGE_EXTRA = "challenge"
const val CHALLENGE_ID_EXTRA = "challenge_id"
const val CHALLENGE_LEFT_NAME_EXTRA = "challenge_name_left"
const val CHALLENGE_LEFT_EXTRA = "challenge_left"

//Challenges - status
const val CHALLENGE_UPCOMING = "upcoming"
/**
 * The challenge statuses are lower case, so a status such as "ACTIVE" does not equal
 * CHALLENGE_ACTIVE under a plain equality check.
 */
const val CHALLENGE_ACTIVE = "active"
const val CHALLENGE_COMPLETED = "completed"

//From
const val FROM_MORE_MENU_EXTRA = "more"
/**
 * The value is "more", without the "from_" prefix that the other FROM_ constants carry.
 */
const val FROM_CHALLENGES_EXTRA = "from_challenges"
const val FROM_INACTIVE_MEMBERSHIP_EXTRA = "from_inactive_membership"
const val FROM_CH_CALC_EXTRA = "from_ch_calc"
const val FROM_HBH_WS_RR_EXTRA = "from_hbh_ws_rr"
const val FROM_RR_FINISH_GAME_EXTRA = "from_rr_finish_game"
const val FROM_SAVED_ROUNDS_EXTRA = "from_saved_rounds"
const val FROM_SAVED_ROUNDS_HBH_EXTRA = "from_saved_rounds_hbh"
const val FROM_SAVED_ROUNDS_EDIT_HOLES_EXTRA = "from_saved_rounds_edit_holes"
const val FROM_VIEW_GROUP_SCORECARD_EXTRA = "from_view_group_scorecard"
const val FROM_VIEW_MATCH_SCORECARD_EXTRA = "from_view_match_scorecard"
const val FROM_SAVED_ROUND_GROUP_EXTRA = "from_saved_round_group"
const val FROM_PLAY_GAMES_EXTRA = "from_play_games"
const val FROM_VIEW_OTHER_GOLFERS_SCORES_EXTRA = "from_view_other_golfers_scores"
const val FROM_VIEW_OTHER_GOLFER_SCORECARD_EXTRA = "from_view_other_golfer_scorecard"
const val FROM_ADD_STATS_GAME_EXTRA = "from_add_stats_game"
const val FROM_PLAY_GAMES_NO_ACTION_EXTRA = "from_play_games_no_action"
const val FROM_ADD_MY_COURSES_EXTRA = "from_add_my_courses"
const val FROM_ROUND_SUMMARY = "from_round_summary"

//Extras
const val COURSE_TEES_EXTRA = "course_tees"
const val TRIAL_ROUND_SETUP_EXTRA = "trial_round_setup"
const val DEFAULT_TEE_EXTRA = "default_tee"
const val CURRENT_TEE_EXTRA = "current_tee"
const val CLICK_SOURCE_EXTRA = "click_source"
const val START_GLX_EXTRA = "glx"
const val NAMES_EXTRA = "names"
const val SAVED_GROUP_ROUND_NAMES_EXTRA = "saved_group_round_names"
const val PARS_EXTRA = "pars"
const val HANDICAP_ALLOWANCE_EXTRA = "handicap_allowance"
/**
 * Holds the same "golfers" text as GOLFERS, so both names reach the same entry when used as keys.
 */
const val GOLFERS_EXTRA = "golfers"
const val GOLFERS_TEES_EXTRA = "golfers_tees"
const val GOLFER_EXTRA = "golfer"
const val DATE_PLAYED_EXTRA = "date_played"
const val SCORES_EXTRA = "scores"
const val YARDS_EXTRA = "yards"
const val COMPLETED_HOLES_EXTRA = "completed_holes"
const val GROUP_SCORES_EXTRA = "group_scores"
const val DRAFT_SCORES_EXTRA = "draft_scores"
const val SCORE_TYPE_EXTRA = "score_type"
const val HIDE_HBH_EXTRA = "hide_hbh"
const val MATCH_TYPE_EXTRA = "match_type"
const val SCORE_DATE_CREATED_AT_EXTRA = "score_date_created_at"
const val SCORE_ID_EXTRA = "score_id"
const val DRAFT_SCORE_ID_EXTRA = "draft_score_id"
const val BACK_TO_GAME_SCORES_EXTRA = "back_to_game_scores"
/**
 * "back9" and "front9" are distinct from TEE_TYPE_BACK and TEE_TYPE_FRONT, which lack the digit.
 */
const val BACK_STATUS_EXTRA = "back9"
const val FRONT_STATUS_EXTRA = "front9"
const val TOTAL_SCORE_PER_PLAYER_EXTRA = "total_score_per_player"
const val MISSED_FAIRWAYS_EXTRA = "missed_f"
const val SHOTS_OFF_EXTRA = "shots_off"
const val STROKES_PER_PLAYER_EXTRA = "strokes_per_player"
const val GREEN_IN_REG_EXTRA = "greenInReg"
const val QUERY_EXTRA = "query"
const val MAX_SCORES_PER_PLAYER_EXTRA = "max_scores_per_player"
const val PUTTS_EXTRA = "putts"
const val OVERALL_EXTRA = "overall"
const val FAIRWAYS_EXTRA = "fairways"
const val TEAM_1_SCORES_EXTRA = "team_1_scores"
const val TEAM_2_SCORES_EXTRA = "team_2_scores"
const val TEAM_1_SIZE_EXTRA = "team_1_size"
const val TEAM_2_SIZE_EXTRA = "team_2_size"
const val PLAYERS_PARS_EXTRA = "players_pars"
const val KEEP_SCORE_FOR_GROUP = "keep_score_for_group"
const val ADD_NO_TEE_ITEM_EXTRA = "no_tee"
const val PLAYERS_POSITIONS_EXTRA = "players_positions"
const val SELECTED_POSITION_9_EXTRA = "selected_position_9"
const val SELECTED_POSITION_18_EXTRA = "selected_position_18"
const val SELECTED_SEGMENT_EXTRA = "selected_segment"

//Preferences that define if the 9 or the 18 segment selected
const val TEE_SET_SIDE_ALL18 = "All18"

//Preferences for a saved drafts
const val SAVED_DRAFT_SCORES = "saved_draft_scores"
const val TARGET_ACTIVITY_EXTRA = "target_activity"
const val SAVED_SCORE_PERSONAL = "saved_score_personal"
const val SAVED_SCORE_TEAM = "saved_score_team"
const val SELECT_SCORE_TYPE = "select_score_type"
const val AUTO_RENEW_EXTRA = "auto_renew"

//Preferences
const val PREFS_SAVED_DRAFT_SCORES = "saved_draft_scores"
/**
 * PREFS_SAVED_DRAFT_SCORES shares the value "saved_draft_scores" with SAVED_DRAFT_SCORES, so
 * either name reads and writes the same stored entry.
 */
const val NUMBER_OF_DRAFT_SCORES = "no_draft_scores"
const val NUMBER_OF_DRAFT_SCORES_REMAINED = "no_draft_scores_remained"
const val PREFS_SAVED_ROUND = "saved_round"

//Gender
const val GENDER_MALE_SHORT = "M"
/**
 * Gender codes are single upper-case letters. A lower-case "m" or "f" does not match them under
 * plain equality.
 */
const val GENDER_FEMALE_SHORT = "F"

//Matches Max Golfers
const val MAX_GOLFERS_MATCH = 4

//Teams
const val TEAM_1_STATUS = "team_1_status"
const val TEAM_2_STATUS = "team_2_status"
const val TEAM_1_SCORE = "team_1_score"
const val TEAM_2_SCORE = "team_2_score"

//Round Types
const val ROUND_SETUP_A_MATCH = "Setup A Match"
const val ROUND_KEEP_MY_SCORE_HBH = "Keep My Score (Hole-By-Hole)"
const val ROUND_KEEP_MY_SCORE_HBH_WS = "Keep My Score (Hole-By-Hole With Stats)"
/**
 * "Keep Score For Group" differs from SKIP_AND_KEEP_SCORE_FOR_GROUP only in the capital F, so the
 * two never compare equal. SKIP_AND_KEEP_SCORE_FOR_GROUP, in turn, holds the same text as
 * VALUE_KEEP_SCORE_FOR_GROUP.
 */
const val ROUND_KEEP_SCORE_FOR_GROUP = "Keep Score For Group"
const val MATCH_PLAY_NET_SCORE = "Match Play (Net)"
const val MATCH_PLAY_GROSS_SCORE = "Match Play (Gross)"
const val SKIP_AND_KEEP_SCORE_FOR_GROUP = "Keep Score for Group"
/**
 * Identical in value to VALUE_KEEP_MY_SCORE, so either name matches the same text.
 */
const val SKIP_AND_JUST_KEEP_MY_SCORE = "Skip & Just Keep My Score"

//Updated Play Round Types
const val TRIAL_ROUND_TYPE = "trial_round"
const val PLAY_TYPE = "play"
const val HBH_TYPE = "hbh"
const val HBH_WS_TYPE = "hbh_with_stats"
/**
 * "Match Play Net" has no parentheses, so it does not equal MATCH_PLAY_NET_SCORE ("Match Play
 * (Net)"). The gross pair differs in the same way.
 */
const val VALUE_MATCH_PLAY_NET = "Match Play Net"
const val VALUE_MATCH_PLAY_GROSS = "Match Play Gross"
const val VALUE_KEEP_SCORE_FOR_GROUP = "Keep Score for Group"
const val VALUE_KEEP_MY_SCORE = "Skip & Just Keep My Score"

//GPS
const val MORE_MENU_ENHANCED_GPS_TAB = "more_menu_enhanced_gps_tab"
const val ENHANCED_GPS_WELCOME_MODAL = "enhanced_gps_welcome_modal"

const val SOURCE = "source"
const val SOURCE_VALUE = "Android GHIN Mobile App"
/**
 * Both messages are fixed English sentences ending in a period, so any equality check against them
 * needs that exact text, punctuation included.
 */
const val INVALID_CURRENT_PSW = "Current password is incorrect."
const val INVALID_NEW_PSW = "New passwords must be different from old password."

const val STATUS = "status"
/**
 * Upper case, so "tied" or "Tied" would not match it.
 */
const val STATUS_TIED = "TIED"

/**
 * This is a single em dash character, not the ASCII hyphen-minus, so a check for "-" does not
 * match it.
 */
const val DASH = "—"
const val WD = "WD"
const val NH = "NH"

/**
 * The four-letter text "null" is also what Kotlin templates and toString() produce for a null
 * reference. For example, "$x" with x = null yields a string equal to this constant.
 */
const val NULL = "null"

//Screen Size
const val SMALL_HEIGHT = 2260
/**
 * The height thresholds increase strictly in the order SMALL_HEIGHT, MEDIUM_HEIGHT,
 * MEDIUM_HEIGHT_REWIND, LARGE_HEIGHT (2260, 2280, 2360, 2500). Moving one past another changes
 * which pair a given height falls between.
 */
const val MEDIUM_HEIGHT = 2280
const val LARGE_HEIGHT = 2500
const val MEDIUM_HEIGHT_REWIND = 2360
const val MEDIUM_WIDTH = 1080

/**
 * This is an Int, while REWIND_CURRENT_YEAR is a String, so comparing the two needs a conversion
 * first.
 */
const val OVERVIEW_BEFORE_YEAR = 2024

//OneTrust
const val OT_DOMAIN_APPLICATION_ID_PROD = "00000000-0000-0000-0000-000000000000"
const val OT_DOMAIN_APPLICATION_ID_STG = "00000000-0000-0000-0000-000000000000-test"

//Email
const val CONTACT_EMAIL = "contact@mail.example"
/**
 * These are MIME type strings: one for an email message, one for plain text, and a wildcard that
 * matches any image subtype.
 */
const val MIME_TYPE_EMAIL = "message/rfc822"
const val MIME_TYPE_TEXT = "text/plain"
const val MIME_TYPE_IMAGE = "image/*"
/**
 * A relative path with no leading slash, so it only points at a file once joined to a base
 * directory.
 */
const val LOG_FILE_PATH = "files/lumberjack/logs_1.log"
/**
 * SHARED_PREFS_ROUTE starts and ends with a slash, and XML_END supplies the extension. Joining a
 * data directory, this route, a preferences name such as "settings" and XML_END gives
 * "<dir>/shared_prefs/settings.xml", the file layout Android uses for SharedPreferences.
 */
const val SHARED_PREFS_ROUTE = "/shared_prefs/"
const val XML_END = ".xml"

/**
 * Ends in an underscore, so it works as a prefix. For example, "manual_golfer_" + 3 gives
 * "manual_golfer_3".
 */
const val MANUAL_GOLFER = "manual_golfer_"
