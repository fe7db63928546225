package com.lanrivel.ui;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/** Stats -> a posted hole-by-hole round's summary -> its scorecard: the review of the round's holes. */
public class GhinRoundReviewFromStatsTest extends GolferScreenJobTest {

    @Test
    public void scorecardOfARoundInStatsShowsItsHoles() throws Exception {
        signIn();
        GhinStatsActivity stats = open(GhinStatsActivity.class, ghinIntent(GhinStatsActivity.class));
        ViewGroup content = stats.findViewById(R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // the round of 03/15/2026 at Lakeside, Blue tee (seed score 70006)
            if (texts(content.getChildAt(i)).contains("03/15/2026")) content.getChildAt(i).findViewById(R.id.dropdown_arrow).performClick();
        }
        settle();
        GhinPageRoundSummaryActivity summary = follow(GhinPageRoundSummaryActivity.class);
        summary.findViewById(R.id.view_scorecard_btn).performClick();
        settle();
        GhinHbhWSRoundReviewActivity review = follow(GhinHbhWSRoundReviewActivity.class);
        GhinScreens.settle(); // the card is built 100 ms after the screen opens
        String shown = texts(review.getWindow().getDecorView());
        // the Score row: each hole, Out, the holes of the back nine, In, Total
        assertTrue(shown, !shown.contains("Symbol") && shown.contains("|Score||") && shown.contains("|5||5||4||5||4||5||3||6||4||41||5||5||3||6||5||4||3||5||6||42||83||"));
    }
}
