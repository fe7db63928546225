/*
 * Drives the hole-by-hole entry screen the way the round setup opens it. newRound signs in and
 * builds the setup's intent for the seeded course and tee. type presses one keypad digit per hole,
 * and the tests read the card table before posting or saving. The first test checks that the
 * posted score carries the card's adjusted Total while the server stores the raw hole scores. The
 * second saves after three holes, finishes the saved round and checks the resumed intent and
 * running total. Every test opens the screen through newRound, so each one starts signed in.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrivel.model.Course;
import com.lanrivel.model.Score;
import com.lanrivel.model.Tee;
import com.lanrivel.utils.GhinPostScoreHelper;
import com.lanrivel.utils.SavedRoundHelper;
import com.lanrivel.utils.TeeHelper;
import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import standin.Store;

/** Hole-by-hole entry as the round setup opens it: 18 scores typed on the keypad are posted. */
public class GhinPostScoreHbhActivityTest extends ScreenJobTest {

    /** The round setup's intent for an 18-hole round on the Blue tees. */
    private static Intent newRound() throws Exception {
        // Signing in happens here, so every test that opens the screen through this intent has a
        // session.
        signIn();
        Course course = course("11001");
        Tee tee = SavedRoundHelper.getTee(course, "21001");
        Intent intent = ghinIntent(GhinPostScoreHbhActivity.class);
        intent.putExtra("current_tee", tee);
        intent.putExtra("current_course", course);
        intent.putExtra("currentHole", 0);
        intent.putExtra("startingHole", 0);
        intent.putExtra("score_type", "H");
        intent.putExtra("date_played", GhinPostScoreHelper.computeDate(Calendar.getInstance()));
        intent.putExtra("numberOfHoles", "18");
        // For a full 18 the first three prepareData flags are false, and only yards and pars set
        // the last one; the nine-hole setup passes true for the first three.
        intent.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocations(tee), false, false, false, false));
        intent.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(tee.getHoles()), false, false, false, true));
        intent.putExtra("pars", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getPars(tee.getHoles()), false, false, false, true));
        return intent;
    }

    /** Types the scores on the keypad: the first empty hole has the focus and each score moves it on. */
    private static void type(GhinPostScoreHbhActivity screen, int... scores) {
        View keyboard = screen.findViewById(R.id.keyboard);
        int[] digits = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        // Each score is a single digit pressed once, so only scores 0 to 9 can be typed; any other
        // value is outside the digits array and throws.
        for (int score : scores) tap(keyboard.findViewById(digits[score]));
    }

    @Test
    public void eighteenHolesArePostedAndTheSummaryOpens() throws Exception {
        GhinPostScoreHbhActivity screen = open(GhinPostScoreHbhActivity.class, newRound());
        // The raw hole scores add to 89: 46 on the front (5+9+3+5+4+5+4+6+5) and 43 on the back
        // (4+5+4+6+5+5+3+5+6).
        type(screen, 5, 9, 3, 5, 4, 5, 4, 6, 5, 4, 5, 4, 6, 5, 5, 3, 5, 6);

        // the card's Total column holds the adjusted total: the 9 on the par 5 second hole is capped
        TableRow adjusted = (TableRow) ((TableLayout) screen.findViewById(R.id.table)).getChildAt(5);
        // Child 21 is the Total cell, since the label, nine holes, Out, nine holes and In come
        // before it.
        String total = ((TextView) adjusted.getChildAt(21).findViewById(R.id.value)).getText().toString();
        tap(screen.findViewById(R.id.post_score_btn));
        settle();

        // The summary receives the score as a parcel; its value must equal the text in the Total
        // cell, so the screen posts the adjusted figure rather than 89.
        Score posted = started(GhinPageRoundSummaryActivity.class).getParcelableExtra("score");
        assertNotNull(posted);
        assertEquals(total, String.valueOf(posted.getScoreValue()));
        Map<String, Object> stored = server.store().score(posted.getId());
        // The stored round keeps the hole scores as typed, so they still sum to 89.
        assertEquals(89, sum(Store.holeScores(stored)));
    }

    /** Stop and finish later keeps the card; the saved round reopens on the first empty hole with the scores typed. */
    @Test
    public void aStoppedRoundReopensWhereItWasLeft() throws Exception {
        GhinPostScoreHbhActivity screen = open(GhinPostScoreHbhActivity.class, newRound());
        type(screen, 4, 5, 3);
        tap(screen.findViewById(R.id.save_round));
        started(GhinHomePageRedesignActivity.class);

        SavedRoundHelper.finishSavedRound(screen, true);
        settle();
        Intent resume = started(GhinPostScoreHbhActivity.class);
        // The resume intent carries the scores as a String array: holes one to three hold what was
        // typed, and the empty fourth is where the resumed screen puts the focus.
        assertEquals(Arrays.asList("4", "5", "3", ""), Arrays.asList((String[]) resume.getSerializableExtra("scores")).subList(0, 4));
        GhinPostScoreHbhActivity resumed = open(GhinPostScoreHbhActivity.class, resume);
        type(resumed, 6);
        TableRow scores = (TableRow) ((TableLayout) resumed.findViewById(R.id.table)).getChildAt(4);
        // Row 4 is the raw Score row: 4 + 5 + 3 from the saved card plus the 6 typed on hole four
        // gives 18.
        assertEquals("18", ((TextView) scores.getChildAt(21).findViewById(R.id.value)).getText().toString());
    }

    /**
     * Adds up the stored hole scores; an empty list gives 0.
     */
    private static int sum(Iterable<Integer> values) {
        int total = 0;
        for (int v : values) total += v;
        return total;
    }
}
