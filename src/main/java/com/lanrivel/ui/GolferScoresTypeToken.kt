/*
 * Gson type token for a map of golfer scores keyed by string.
 */
package com.lanrivel.ui

import com.lanrivel.model.GolferScoresDto
import com.google.gson.reflect.TypeToken

internal class GolferScoresTypeToken : TypeToken<LinkedHashMap<String?, GolferScoresDto?>?>()
