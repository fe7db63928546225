/*
 * Holds a file-private constant that repeats the onboarding page's service tag.
 */
@file:JvmName("GhinOnboardingActivityKt")

package com.lanrivel.ui

private const val SERVICE_CLIENT_TAG = "ghin_onboarding_page"
