/*
 * Drives the main app's events flow end to end: a GhinService run fills the league table with the
 * association's and the club's events, the LeagueListActivity opened with the club target lists
 * only the club's event, and clicking that event opens a DashboardActivity that shows it. The
 * service run is settled before the list opens, so the list reads rows that are already fetched.
 */
package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.lanrivel.service.GhinService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The main app's club events: the list its home page opens, and an event's league dashboard. */
public class MainAppEventsJobTest extends LeagueJobTest {

    @Test
    public void clubEventOpensItsLeagueDashboard() throws Exception {
        signIn(); // the golfer has a league login too, so the dashboard's own fetches are answered
        // the home page fetches the association's and the club's events into the league table
        Application app = RuntimeEnvironment.getApplication();
        app.startService(new Intent(app, GhinService.class).setAction(GhinService.ACTION_GET_TOURNAMENTS_AND_EVENTS)
                .putExtra("association_id", "50").putExtra("club_id", "9001"));
        settle();

        Intent intent = new Intent();
        intent.putExtra("target", "club_tournaments_and_events");
        ListView list = open(LeagueListActivity.class, intent).findViewById(android.R.id.list);
        String shown = texts(list);
        // The association's championship is fetched as well, so its absence proves the club target
        // filters to the club's own events.
        assertTrue(shown, shown.contains("Lakeside Member-Guest") && !shown.contains("Texas Amateur Championship"));
        clickItem(list, "Lakeside Member-Guest");

        shown = texts(follow(DashboardActivity.class).getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lakeside Member-Guest") && shown.contains("Leaderboards"));
    }
}
