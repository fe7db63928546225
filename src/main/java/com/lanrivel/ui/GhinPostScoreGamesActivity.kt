package com.lanrivel.ui

import com.lanrivel.model.GolferScoresDto
import java.util.LinkedHashMap

private const val TITLE = "Score Entry"
private const val SERVICE_CLIENT_TAG = "ghin_post_score_games_page"
private const val FINISH = "Finish"

/**
 * Top-level lateinit maps keep insertion order; reading either before it is assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var team1Scores: LinkedHashMap<String, GolferScoresDto>
lateinit var team2Scores: LinkedHashMap<String, GolferScoresDto>
