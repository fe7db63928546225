package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanrivel.model.DraftScore;
import com.lanrivel.model.GolferScores;
import com.lanrivel.utils.SavedRoundHelper;
import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The game set up by the match setup, scored hole by hole; Finish gets the match status and opens the review. */
public class GhinPostScoreGamesActivityTest extends ScreenJobTest {

    @SuppressWarnings("unchecked")
    @Test
    public void finishedMatchOpensTheReviewWithStatusAndDraftScores() throws Exception {
        server.store().golfer("3456789").put("handicap_index", 4.3); // Sam plays off 5 on the Blue tees, Alex off 10
        GhinPostScoreGamesActivity screen = open(GhinPostScoreGamesActivity.class, GhinMatchSetupActivityTest.setUpMatch());
        for (int hole = 0; hole < 18; hole++) scoreHole(screen);
        settle();

        Intent review = started(GhinHbhWSRoundReviewActivity.class);
        assertNotNull(review.getStringExtra("match_status"));
        // strokes off the match's lowest playing handicap: Sam plays off 0 (net 5s), Alex gets the 5 strokes of the difference
        HashMap<?, ?> progress = (HashMap<?, ?>) review.getSerializableExtra("match_progress");
        assertEquals(Collections.nCopies(18, "5"), new ArrayList<>(((List<GolferScores>) progress.get("team_2_score")).get(0).getScores().values()));
        int alex = 0;
        for (String net : ((List<GolferScores>) progress.get("team_1_score")).get(0).getScores().values()) alex += Integer.parseInt(net);
        assertEquals(18 * 4 - 5, alex);
        HashMap<?, ?> scores = (HashMap<?, ?>) review.getSerializableExtra("scores");
        assertEquals("4", scores.get("17"));
        DraftScore draft = GhinActivity.draftScores.get(0);
        assertEquals("3456789", draft.getGolferId());
        assertEquals(90, draft.getTotalScore());
    }

    /** Stop and finish later keeps the game; the saved group round reopens on the next hole with the totals so far. */
    @Test
    public void aStoppedGameReopensOnTheNextHole() throws Exception {
        GhinPostScoreGamesActivity screen = open(GhinPostScoreGamesActivity.class, GhinMatchSetupActivityTest.setUpMatch());
        scoreHole(screen);
        scoreHole(screen);
        screen.findViewById(R.id.save_round).performClick();
        started(GhinHomePageRedesignActivity.class);

        SavedRoundHelper.finishSavedGroupRound(screen, true);
        settle();
        GhinPostScoreGamesActivity resumed = open(GhinPostScoreGamesActivity.class, started(GhinPostScoreGamesActivity.class));
        String shown = texts(resumed.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|Hole 3|") && shown.contains("|Alex Carter|Total: 8|") && shown.contains("|Sam Rivera Jr.|Total: 10|"));
    }

    /** Alex scores 4 and Sam 5 on the hole shown, then Next. */
    private static void scoreHole(GhinPostScoreGamesActivity screen) {
        View keyboard = screen.findViewById(R.id.keyboard);
        List<EditText> cells = new ArrayList<>();
        cells((ViewGroup) screen.findViewById(R.id.content), cells);
        assertEquals(2, cells.size());
        cells.get(0).requestFocus();
        keyboard.findViewById(R.id.btn_4).performClick();
        cells.get(1).requestFocus();
        keyboard.findViewById(R.id.btn_5).performClick();
        screen.findViewById(R.id.next).performClick();
    }

    private static void cells(ViewGroup group, List<EditText> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) out.add((EditText) child);
            else if (child instanceof ViewGroup) cells((ViewGroup) child, out);
        }
    }
}
