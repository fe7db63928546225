/*
 * Pairs a flat list of scores with string-keyed score history statistics.
 */
package com.lanrivel.network

import com.lanrivel.model.Score

import java.util.ArrayList
import java.util.HashMap

data class ScoresResult(val scoresList: ArrayList<Score>,
                        val scoreHistoryStats: HashMap<String, String>)
