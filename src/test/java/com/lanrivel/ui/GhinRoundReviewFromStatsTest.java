package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stats -> a posted hole-by-hole round's summary -> its scorecard: the review of the round's holes, where stats are added. */
public class GhinRoundReviewFromStatsTest extends GolferScreenJobTest {

    /** The scorecard of the round of 03/15/2026 at Lakeside, Blue tee (seed score 70006), as Stats reaches it. */
    private static GhinHbhWSRoundReviewActivity scorecard() throws Exception {
        signIn();
        GhinStatsActivity stats = open(GhinStatsActivity.class, ghinIntent(GhinStatsActivity.class));
        ViewGroup content = stats.findViewById(R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (texts(content.getChildAt(i)).contains("03/15/2026")) content.getChildAt(i).findViewById(R.id.dropdown_arrow).performClick();
        }
        settle();
        GhinPageRoundSummaryActivity summary = follow(GhinPageRoundSummaryActivity.class);
        summary.findViewById(R.id.view_scorecard_btn).performClick();
        settle();
        GhinHbhWSRoundReviewActivity review = follow(GhinHbhWSRoundReviewActivity.class);
        GhinScreens.settle(); // the card is built 100 ms after the screen opens
        return review;
    }

    @Test
    public void scorecardOfARoundInStatsShowsItsHoles() throws Exception {
        String shown = texts(scorecard().getWindow().getDecorView());
        // the Score row: each hole, Out, the holes of the back nine, In, Total
        assertTrue(shown, !shown.contains("Symbol") && shown.contains("|Score||") && shown.contains("|5||5||4||5||4||5||3||6||4||41||5||5||3||6||5||4||3||5||6||42||83||"));
    }

    @Test
    public void puttsAddedToTheRoundAreSentHoleByHole() throws Exception {
        scorecard().findViewById(R.id.add_stats_btn).performClick();
        GhinPostScoreHbhWithStatsActivity entry = follow(GhinPostScoreHbhWithStatsActivity.class);
        for (int hole = 0; hole < 18; hole++) {
            option(entry.findViewById(R.id.content), "Putts " + (hole == 9 ? 3 : 2)).performClick();
            entry.findViewById(R.id.next).performClick();
        }
        GhinHbhWSRoundReviewActivity review = follow(GhinHbhWSRoundReviewActivity.class);
        GhinScreens.settle();
        review.findViewById(R.id.update_stats).performClick();
        // no greens or fairways entered: the review asks before it sends incomplete stats
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        List<Object> putts = new ArrayList<>(Collections.nCopies(18, 2));
        putts.set(9, 3); // hole 10
        assertEquals(putts.toString(), String.valueOf(server.store().score("70006").get("putts")));
    }

    /** The option of the hole page whose description is the given one. */
    static View option(ViewGroup group, String description) {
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
