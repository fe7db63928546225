/*
 * Lists the action strings that events are tagged with, all under a shared "com.galtavel.action."
 * prefix. Each Event subclass passes one constant to its base, as CUSTOMIZE_GOLF_BAG and
 * ERROR_EVENTS do.
 */
package com.galtavel.usga

enum class GLAction(val value: String) {

    /**
     * These three strings don't follow their constant names (hole, launch, enhance), so look them
     * up by constant rather than from the name.
     */
    NAVIGATION("com.galtavel.action.hole"),
    SCORECARD("com.galtavel.action.launch"),
    UPGRADE("com.galtavel.action.enhance"),

    PLAY_SCREEN_EXIT("com.galtavel.action.play_screen_exit"),

    ERROR_EVENTS("com.galtavel.action.error"), // pass error code

    SHOT_TRACKING_ROUND("com.galtavel.action.shot_tracking_round"),

    CUSTOMIZE_GOLF_BAG("com.galtavel.action.customize_golf_bag"),

    SHOT_TRACKING_CLICK("com.galtavel.action.shot_tracking_click"),
    UPGRADE_VIEW_DEMO_CLICK("com.galtavel.action.upgrade_view_demo_click"),

    HOLE_VIEW_TAB_CLICK("com.galtavel.action.hole_view_tab_click"),
    GREEN_VIEW_TAB_CLICK("com.galtavel.action.green_view_tab_click"),
    HEAT_MAP_TAB_CLICK("com.galtavel.action.heat_map_tab_click"),
    PUTT_BREAK_MAP_TAB_CLICK("com.galtavel.action.putt_break_map_tab_click"),
    TRIAL_USED("com.galtavel.action.trial_used"),
    NEW_GAME("com.galtavel.action.new_game"),
    LOAD_FINISHED("com.galtavel.action.load_finished"),
    /**
     * This string drops the INTERNAL prefix and ends in just pause_game.
     */
    INTERNAL_PAUSE_GAME("com.galtavel.action.pause_game");
}
