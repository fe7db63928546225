/*
 * Drives the handicap calculator's manual path, starting from course selection. It signs in, opens
 * Select Course in the calculator flow and follows the course-not-listed link. It then types
 * index, rating, slope and par, and reads the computed course handicap.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/** Handicap calculator -> Select Course -> course not listed: a course handicap from a typed index, rating, slope and par. */
public class GhinManuallyCalculateChActivityTest extends GolferScreenJobTest {

    @Test
    public void typedCourseGivesItsCourseHandicap() throws Exception {
        signIn();
        GhinSelectCourseActivity select = open(GhinSelectCourseActivity.class,
                ghinIntent(GhinSelectCourseActivity.class).putExtra("target_activity", "ch_calc"));
        tap(select.findViewById(R.id.manually_txt));
        GhinManuallyCalculateChActivity calc = follow(GhinManuallyCalculateChActivity.class);
        // Both lines reuse the ids input_1 and input_2, so each field is found from its own line
        // view; the first line takes index and rating, the second slope and par.
        type(calc.findViewById(R.id.line1), R.id.input_1, "12.4");
        type(calc.findViewById(R.id.line1), R.id.input_2, "70.1");
        type(calc.findViewById(R.id.line2), R.id.input_1, "125");
        type(calc.findViewById(R.id.line2), R.id.input_2, "72");
        tap(calc.findViewById(R.id.calculate_ch_btn));
        // The formula gives 11.8 and the asserted "12" shows it is rounded to nearest; truncation
        // would show 11.
        settle();
        // 12.4 x 125 / 113 + (70.1 - 72) = 11.8
        assertEquals("12", ((android.widget.TextView) calc.findViewById(R.id.ch_value)).getText().toString());
    }

    private static void type(View line, int input, String value) {
        // tap's result is the field it was given, so the text is set only once the field has been
        // tapped.
        tap((EditText) line.findViewById(input).findViewById(R.id.input_value)).setText(value);
    }
}
