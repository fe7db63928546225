/*
 * Maps a course handicap to a per-hole maximum-strokes label, returning either "Double Bogey" or a
 * number from "7" to "10" as a string. When selectedSegment is 0 the bands are ten strokes wide;
 * for any other segment they are five wide.
 */
package com.lanrivel.utils;

public class GhinMaxNumberOfStrokesHelper {

    public static String computeValue(double courseHandicap, int selectedSegment) {
        if (selectedSegment==0) {
            if (courseHandicap <= 9)
                return "Double Bogey";
            else if (courseHandicap > 9 && courseHandicap < 20)
                return "7";
            else if (courseHandicap > 19 && courseHandicap < 30)
                return "8";
            else if (courseHandicap > 29 && courseHandicap < 40)
                return "9";
            else if (courseHandicap > 39)
                return "10";
            else
                return "";
        } else {
            // Gaps between the whole-number bounds still land in a band: in this branch 4.5 is
            // over 4 and under 10, so it returns "7", and 19.5 returns "9". Only NaN fails every
            // comparison and reaches the empty-string fallback.
            if (courseHandicap <= 4)
                return "Double Bogey";
            else if (courseHandicap > 4 && courseHandicap < 10)
                return "7";
            else if (courseHandicap > 9 && courseHandicap < 15)
                return "8";
            else if (courseHandicap > 14 && courseHandicap < 20)
                return "9";
            else if (courseHandicap > 19)
                return "10";
            else
                return "";
        }
    }
}
