/*
 * Checks the Saved Rounds list in its three sources. The first is drafts that other golfers saved
 * through ScoreMethods.saveDraftScore and that sit on the rule's server. The second is other
 * golfers' cards placed in the static GhinActivity.draftScores, which are listed with per-hole
 * capped totals. The third is rounds the golfer stopped with save_round on the with-stats entry,
 * the plain keypad entry or a game. Server drafts can be swiped away after a confirmation, or
 * reopened in GhinHbhWSRoundReviewActivity, where posting turns them into a score. Tests that read
 * GhinActivity statics set ghinInitialized and draftScores before opening the screen.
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
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.Course;
import com.lanrivel.model.DraftScore;
import com.lanrivel.model.Tee;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.utils.ItemTouchHelperAdapter;
import com.lanrivel.utils.SavedRoundHelper;
import com.lanrivel.utils.TeeHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import standin.Store;

/** Drafts other golfers sent are listed under More's Saved Rounds; one is removed, one reopened and posted. */
public class GhinSavedRoundsActivityTest extends GolferScreenJobTest {

    /**
     * Pars of holes 1 to 18, totalling 72.
     */
    private static final int[] PARS = {4, 5, 3, 4, 4, 4, 3, 5, 4, 4, 4, 3, 5, 4, 4, 3, 4, 5};

    /** A game's card for another golfer at Lakeside, Blue tee: par on every hole but one. */
    private static DraftScore card(String golferId, String name, int hole, int score) {
        TreeMap<Integer, Integer> holes = new TreeMap<>();
        // Keys run from 1 to 18, hence PARS[h - 1]. Only the named hole differs from par.
        for (int h = 1; h <= 18; h++) holes.put(h, h == hole ? score : PARS[h - 1]);
        return new DraftScore("", golferId, "1234567", "M", "Lakeside Golf Club", "11001", "2026-12-10", "18", "21001", "All18",
                "H", holes, "Blue", "Championship", "", 0, 0, 0, name, "Keep Score for Group");
    }

    /** Sam Rivera's card for Alex (18 holes at Lakeside, Blue tee), saved as a game's review sends it. */
    private static void sendDraft(String date, int holeScore) throws Exception {
        TreeMap<Integer, Integer> holes = new TreeMap<>();
        // Every hole gets the same score, so the total is 18 times it: 5s list as "90 H" and 4s
        // make 72.
        for (int hole = 1; hole <= 18; hole++) holes.put(hole, holeScore);
        call(cb -> ScoreMethods.saveDraftScore(new DraftScore("", "1234567", "3456789", "M", "", "11001", date, "18", "21001", "",
                "H", holes, "", "", "", 0, 0, 0, "Alex Carter", "Match Play (Gross)"), false, cb));
    }

    @Test
    public void sentDraftsAreListedOneRemovedAndOneReopenedAndPosted() throws Exception {
        Intent session = GhinScreens.loggedIn();
        sendDraft("2026-12-01", 5);
        sendDraft("2026-12-05", 4);
        // The score count is taken before posting, so the later checks do not depend on how many
        // scores the seed data holds.
        int scores = server.store().list("scores").size();
        GhinMoreActivity more = GhinScreens.open(GhinMoreActivity.class, session, null);
        click(more.findViewById(R.id.content), "Saved Rounds");
        GhinSavedRoundsActivity saved = follow(GhinSavedRoundsActivity.class);
        RecyclerView list = saved.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = texts(list.getChildAt(0));
        // Row 0 is the draft of fives (18 × 5 = 90), with its date shown month first. The bars
        // around each expected string make it match a whole label, not part of one.
        assertTrue(shown, shown.contains("|90 H|") && shown.contains("|12/01/2026|") && shown.contains("|Score uploaded by Sam Rivera|"));

        ((ItemTouchHelperAdapter) list.getAdapter()).onItemDismiss(1, ItemTouchHelper.START);
        settle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        assertEquals(1, server.store().drafts.size());
        assertEquals(1, list.getAdapter().getItemCount());

        // Clicking the row reopens the remaining 90 draft.
        click(list, "90 H");
        settle();
        GhinHbhWSRoundReviewActivity review = follow(GhinHbhWSRoundReviewActivity.class);
        tap(review.findViewById(R.id.post_score_btn));
        settle();
        // Posting uses up the draft and appends exactly one score. That score sits at the index
        // equal to the earlier count, and its tee_id is the draft's tee.
        assertEquals(0, server.store().drafts.size());
        assertEquals(scores + 1, server.store().list("scores").size());
        assertEquals("21001", Store.str(server.store().list("scores").get(scores).get("tee_id")));
    }

    @Test
    public void aReopenedDraftsHoleIsChangedOnTheKeypad() throws Exception {
        Intent session = GhinScreens.loggedIn();
        sendDraft("2026-12-01", 5);
        GhinSavedRoundsActivity saved = GhinScreens.open(GhinSavedRoundsActivity.class, session, null);
        click(saved.findViewById(R.id.recycler), "90 H");
        settle();
        GhinHbhWSRoundReviewActivity review = follow(GhinHbhWSRoundReviewActivity.class);
        GhinScreens.settle(); // the table is drawn 100 ms later
        List<EditText> cells = new ArrayList<>();
        cells(review.findViewById(R.id.table), cells);
        EditText hole1 = null;
        for (EditText cell : cells) if (hole1 == null && cell.hasOnClickListeners()) hole1 = cell; // the first score cell the golfer can edit
        tap(hole1).requestFocus();
        settle(); // the keypad shows
        // C clears the 5 first, so the cell holds only the digit typed next.
        tap(review.findViewById(R.id.keyboard).findViewById(R.id.btn_c));
        tap(review.findViewById(R.id.keyboard).findViewById(R.id.btn_4));
        assertEquals("4", hole1.getText().toString());
        // One hole drops from 5 to 4, so the total is 90 - 5 + 4 = 89.
        assertEquals("89", ((TextView) review.findViewById(R.id.total_esc_score_value)).getText().toString());
    }

    @Test
    public void otherGolfersTotalsCountEachHoleAtMostTheirMaximum() throws Exception {
        signIn();
        GhinActivity.ghinInitialized = true; // as the home page leaves it
        // Sam (index 8.1) gets a stroke on hole 2 (par 5, stroke index 1): at most 8 there; a guest's hole at most 19
        GhinActivity.draftScores = new ArrayList<>(Arrays.asList(card("3456789", "Sam Rivera", 2, 12), card("manual_golfer_1", "Pat Guest", 1, 25)));
        // The extra switches the screen to the cards in GhinActivity.draftScores, which is why the
        // list was filled before the screen opened.
        GhinSavedRoundsActivity saved = open(GhinSavedRoundsActivity.class,
                ghinIntent(GhinSavedRoundsActivity.class).putExtra("from_view_other_golfers_scores", true));
        RecyclerView list = saved.findViewById(R.id.recycler);
        String shown = texts(list);
        // The first card counts hole 2 as min(12, 8), giving 72 - 5 + 8 = 75.
        assertTrue(shown, shown.contains("|75 |") && shown.contains("|Sam Rivera|"));
        // The second row is scrolled into view so that its labels are bound before texts reads
        // them.
        list.scrollToPosition(1);
        settle();
        shown = texts(list);
        // The guest's hole 1 (par 4), played in 25, counts as 19, giving 72 - 4 + 19 = 87.
        assertTrue(shown, shown.contains("|87 |") && shown.contains("|Pat Guest|"));
    }

    @Test
    public void aCardWhoseMaximumsCannotBeHadStillListsTheGroup() throws Exception {
        signIn();
        GhinActivity.ghinInitialized = true;
        // Sam's card names a tee set the course no longer has: the server refuses its maximums
        TreeMap<Integer, Integer> holes = new TreeMap<>();
        for (int h = 1; h <= 18; h++) holes.put(h, PARS[h - 1]);
        DraftScore retired = new DraftScore("", "3456789", "1234567", "M", "Lakeside Golf Club", "11001", "2026-12-10", "18", "29999", "All18",
                "H", holes, "Blue", "Championship", "", 0, 0, 0, "Sam Rivera", "Keep Score for Group");
        GhinActivity.draftScores = new ArrayList<>(Arrays.asList(retired, card("manual_golfer_1", "Pat Guest", 1, 25)));
        GhinSavedRoundsActivity saved = open(GhinSavedRoundsActivity.class,
                ghinIntent(GhinSavedRoundsActivity.class).putExtra("from_view_other_golfers_scores", true));
        // The refusal appears as a dialog over the list. Once it is dismissed, both cards still
        // show, even though no capped total could be had for the first.
        assertTrue(dialogTexts(), dialogTexts().contains("Tee set is not valid"));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        String shown = texts(saved.findViewById(R.id.recycler));
        assertTrue(shown, shown.contains("|Sam Rivera|") && shown.contains("|Pat Guest|"));
    }

    @Test
    public void aStoppedRoundIsListedAsTheGolfersOwnAndReopened() throws Exception {
        signIn();
        GhinActivity.ghinInitialized = true; // as the home page leaves it
        // the front nine at Lakeside, Blue tee, as the round setup opens the entry; two holes played, then stopped
        Course course = GhinScreens.course("11001");
        Tee tee = SavedRoundHelper.getTee(course, "21001");
        tee.setType("front");
        Intent intent = ghinIntent(GhinPostScoreHbhWithStatsActivity.class).putExtra("current_tee", tee).putExtra("current_course", course)
                .putExtra("currentHole", 0).putExtra("startingHole", 0).putExtra("score_type", "H").putExtra("date_played", "2026-12-12")
                .putExtra("numberOfHoles", "9").putExtra("tee_type", "front")
                .putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocations(tee), true, true, true, false))
                .putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(tee.getHoles()), true, true, true, true))
                .putExtra("pars", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getPars(tee.getHoles()), true, true, true, true));
        GhinPostScoreHbhWithStatsActivity entry = open(GhinPostScoreHbhWithStatsActivity.class, intent);
        // Hole 1 takes 5 and hole 2 takes 4, each confirmed with next. save_round then stops the
        // round after two holes.
        for (String score : new String[]{"Score 5", "Score 4"}) {
            tap(GhinRoundReviewFromStatsTest.option(entry.findViewById(R.id.content), score));
            tap(entry.findViewById(R.id.next));
            settle();
        }
        tap(entry.findViewById(R.id.save_round));

        GhinSavedRoundsActivity saved = open(GhinSavedRoundsActivity.class, ghinIntent(GhinSavedRoundsActivity.class));
        RecyclerView list = saved.findViewById(R.id.recycler);
        String shown = texts(list);
        // "9 H" is the score so far (5 + 4) followed by the score type passed in, and "by you"
        // marks the golfer's own round.
        assertTrue(shown, shown.contains("|12/12/2026|") && shown.contains("|9 H|") && shown.contains("|Round uploaded by you|"));
        click(list, "Round uploaded by you");
        settle();
        // currentHole is zero-based, so after two played holes the reopened entry resumes at index
        // 2.
        assertEquals(2, started(GhinPostScoreHbhWithStatsActivity.class).getIntExtra("currentHole", -1)); // on to hole 3
    }

    @Test
    public void aStoppedNineHoleRoundWithoutStatsIsListedWithItsScoreSoFar() throws Exception {
        signIn();
        GhinActivity.ghinInitialized = true;
        Course course = GhinScreens.course("11001");
        Tee tee = SavedRoundHelper.getTee(course, "21001");
        Intent intent = ghinIntent(GhinPostScoreHbhActivity.class).putExtra("current_tee", tee).putExtra("current_course", course)
                .putExtra("currentHole", 0).putExtra("startingHole", 0).putExtra("score_type", "H").putExtra("date_played", "2026-12-12")
                .putExtra("numberOfHoles", "9").putExtra("tee_type", "front")
                .putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocations(tee), false, true, true, false))
                .putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(tee.getHoles()), false, true, true, true))
                .putExtra("pars", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getPars(tee.getHoles()), false, true, true, true));
        GhinPostScoreHbhActivity entry = open(GhinPostScoreHbhActivity.class, intent);
        // No next is tapped, yet the listed total is 12 = 4 + 5 + 3. That requires each
        // single-digit key to land on its own hole.
        for (int id : new int[]{R.id.btn_4, R.id.btn_5, R.id.btn_3}) tap(entry.findViewById(R.id.keyboard).findViewById(id));
        tap(entry.findViewById(R.id.save_round));

        String shown = texts(open(GhinSavedRoundsActivity.class, ghinIntent(GhinSavedRoundsActivity.class)).findViewById(R.id.recycler));
        assertTrue(shown, shown.contains("|12 H|") && shown.contains("|Round uploaded by you|"));
    }

    @Test
    public void aStoppedGameIsListedAsTheGolfersGroupRound() throws Exception {
        GhinPostScoreGamesActivity game = open(GhinPostScoreGamesActivity.class, GhinMatchSetupActivityTest.setUpMatch());
        GhinActivity.ghinInitialized = true;
        // hole 1: Alex 4, Sam 5, then stopped
        List<EditText> cells = new ArrayList<>();
        // cells collects the text fields in view-tree order. The first two are hole 1 of the first
        // and the second golfer.
        cells(game.findViewById(R.id.content), cells);
        int[] keys = {R.id.btn_4, R.id.btn_5};
        for (int i = 0; i < 2; i++) {
            tap(cells.get(i)).requestFocus();
            settle(); // the keypad shows
            tap(game.findViewById(R.id.keyboard).findViewById(keys[i]));
        }
        tap(game.findViewById(R.id.next));
        tap(game.findViewById(R.id.save_round));

        String shown = texts(open(GhinSavedRoundsActivity.class, ghinIntent(GhinSavedRoundsActivity.class)).findViewById(R.id.recycler));
        // "4 H" is the signed-in golfer's own hole-1 score, not the group's 4 + 5.
        assertTrue(shown, shown.contains("|4 H|") && shown.contains("|Group Round uploaded by you|"));
    }

    /**
     * Walks the tree depth first, taking children in index order, so fields come out in layout
     * order and nested groups are searched too.
     */
    private static void cells(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) cells(((ViewGroup) view).getChildAt(i), out);
    }
}
