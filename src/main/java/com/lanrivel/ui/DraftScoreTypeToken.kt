/*
 * Gson type token for DraftScore, used to deserialize JSON into that type.
 */
package com.lanrivel.ui

import com.lanrivel.model.DraftScore
import com.google.gson.reflect.TypeToken

class DraftScoreTypeToken : TypeToken<DraftScore>()
