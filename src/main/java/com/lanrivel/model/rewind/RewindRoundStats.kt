/*
 * Pairs a round's to-par and differential values as KeyValue entries.
 */
package com.lanrivel.model.rewind

import com.lanrivel.model.KeyValue

data class RewindRoundStats(val toPar: KeyValue = KeyValue(), val differential: KeyValue = KeyValue() )
