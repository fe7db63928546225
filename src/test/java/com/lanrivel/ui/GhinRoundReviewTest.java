/*
 * Checks the hole-by-hole round summary screen, both the adjusted total it shows and the one it
 * posts, and checks that a season whose dates wrap past December is recognised. review() logs in,
 * fetches course 11001, opens the round setup and stores the course handicap that screen shows in
 * courseHandicap. It then taps through to score entry and opens GhinHbhWSRoundReviewActivity with
 * that entry's extras and the given scores. A test must call review() before it reads
 * courseHandicap, because only that call sets it.
 */
package com.lanrivel.ui;

import static com.lanrivel.ui.GhinScreens.next;
import static com.lanrivel.ui.GhinScreens.open;
import static com.lanrivel.ui.GhinScreens.settle;
import static com.lanrivel.ui.GolferScreenJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.Course;
import com.lanrivel.model.Score;
import com.lanrivel.model.Season;
import com.lanrivel.utils.GhinDateHelper;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInRule;

/** The rules of the round review: each hole's adjusted score and the totals the golfer posts. */
@RunWith(RobolectricTestRunner.class)
public class GhinRoundReviewTest {
    @Rule public StandInRule server = new StandInRule();

    /**
     * Pars of holes 1 to 18, totalling 72. Index 1 is hole 2's par 5, which the first test's 72 -
     * 5 depends on.
     */
    private static final int[] PARS = {4, 5, 3, 4, 4, 4, 3, 5, 4, 4, 4, 3, 5, 4, 4, 3, 4, 5};
    private int courseHandicap;

    /** The review of an 18-hole round at course 11001, Blue tee, started as the score entry starts it. */
    private Activity review(HashMap<String, String> scores) throws Exception {
        Intent session = GhinScreens.loggedIn();
        Course course = GhinScreens.course("11001");
        course.setMyCourseTeeId("21001");
        Activity setup = open(GhinHbhRoundSetupActivity.class, session, new Intent().putExtra("target_activity", "hbh_with_stats")
                .putExtra("glx", false).putExtra("course", course).putExtra("isTotalScore", false));
        // This is read on the setup screen so that the expected total uses the course handicap the
        // app computed, not one worked out here.
        courseHandicap = Integer.parseInt(((TextView) setup.findViewById(R.id.value)).getText().toString());
        tap(setup.findViewById(R.id.enter_hbh_score_btn));
        settle();
        // The extras of the entry intent the setup started are copied into the summary screen's
        // intent, so that screen gets the round as score entry would hand it on.
        Intent entry = next(setup);
        return open(GhinHbhWSRoundReviewActivity.class, session, new Intent().putExtras(entry).putExtra("scores", scores)
                .putExtra("putts", new HashMap<String, String>()).putExtra("fairways", new HashMap<String, String>())
                .putExtra("greenInReg", new HashMap<String, String>()).putExtra("currentHole", 17));
    }

    @Test
    public void eachHoleCountsAtMostNetDoubleBogeyInThePostedScore() throws Exception {
        HashMap<String, String> scores = new HashMap<>();
        // Keys are zero-based hole numbers as strings. Every hole starts at par, so only hole 2
        // can be adjusted.
        for (int hole = 0; hole < 18; hole++) scores.put(String.valueOf(hole), String.valueOf(PARS[hole]));
        scores.put("1", "12"); // hole 2: par 5, stroke index 1
        Activity review = review(scores);
        // This gives the strokes on the stroke-index-1 hole: one per full 18, plus one for any
        // remainder. For example, 9 gives 0 + 1 = 1 and 20 gives 1 + 1 = 2.
        int strokes = courseHandicap / 18 + (courseHandicap % 18 >= 1 ? 1 : 0);
        // The 17 other holes stay at par (72 - 5). Hole 2 counts as 5 + 2 + strokes unless the 12
        // played is lower; with 1 stroke the total is 67 + 8 = 75.
        int adjusted = 72 - 5 + Math.min(12, 5 + 2 + strokes);
        assertEquals(String.valueOf(adjusted), ((TextView) review.findViewById(R.id.total_esc_score_value)).getText().toString());
        assertEquals("+" + (adjusted - 72), ((TextView) review.findViewById(R.id.to_par_value)).getText().toString());
        tap(review.findViewById(R.id.post_score_btn));
        settle();
        Score posted = next(review).getParcelableExtra("score");
        // The posted score is the adjusted total, not the raw 67 + 12 = 79.
        assertEquals(adjusted, posted.getScoreValue());
    }

    /** A course whose season runs from November to March is in season for a January round and not for a June one. */
    @Test
    public void seasonThatWrapsPastDecemberHoldsWinterRounds() {
        Season winter = new Season(false, "11/01", "03/31");
        assertTrue(winter.isActiveSeason("2026-01-15"));
        assertFalse(winter.isActiveSeason("2026-06-15"));
        // The helper gets the same month/day bounds as strings and must agree with Season on both
        // dates.
        assertTrue(GhinDateHelper.isDateBetweenSeasonStartEnd("2026-01-15", "11/01", "03/31"));
        assertFalse(GhinDateHelper.isDateBetweenSeasonStartEnd("2026-06-15", "11/01", "03/31"));
    }
}
