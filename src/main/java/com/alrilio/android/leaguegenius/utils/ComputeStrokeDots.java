package com.alrilio.android.leaguegenius.utils;

import android.text.Html;

public class ComputeStrokeDots {



    //$combined_dots_by_hole - Array of dots for each hole including negatives
    public String getDotAtHole(String[] dots_by_hole, String[] half_handicap_by_hole, String[] combined_dots_by_hole, int mCurrentHole) {
        int[] fraction;
        double return_value=0.0;
        long return_dots = 0;
        String output = "";

        // An index past the array end, or a null array, yields an empty string rather than an
        // exception; a non-numeric entry throws NumberFormatException.
        if (combined_dots_by_hole != null && combined_dots_by_hole.length > mCurrentHole) {
            return_value =  Double.parseDouble(combined_dots_by_hole[mCurrentHole]);
            // The cast truncates toward zero, so -1.5 gives -1 and the fraction part below is 0.5
            // for both signs.
            return_dots = (long)return_value;
            double neg=return_value;
            if (return_value < 0) { neg =neg*-1.0; }

            fraction = decToFraction(neg - Math.abs(return_dots));

            if (return_value != 0 ) {
                if (return_value > 0 ) {
                    for (int i = 0; i < return_dots; i++) {
                        output += "<sub><sub>&#149;</sub></sub>";
                    }
                } else {
                    neg = return_value * -1.0;
                    // Loops while i < the absolute value, so a fraction adds a whole extra mark:
                    // -1.5 produces two plus signs.
                    for (int i = 0; i < neg ; i++) {
                        output += "&#43;";
                    }
                }
            } else {
                //Empty because there are no dots for the hole
            }

			    /* Show any fractional dots, if necessary. */
            if ( fraction.length > 0 ) {
                output += " <sup>" + String.valueOf(fraction[0]) + "</sup>"
                        + "&frasl;" + "<sub>" + String.valueOf(fraction[1]) + "</sub>";
            }
        }
        // The HTML is rendered and flattened to plain text, so the sub/sup markup only affects
        // which characters remain, not styling.
        return "" + Html.fromHtml(output);
    }

    //$combined_dots_by_hole - Array of dots for each hole including negatives
    //return String[] = 0 Positive dots and 1 fractional value
    public String[] getDotAtHoleV2(String[] dots_by_hole, String[] half_handicap_by_hole, String[] combined_dots_by_hole, int mCurrentHole) {
        int[] fraction;
        double return_value=0.0;
        long return_dots = 0;
        String output = "";
        String output_fraction = "";

        if (combined_dots_by_hole != null && combined_dots_by_hole.length > mCurrentHole) {
            return_value =  Double.parseDouble(combined_dots_by_hole[mCurrentHole]);
            return_dots = (long)return_value;
            double neg=return_value;
            if (return_value < 0) { neg =neg*-1.0; }

            fraction = decToFraction(neg - Math.abs(return_dots));

            if (return_value != 0 ) {
                if (return_value > 0 ) {
                    for (int i = 0; i < return_dots; i++) {
                        output += "&#149;";
                    }
                } else {
                    neg = return_value * -1.0;
                    for (int i = 0; i < neg ; i++) {
                        output += "&#43;";
                    }
                }
            } else {
                //Empty because there are no dots for the hole
            }

			    /* Show any fractional dots, if necessary. */
            if ( fraction.length > 0 ) {
                output_fraction = String.valueOf(fraction[0]) + "&frasl;" + String.valueOf(fraction[1]);
            }
        }

        String[] return_dot_strings = new String[2];
        return_dot_strings[0] = output;
        return_dot_strings[1] = output_fraction;
        return return_dot_strings;
    }


    /**
     * Converts a decimal value to a fraction.  This assumes the number will be
     * rounded to the nearest tenth (i.e. 1/10).
     *
     * @param handi Handicap value that includes a decimal value.
     * @return Returns an integer array that contains the numerator and denominator
     *      of the fraction that represents the decimal value.
     */
    private int[] decToFraction(double handi) {
        int[] fraction = new int[0];
        // Rounds to one decimal, e.g. 0.46 becomes 0.5, so exact double comparisons below match
        // the literal tenths.
        double remainder = (double)Math.round(handi * 10.0) / 10.0;
        if (remainder == 0.1) {
            fraction = new int[] {1, 10};
        }
        if (remainder == 0.2) {
            fraction = new int[] {2, 10};
        }
        if (remainder == 0.3) {
            fraction = new int[] {3, 10};
        }
        if (remainder == 0.4) {
            fraction = new int[] {4, 10};
        }
        if (remainder == 0.5) {
            fraction = new int[] {1, 2};
        }
        if (remainder == 0.6) {
            fraction = new int[] {6, 10};
        }
        if (remainder == 0.7) {
            fraction = new int[] {7, 10};
        }
        if (remainder == 0.8) {
            fraction = new int[] {8, 10};
        }
        if (remainder == 0.9) {
            fraction = new int[] {9, 10};
        }
        return fraction;
    }
}
