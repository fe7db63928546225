package com.lanrivel.ui

internal const val EVENT_YEAR_END_CAMPAIGN_DISPLAY = "Year_End_Campaign_Display"
internal const val KEY_DISPLAY = "Year"
internal const val EVENT_YEAR_END_CAMPAIGN_SHARE = "GHIN_Rewind_Share"
internal const val KEY_SHARE = "Share_Destination"
internal const val SERVICE_CLIENT_TAG = "ghin_eoy_campaign_page"
