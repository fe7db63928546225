/*
 * Opens the handicap history screen for a signed-in golfer and compares it with what GolferMethods
 * returns for the same golfer. The Low H.I. label must start with getLowHi's display value. The
 * first row must equal the first entry of getHandicapHistory, so the screen keeps the order the
 * server returns.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivel.model.HandicapHistory;
import com.lanrivel.network.GolferMethods;
import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

import java.util.ArrayList;

/** Handicap history from the More page: the last year's revisions, newest first, and the Low H.I. */
public class GhinHiHistoryActivityTest extends ScreenJobTest {

    @Test
    public void revisionsAndLowIndexAreShown() throws Exception {
        signIn();
        GhinHiHistoryActivity screen = open(GhinHiHistoryActivity.class, ghinIntent(GhinHiHistoryActivity.class));

        LinearLayout rows = screen.findViewById(R.id.hi_history_area);
        // The history area must hold at least one row.
        assertTrue(rows.getChildCount() > 0);
        HandicapHistory low = (HandicapHistory) call(cb -> GolferMethods.getLowHi("9001", "1234567", cb));
        assertTrue(((TextView) screen.findViewById(R.id.low_hi_txt)).getText().toString().startsWith(low.getDisplay()));
        ArrayList<?> all = (ArrayList<?>) call(cb -> GolferMethods.getHandicapHistory("", "", "1234567", cb));
        String newest = ((HandicapHistory) all.get(0)).getDisplay();
        // The first row's index text must match the newest revision exactly.
        assertEquals(newest, ((TextView) rows.getChildAt(0).findViewById(R.id.h_index)).getText().toString());
    }
}
