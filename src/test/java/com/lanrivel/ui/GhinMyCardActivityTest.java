/*
 * Opens My Card from More and checks that the card lists the golfer's name, number and recent
 * score rows.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertTrue;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/** My Card, opened from More, shows the golfer's card with his most recent scores. */
public class GhinMyCardActivityTest extends GolferScreenJobTest {

    @Test
    public void showsTheGolfersCardAndScores() throws Exception {
        GhinMoreActivity more = GhinMoreActivityTest.openMore();
        click(more.findViewById(R.id.content), "My Card");
        GhinMyCardActivity card = follow(GhinMyCardActivity.class);
        String shown = texts(card.findViewById(R.id.root));
        // The pipe-joined fragments check neighbouring cells in order, so each score row's cells
        // must appear together in that sequence.
        assertTrue(shown, shown.contains("Alex Carter|") && shown.contains("|1234567|")
                && shown.contains("|03/2026|83*|H|") && shown.contains("|04/2025|86  |H|"));
    }
}
