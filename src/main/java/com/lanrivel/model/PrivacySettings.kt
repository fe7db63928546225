package com.lanrivel.model

/**
 * The golfer's privacy settings as the API returns them; visibility is the raw API value or null.
 */
data class PrivacySettings(val visibility: String?)
