/*
 * Tests start from openDashboard and reach each screen by tapping items and following the
 * activities they start. One test calls calculatePositions on its own.
 */
package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

import org.junit.Test;

/** The dashboard's leaderboards and league pages: a round's players by score, a section's page in a web view. */
public class LeaderboardJobTest extends LeagueJobTest {

    @Test
    public void roundLeaderboardRanksPlayers() throws Exception {
        DashboardActivity dashboard = openDashboard();
        clickItem((ViewGroup) dashboard.findViewById(R.id.on_the_course_content), "Leaderboards");
        clickItem((ListView) follow(RoundListActivity.class).findViewById(android.R.id.list), "Round 1");
        settle();
        LeaderboardActivity leaderboard = follow(LeaderboardActivity.class);
        // Android tells the observers of round/601/leaderboard when round changes; Robolectric only those of round
        leaderboard.getContentResolver().notifyChange(GeniusModel.Round.buildRoundLeaderboardUri(601), null);
        settle();

        ListView list = leaderboard.findViewById(android.R.id.list);
        // There are four rows, one per player in the round. getView builds the first row so its
        // texts can be read, and the expected leader ranks first.
        assertEquals(4, list.getAdapter().getCount());
        String first = texts(list.getAdapter().getView(0, null, list));
        assertTrue(first, first.contains("Sam"));
    }

    @Test
    public void playerYetToStartDoesNotTieTheLastOneStarted() {
        // Only thru is set on the started entry; the waiting one keeps the defaults of a player
        // who has not begun.
        LeaderboardActivity.LeaderboardEntry started = new LeaderboardActivity.LeaderboardEntry();
        started.playerName = "Sam";
        started.thru = 9; // even par
        LeaderboardActivity.LeaderboardEntry waiting = new LeaderboardActivity.LeaderboardEntry();
        waiting.playerName = "Alex";
        // The waiting entry is first in the list, yet the started player alone takes position 1
        // and is not tied with it.
        LeaderboardActivity.calculatePositions(new java.util.ArrayList<>(java.util.Arrays.asList(waiting, started)), true);
        assertEquals(1, started.gross.position);
        assertFalse(started.gross.tied);
    }

    @Test
    public void sectionPageOpensInWebView() throws Exception {
        DashboardActivity dashboard = openDashboard();
        // Standings opens the page list, and its Season Standings entry opens the web view.
        clickItem((ViewGroup) dashboard.findViewById(R.id.other_content), "Standings");
        PageListActivity pages = follow(PageListActivity.class);
        clickItem((ListView) pages.findViewById(android.R.id.list), "Season Standings");

        WebActivity web = follow(WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.web_webview)).getLastLoadedUrl();
        // Only the end of the URL is checked: section page 1201 in its mobile form.
        assertTrue(url, url.endsWith("/league/pages/1201/mobile"));
    }
}
