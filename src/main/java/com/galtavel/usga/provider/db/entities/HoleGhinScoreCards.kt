package com.galtavel.usga.provider.db.entities

/**
 * Carries only hole number, par and handicap, without any game or player fields.
 */
data class HoleGhinScoreCards(
    val hole: Int,                 // Hole number
    val parValue: Int,          // Par for the hole
    val handicapValue: Int
)
