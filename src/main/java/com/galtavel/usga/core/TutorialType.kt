/*
 * Identifies six tutorial kinds, with no integer codes attached.
 */
package com.galtavel.usga.core

enum class TutorialType {
    FCB_TUT,
    SCORE_BTN_TUT,
    TARGET_TUT,
    GREEN_TAB_TUT,
    GREEN_VIEW_TUT,
    PUTT_VIEW_TUT
}
