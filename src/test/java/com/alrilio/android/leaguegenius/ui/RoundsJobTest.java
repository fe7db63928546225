/*
 * Covers two dashboard paths into a round. Enter scores lists the rounds and opens the chosen
 * round's foursomes; Scorecards opens a round's ScorecardActivity, whose frame is checked as one
 * joined text.
 */
package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

import org.junit.Test;

/** The dashboard's rounds: enter scores lists a round's foursomes, scorecards show its players' scores. */
public class RoundsJobTest extends LeagueJobTest {

    @Test
    public void roundsListOpensFoursomesOfRound() throws Exception {
        DashboardActivity dashboard = openDashboard();
        clickItem((ViewGroup) dashboard.findViewById(R.id.on_the_course_content), "Enter scores");

        RoundListActivity rounds = follow(RoundListActivity.class);
        ListView list = rounds.findViewById(android.R.id.list);
        String shown = texts(list);
        assertTrue(shown, shown.contains("Round 1") && shown.contains("Round 2"));
        clickItem(list, "Round 2");
        // The foursomes load after the round is chosen, so the queued work is settled before
        // FoursomesActivity is taken.
        settle();

        FoursomesActivity foursomes = follow(FoursomesActivity.class);
        shown = texts(foursomes.findViewById(android.R.id.list));
        // Each row joins a foursome's player names with slashes, and both foursomes of Round 2
        // must be listed.
        assertTrue(shown, shown.contains("Carter / Rivera / Patel / Diaz") && shown.contains("Nguyen / Olsen / Brooks / Kim"));
    }

    @Test
    public void scorecardsOfRoundShowPlayersScores() throws Exception {
        DashboardActivity dashboard = openDashboard();
        clickItem((ViewGroup) dashboard.findViewById(R.id.on_the_course_content), "Scorecards");
        clickItem((ListView) follow(RoundListActivity.class).findViewById(android.R.id.list), "Round 1");
        ScorecardActivity scorecards = follow(ScorecardActivity.class);
        // Android tells the observers of round/601/scorecard when round changes; Robolectric only those of round
        scorecards.getContentResolver().notifyChange(GeniusModel.Round.buildRoundScorecardsUri(601), null);
        // Once the notified observers reload, settling runs their queries, so the frame holds the
        // round's scores before it is read.
        settle();

        // The joined text puts bars between cells, so the expected runs fix the exact cell order:
        // one player's first five holes with their dots, and a 40 then an 81 just before the next
        // player's name.
        String shown = texts(scorecards.findViewById(R.id.scorecard_frame));
        // hole by hole with stroke dots, then out, in and total
        assertTrue(shown, shown.contains("|Alex|5•|5•|3|5|4•|") && shown.contains("|40|81|Sam|"));
    }
}
