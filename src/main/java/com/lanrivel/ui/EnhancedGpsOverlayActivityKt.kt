/*
 * Declares a private file-level TAG string in a class named EnhancedGpsOverlayActivityKt.
 */
@file:JvmName("EnhancedGpsOverlayActivityKt")

package com.lanrivel.ui

private const val TAG = "overlay_activity"
