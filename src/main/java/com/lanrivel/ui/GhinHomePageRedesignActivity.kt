package com.lanrivel.ui

private const val HOMEPAGE_SCREEN = "homepage"
private const val SERVICE_CLIENT_TAG = "ghin_home_page"
/**
 * These names must match the strings used in PromoScrollListener or display events will split
 * across two names.
 */
private const val EVENT_PROMO_DISPLAY = "Promotional_Images_Display"
private const val KEY_DISPLAY = "Display"
private const val KEY_CONTENT_TYPE = "Content_Type"
private const val VALUE_TOURNAMENTS = "Tournaments"
private const val VALUE_NEWS = "News"
private const val VALUE_ASSOC_NEWS = "Association_News"
private const val EVENT_PROMO_CLICK = "Promotional_Images_Click"
private const val KEY_CLICK = "Click"
private const val NOTIFICATION_PERMISSION = "android.permission.POST_NOTIFICATIONS"
private const val EVENT_CONTENT_CLICK = "Content_Click"
private const val VALUE_SOCIAL = "Social"
private const val EVENT_RULES_AI_DISPLAY = "Rules_AI_Button_Display"
private const val EVENT_RULES_AI_CLICK = "Rules_AI_Button_Click"
private const val EVENT_RULES_AI_MODAL_DISPLAY = "Rules_AI_Modal_Display"
private const val EVENT_RULES_AI_MODAL_DISMISS = "Rules_AI_Modal_Dismiss"
private const val EVENT_SENTRY_DISPLAY = "Permanent_Sentry_Display"
private const val EVENT_SENTRY_CLICK = "Permanent_Sentry_Click"
