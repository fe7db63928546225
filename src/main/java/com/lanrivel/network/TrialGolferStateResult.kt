/*
 * Holds a list of trial golfer messages alongside a separately supplied count.
 */
package com.lanrivel.network

import com.lanrivel.model.TrialGolferMessage

data class TrialGolferStateResult(val messageList: List<TrialGolferMessage>,
                                  val messageCount: Int)
