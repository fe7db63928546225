/*
 * Declares private file-level constants: a service client tag and ordinal place labels.
 */
@file:JvmName("GhinChallengeActivityKt")

package com.lanrivel.ui

private const val SERVICE_CLIENT_TAG = "ghin_challenge_page"

private const val FIRST = "1st"

private const val SECOND = "2nd"

private const val THIRD = "3rd"
