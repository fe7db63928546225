/*
 * Plays a net match through scoring and posting. The first test sets up the match from the Play
 * tab with a chosen allowance, starting hole and opponent tee, and scores 18 holes. It then checks
 * the match status, net scores, the opponent's draft score and the posted score. The second test
 * stops after two holes and checks that the saved round resumes. scoreHole enters the same two
 * gross scores on each hole through the on-screen keypad, and pick chooses an option in a picker
 * dialog.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivel.model.DraftScore;
import com.lanrivel.model.GolferScores;
import com.lanrivel.model.Tee;
import com.lanrivel.utils.SavedRoundHelper;
import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Store;

/** The game set up by the match setup, scored hole by hole; Finish gets the match status and opens the review. */
public class GhinPostScoreGamesActivityTest extends ScreenJobTest {

    /**
     * Play -> Lakeside -> Match Play (Net) -> Find Players -> Match Setup: Sam on the White tee, 90%
     * allowance, starting on hole 2 -> 18 holes for both -> Finish shows the match status -> the
     * review posts Alex's score and sends Sam his.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void netMatchFromThePlayTabIsPlayedAndPostedWithItsStatus() throws Exception {
        // Set before setup, so the handicaps are worked out from this index when the match is
        // built.
        server.store().golfer("3456789").put("handicap_index", 4.3); // Sam has the match's lowest playing handicap
        GhinMatchSetupActivity setup = GhinMatchSetupActivityTest.matchSetup();
        pick(setup.findViewById(R.id.handicap_allowance_value_area), "90%");
        // The starting-hole picker is opened through the parent of the hole number view.
        pick((View) setup.findViewById(R.id.hole_number).getParent(), "Hole 2");
        ListView rows = setup.findViewById(R.id.list);
        // The setup list is scrolled to its last row and settled before the golfer rows are read
        // and tapped.
        rows.setSelection(rows.getCount() - 1);
        settle();
        RecyclerView golfers = setup.findViewById(R.id.recycler);
        assertTrue(texts(golfers), texts(golfers).contains("|Sam Rivera Jr.|"));
        // Child 1 is the second golfer's row; choosing White here makes the intent below carry tee
        // 21002 instead of the 21001 the unchanged setup sends.
        pick(golfers.getChildAt(1).findViewById(R.id.tee), "White");
        tap(setup.findViewById(R.id.select_golfers));
        Intent game = started(GhinPostScoreGamesActivity.class);
        assertEquals(90, game.getIntExtra("handicap_allowance", 0));
        assertEquals("21002", ((HashMap<String, Tee>) game.getSerializableExtra("golfers_tees")).get("Sam Rivera Jr.").getCrpTeeId());

        // The intent from Start Round is opened as it is, so the screen starts on the chosen hole
        // 2.
        GhinPostScoreGamesActivity screen = open(GhinPostScoreGamesActivity.class, game);
        assertTrue(texts(screen.findViewById(R.id.hole_number)).contains("Hole 2"));
        // Each pass enters 4 for the signed-in golfer and 5 for the opponent, then presses Next;
        // after the eighteenth pass the review is started.
        for (int hole = 0; hole < 18; hole++) scoreHole(screen);
        settle();
        Intent review = started(GhinHbhWSRoundReviewActivity.class);
        String status = review.getStringExtra("match_status");
        // The status must be non-empty and appear as a whole cell on screen, and the card must
        // hold nothing else.
        assertTrue(status, !status.isEmpty() && texts(screen.findViewById(R.id.content)).contains("|" + status + "|"));
        assertEquals("", texts(screen.findViewById(R.id.card_root)).replace(status, "").replace("|", "")); // the card shows the status only
        // strokes off the match's lowest playing handicap at 90%: Sam (3 on the White tees) plays off 0 (net 5s),
        // Alex (9: course handicap 10 on the Blue tees) gets the 6 strokes of the difference
        HashMap<?, ?> progress = (HashMap<?, ?>) review.getSerializableExtra("match_progress");
        // With the opponent off 0, every net score equals his gross 5.
        assertEquals(Collections.nCopies(18, "5"), new ArrayList<>(((List<GolferScores>) progress.get("team_2_score")).get(0).getScores().values()));
        int alex = 0;
        for (String net : ((List<GolferScores>) progress.get("team_1_score")).get(0).getScores().values()) alex += Integer.parseInt(net);
        // 18 holes of 4 give 72; less the 6 strokes received, the net total is 66.
        assertEquals(18 * 4 - 6, alex);
        HashMap<?, ?> scores = (HashMap<?, ?>) review.getSerializableExtra("scores");
        // The scores extra holds gross scores keyed by hole number as a string, so hole 17 shows
        // the signed-in golfer's 4.
        assertEquals("4", scores.get("17"));
        DraftScore draft = GhinActivity.draftScores.get(0);
        assertEquals("3456789", draft.getGolferId());
        // The opponent's draft holds his gross total, 18 × 5 = 90.
        assertEquals(90, draft.getTotalScore());

        // The count taken before posting is the index where the new score is found afterwards.
        int posted = server.store().list("scores").size();
        GhinHbhWSRoundReviewActivity card = open(GhinHbhWSRoundReviewActivity.class, review);
        GhinScreens.settle();
        tap(card.findViewById(R.id.view_match_scorecard_btn)); // View Match: the match's card, a row for each golfer
        GhinHbhWSRoundReviewActivity match = follow(GhinHbhWSRoundReviewActivity.class);
        GhinScreens.settle();
        String players = texts(match.findViewById(R.id.fixed_layout));
        assertTrue(players, players.contains("|Alex Carter|Shots off: 6|") && players.contains("|Sam Rivera Jr.|Shots off: 0|"));
        laidOut(match.findViewById(R.id.scroll_h));
        // Posting is done from the first review screen, not from the match card opened from it.
        tap(card.findViewById(R.id.post_score_btn));
        settle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // send Sam his score
        settle();
        // Only the signed-in golfer's score is added to the scores list; the opponent's score goes
        // to the drafts instead.
        assertEquals(posted + 1, server.store().list("scores").size());
        Map<String, Object> mine = server.store().list("scores").get(posted);
        // The adjusted gross equals the 72 strokes played, 18 holes of 4.
        assertEquals("1234567|72", Store.str(mine.get("ghin")) + "|" + (int) Store.num(mine.get("adjusted_gross_score")));
        Map<String, Object> sent = server.store().drafts.get(server.store().drafts.size() - 1);
        // The sent draft carries the White tee chosen in setup and the total of 90.
        assertEquals("3456789|21002|90", sent.get("golfer_id") + "|" + sent.get("tee_set_id") + "|" + sent.get("total_score"));
    }

    /** Taps the control, which shows on the phone screen, and picks the option of the dialog it opens. */
    private static void pick(View control, String option) throws Exception {
        tap(control);
        settle();
        // The option and Done are both found by visible text in the latest dialog, so each pick
        // works only while its dialog is the newest one shown.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.list), option);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Done");
        settle();
    }

    /** Stop and finish later keeps the game; the saved group round reopens on the next hole with the totals so far. */
    @Test
    public void aStoppedGameReopensOnTheNextHole() throws Exception {
        // The setup leaves the starting hole alone, so after two scored holes the next hole is 3.
        GhinPostScoreGamesActivity screen = open(GhinPostScoreGamesActivity.class, GhinMatchSetupActivityTest.setUpMatch());
        scoreHole(screen);
        scoreHole(screen);
        tap(screen.findViewById(R.id.save_round));
        started(GhinHomePageRedesignActivity.class);

        // The helper reopens the saved group round from the stopped screen; the intent it starts
        // is opened to check the resumed state.
        SavedRoundHelper.finishSavedGroupRound(screen, true);
        settle();
        GhinPostScoreGamesActivity resumed = open(GhinPostScoreGamesActivity.class, started(GhinPostScoreGamesActivity.class));
        String shown = texts(resumed.getWindow().getDecorView());
        // Two holes of 4 give 8 and two holes of 5 give 10; play resumes on the third hole.
        assertTrue(shown, shown.contains("|Hole 3|") && shown.contains("|Alex Carter|Total: 8|") && shown.contains("|Sam Rivera Jr.|Total: 10|"));
    }

    /** Alex scores 4 and Sam 5 on the hole shown, then Next. */
    private static void scoreHole(GhinPostScoreGamesActivity screen) throws Exception {
        settle(); // the hole's page is laid out
        View keyboard = screen.findViewById(R.id.keyboard);
        List<EditText> cells = new ArrayList<>();
        cells((ViewGroup) screen.findViewById(R.id.content), cells);
        // Exactly two score cells, one per golfer; the first in layout order belongs to the
        // signed-in golfer.
        assertEquals(2, cells.size());
        // Before the finish the card shows no status, and the finish checks rely on this when they
        // strip the status out.
        assertEquals("", texts(screen.findViewById(R.id.card_root)).replace("|", "")); // no status before the match is finished
        tap(cells.get(0)).requestFocus();
        settle(); // the keypad shows
        tap(keyboard.findViewById(R.id.btn_4));
        tap(cells.get(1)).requestFocus(); // below the first, with the keypad up
        tap(keyboard.findViewById(R.id.btn_5));
        tap(screen.findViewById(R.id.next));
    }

    /**
     * Collects EditTexts depth first in child order, so out lists the cells as they are laid out;
     * only ViewGroups are searched further.
     */
    private static void cells(ViewGroup group, List<EditText> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) out.add((EditText) child);
            else if (child instanceof ViewGroup) cells((ViewGroup) child, out);
        }
    }
}
