package com.lanrivel.model

import androidx.core.util.Pair
import com.lanrivel.utils.BiometricsCredentialsHelper.BiometricsCredentialsStatus

/**
 * The outcome of a saved-credentials lookup: its status and, when found, the user name and
 * password.
 */
data class BiometricsCredentials(
    val status: BiometricsCredentialsStatus,
    val credentials: Pair<String, String>?
)
