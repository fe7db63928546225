/*
 * Groups scores as a list of score lists, with string-keyed history stats and visibility settings.
 */
package com.lanrivel.network

import com.lanrivel.model.Score
import com.lanrivel.model.ScoringRecordVisibility

import java.util.ArrayList
import java.util.HashMap

/**
 * JvmOverloads lets Java callers leave out the trailing defaults, which are EVERYONE visibility
 * and a null message.
 */
data class ScoresListResult @JvmOverloads constructor(val scoresList: ArrayList<ArrayList<Score>>,
                            val scoreHistoryStats: HashMap<String, String>,
                            val scoringRecordVisibility: ScoringRecordVisibility = ScoringRecordVisibility.EVERYONE,
                            val scoringRecordVisibilityMessage: String? = null)
