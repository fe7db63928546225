/*
 * Drives the hole-by-hole screen with stats on the front nine. frontNine builds the round setup's
 * intent. The tests find options by content description through option, press Next hole by hole,
 * then read the intent the screen starts. One test checks the maps the round review receives,
 * which are keyed by zero-based hole index as strings. Another saves after two holes and checks
 * the resumed page, and the last checks that the footer's Home starts a single home page. Every
 * tap on Next is followed by settle, because the next hole's page is only laid out once the looper
 * runs.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lanrivel.model.Course;
import com.lanrivel.model.Tee;
import com.lanrivel.utils.GhinPostScoreHelper;
import com.lanrivel.utils.SavedRoundHelper;
import com.lanrivel.utils.TeeHelper;
import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Hole-by-hole entry with stats as the round setup opens it for a front nine: score, putts and
 * green of each hole, then the round review gets them.
 */
public class GhinPostScoreHbhWithStatsActivityTest extends ScreenJobTest {

    /** The round setup's intent for the front nine of the Blue tees. */
    private static Intent frontNine() throws Exception {
        signIn();
        Course course = course("11001");
        Tee tee = SavedRoundHelper.getTee(course, "21001");
        // The tee's type and the tee_type extra both say front, matching the nine holes requested.
        tee.setType("front");
        Intent intent = ghinIntent(GhinPostScoreHbhWithStatsActivity.class);
        intent.putExtra("current_tee", tee);
        intent.putExtra("current_course", course);
        intent.putExtra("currentHole", 0);
        intent.putExtra("startingHole", 0);
        intent.putExtra("score_type", "H");
        intent.putExtra("date_played", GhinPostScoreHelper.computeDate(Calendar.getInstance()));
        intent.putExtra("numberOfHoles", "9");
        intent.putExtra("tee_type", "front");
        // For the nine the first three prepareData flags are true; yards and pars also set the
        // last one, as in the 18-hole setup.
        intent.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocations(tee), true, true, true, false));
        intent.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(tee.getHoles()), true, true, true, true));
        intent.putExtra("pars", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getPars(tee.getHoles()), true, true, true, true));
        return intent;
    }

    @Test
    public void nineHolesWithStatsGoToTheRoundReview() throws Exception {
        GhinPostScoreHbhWithStatsActivity screen = open(GhinPostScoreHbhWithStatsActivity.class, frontNine());
        ViewGroup content = screen.findViewById(R.id.content);
        scrolledTo(option(content, "Green In Regulation hit")); // the options of a row lie side by side
        for (int hole = 0; hole < 9; hole++) {
            // Even hole indexes get 4 and odd ones 5, so index 1 holds "5" and the nine scores add
            // to 40.
            tap(option(content, "Score " + (4 + hole % 2)));
            tap(option(content, "Putts 2"));
            // Only the first hole is a hit; the review receives it as "0" and each missed-left as
            // "2".
            tap(option(content, "Green In Regulation " + (hole == 0 ? "hit" : "missed left")));
            tap(screen.findViewById(R.id.next));
            settle(); // the next hole's page is laid out
        }

        Intent review = started(GhinHbhWSRoundReviewActivity.class);
        // The review's extras are HashMaps keyed by the hole's zero-based index as a string.
        HashMap<?, ?> scores = (HashMap<?, ?>) review.getSerializableExtra("scores");
        HashMap<?, ?> greens = (HashMap<?, ?>) review.getSerializableExtra("greenInReg");
        assertEquals(9, scores.size());
        assertEquals("5", scores.get("1"));
        // Key "8" is the ninth and last hole, which also got two putts.
        assertEquals("2", ((HashMap<?, ?>) review.getSerializableExtra("putts")).get("8"));
        assertEquals("0", greens.get("0"));
        assertEquals("2", greens.get("4"));
        // numberOfHoles stays a String extra from setup through to the review.
        assertEquals("9", review.getStringExtra("numberOfHoles"));
    }

    /** Stop and finish later keeps the card; the saved round reopens on the first hole not played with the score so far. */
    @Test
    public void aStoppedRoundReopensWhereItWasLeft() throws Exception {
        GhinPostScoreHbhWithStatsActivity screen = open(GhinPostScoreHbhWithStatsActivity.class, frontNine());
        // Two holes at 5 each; no putts or greens are chosen, so saving works with a score alone.
        for (int hole = 0; hole < 2; hole++) {
            tap(option(screen.findViewById(R.id.content), "Score 5"));
            tap(screen.findViewById(R.id.next));
            settle();
        }
        tap(screen.findViewById(R.id.save_round));
        started(GhinHomePageRedesignActivity.class);

        SavedRoundHelper.finishSavedRound(screen, true);
        settle();
        // The intent the saved round starts is opened directly so its page can be read.
        GhinPostScoreHbhWithStatsActivity resumed = open(GhinPostScoreHbhWithStatsActivity.class, started(GhinPostScoreHbhWithStatsActivity.class));
        String shown = texts(resumed.getWindow().getDecorView());
        // The joined texts must start with hole 3, the first not played, and show a total of 10
        // from the two fives; on failure the message is the full text.
        assertTrue(shown, shown.startsWith("Hole|3|") && shown.contains("|Total Score|10|"));
    }

    /** Home in the footer leaves the card for one home page, not two. */
    @Test
    public void homeInTheFooterOpensOneHomePage() throws Exception {
        GhinPostScoreHbhWithStatsActivity screen = open(GhinPostScoreHbhWithStatsActivity.class, frontNine());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        tap(screen.findViewById(R.id.ghin_menu_home));
        int homes = 0;
        // Only starts aimed at the home page are counted; other started activities are ignored.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (GhinHomePageRedesignActivity.class.getName().equals(intent.getComponent().getClassName())) homes++;
        }
        assertEquals(1, homes);
        // Leaving for home also finishes the card screen.
        assertTrue(screen.isFinishing());
    }

    /** The option of the hole page whose description is the given one. */
    private static View option(ViewGroup group, String description) {
        // Depth-first search by content description: the first match in child order wins, a null
        // description compares as empty, and null comes back when nothing matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (description.contentEquals(child.getContentDescription() == null ? "" : child.getContentDescription())) return child;
            if (child instanceof ViewGroup) {
                View found = option((ViewGroup) child, description);
                if (found != null) return found;
            }
        }
        return null;
    }
}
