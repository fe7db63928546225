/*
 * Sorts golfer strokes by the number after "manual_golfer_" (9 before 10); non-matching ids make
 * toInt throw.
 */
package com.lanrivel.ui

import com.lanrivel.model.GolferStrokeDto

class GolferStrokeIdComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return (o as GolferStrokeDto).id.replace("manual_golfer_", "").toInt()
                .compareTo(
                        (o1 as GolferStrokeDto).id.replace("manual_golfer_", "").toInt()
                )
    }
}
