package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/** Enter scores from the dashboard: the league's rounds are listed, a round opens its foursomes. */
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
        settle();

        FoursomesActivity foursomes = follow(FoursomesActivity.class);
        shown = texts(foursomes.findViewById(android.R.id.list));
        assertTrue(shown, shown.contains("Carter / Rivera / Patel / Diaz") && shown.contains("Nguyen / Olsen / Brooks / Kim"));
    }
}
