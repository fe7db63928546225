package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.FoursomeHandler;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;

import standin.StandInServer;

/** Enter scores of a foursome: the hole after the last one scored opens; the keyboard's scores reach the server. */
public class ScoreEntryJobTest extends LeagueJobTest {

    @Test
    public void foursomeScoresOfNextHoleAreSent() throws Exception {
        DashboardActivity dashboard = openDashboard();
        clickItem((ViewGroup) dashboard.findViewById(R.id.on_the_course_content), "Enter scores");
        clickItem((ListView) follow(RoundListActivity.class).findViewById(android.R.id.list), "Round 2");
        settle();
        clickItem((ListView) follow(FoursomesActivity.class).findViewById(android.R.id.list), "Carter / Rivera");

        EnterScoresPagerActivity pager = follow(EnterScoresPagerActivity.class);
        // The pager must open on hole 4 rather than hole 1.
        assertTrue(texts(pager.getWindow().getDecorView()).contains("Hole 4"));
        List<EditText> fields = fields(pager.getWindow().getDecorView());
        // Field i gets key i, so the first four fields take 5, 4, 6 and 7 in turn; these are the
        // values checked against the server at the end.
        int[] keys = {R.id.btn_5, R.id.btn_4, R.id.btn_6, R.id.btn_7};
        for (int i = 0; i < 4; i++) {
            // Focus is moved to the field on the shadow activity before the key is tapped, so the
            // on-screen key writes into that field.
            shadowOf(pager).setCurrentFocus(tap(fields.get(i)));
            tap(pager.findViewById(keys[i]));
        }
        tap(pager.findViewById(R.id.edit_score_btn_save));
        settle();

        Map<?, ?> scores = (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) StandInServer.store().seed.get("league")).get("round_scores")).get("602");
        int[] sent = new int[4];
        // Reads players 801 to 804 in order. Index 3 of each zero-based list is hole 4, the hole
        // that opened.
        for (int i = 0; i < 4; i++) sent[i] = ((Number) ((List<?>) scores.get(String.valueOf(801 + i))).get(3)).intValue();
        assertEquals("[5, 4, 6, 7]", java.util.Arrays.toString(sent));
    }

    @Test
    public void olderScoreScreenShowsAPlayersRow() throws Exception {
        DashboardActivity dashboard = openDashboard();
        clickItem((ViewGroup) dashboard.findViewById(R.id.on_the_course_content), "Enter scores");
        clickItem((ListView) follow(RoundListActivity.class).findViewById(android.R.id.list), "Round 2");
        settle();
        follow(FoursomesActivity.class); // stores the round's foursomes
        // nothing opens this screen: the round and foursome a caller would hand it
        Intent intent = new Intent().putExtra(EnterScoresActivity.EXTRA_ROUND_ID, 602L).putExtra(EnterScoresActivity.EXTRA_FOURSOME_ID, 701L);
        // The older screen keeps its holes in a ViewFlipper, and the current child is the list for
        // the hole shown. Row 0, built straight from the adapter, must contain the first player's
        // name.
        ViewFlipper holes = open(EnterScoresActivity.class, intent).findViewById(R.id.edit_score_list_flipper);
        ListView list = (ListView) holes.getCurrentView();
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("Alex"));
    }

    @Test
    public void holeOfThreePagesShowsEachPageInTurn() throws Exception {
        FoursomesActivity foursomes = openFoursomes();
        // Must come after openFoursomes. hole_pages_hash.get(701L) returns the foursome's map only
        // once the foursome list has been stored; before that the put would throw on null.
        threePagesAtHole4();
        clickItem((ListView) foursomes.findViewById(android.R.id.list), "Carter / Rivera");

        EnterScoresPagerActivity pager = follow(EnterScoresPagerActivity.class);
        // Finishes the loads started when the pager opened, before the next-hole press.
        finishPageLoads(pager);
        // Leaving hole 4 shows its three pages in the stored order, rules first, and each continue
        // press moves one page on.
        tap(pager.findViewById(R.id.edit_score_btn_next_hole));
        settle();
        assertEquals("rules", shownPage(pager));
        tap(pager.findViewById(R.id.continue_next_mobile_page));
        assertEquals("sponsor", shownPage(pager));
        // The second page's load is finished before asking for the third, as in each of the page
        // tests.
        finishPageLoads(pager);
        tap(pager.findViewById(R.id.continue_next_mobile_page));
        assertEquals("contest", shownPage(pager));
    }

    @Test
    public void newerScoreScreenShowsEachOfThreePagesInTurn() throws Exception {
        openFoursomes();
        threePagesAtHole4();
        // nothing opens this screen: the round and foursome a caller would hand it
        Intent intent = new Intent().putExtra(EnterScoresActivityV2.EXTRA_ROUND_ID, 602L).putExtra(EnterScoresActivityV2.EXTRA_FOURSOME_ID, 701L);
        EnterScoresActivityV2 screen = open(EnterScoresActivityV2.class, intent);
        finishPageLoads(screen);
        // this screen's layout leaves its next and continue buttons no room on the phone: clicked directly
        screen.findViewById(R.id.edit_score_btn_next_hole).performClick();
        assertEquals("rules", shownPage(screen));
        screen.findViewById(R.id.continue_next_mobile_page).performClick();
        assertEquals("sponsor", shownPage(screen));
        finishPageLoads(screen);
        screen.findViewById(R.id.continue_next_mobile_page).performClick();
        assertEquals("contest", shownPage(screen));
    }

    @Test
    public void editScoreScreenShowsEachOfThreePagesInTurn() throws Exception {
        openFoursomes();
        threePagesAtHole4();
        // nothing opens this screen: the round and foursome a caller would hand it
        Intent intent = new Intent().putExtra(EditScoreActivity.EXTRA_ROUND_ID, 602L).putExtra(EditScoreActivity.EXTRA_FOURSOME_ID, 701L);
        EditScoreActivity screen = open(EditScoreActivity.class, intent);
        finishPageLoads(screen);
        // On the edit screen the first continue press, with no next-hole press, brings up the
        // first page.
        tap(screen.findViewById(R.id.continue_next_mobile_page));
        assertEquals("rules", shownPage(screen));
        tap(screen.findViewById(R.id.continue_next_mobile_page));
        assertEquals("sponsor", shownPage(screen));
        finishPageLoads(screen);
        tap(screen.findViewById(R.id.continue_next_mobile_page));
        assertEquals("contest", shownPage(screen));
    }

    @Test
    public void olderScoreScreenShowsEachOfThreePagesInTurn() throws Exception {
        openFoursomes();
        threePagesAtHole4();
        Intent intent = new Intent().putExtra(EnterScoresActivity.EXTRA_ROUND_ID, 602L).putExtra(EnterScoresActivity.EXTRA_FOURSOME_ID, 701L);
        EnterScoresActivity screen = open(EnterScoresActivity.class, intent);
        finishPageLoads(screen);
        // this screen's layout leaves its continue button no room on the phone: clicked directly
        screen.findViewById(R.id.continue_next_mobile_page).performClick();
        assertEquals("rules", shownPage(screen));
        screen.findViewById(R.id.continue_next_mobile_page).performClick();
        assertEquals("sponsor", shownPage(screen));
        finishPageLoads(screen);
        screen.findViewById(R.id.continue_next_mobile_page).performClick();
        assertEquals("contest", shownPage(screen));
    }

    /** Round 2's foursomes listed, so that their holes' pages are stored. */
    private static FoursomesActivity openFoursomes() throws Exception {
        DashboardActivity dashboard = openDashboard();
        clickItem((ViewGroup) dashboard.findViewById(R.id.on_the_course_content), "Enter scores");
        clickItem((ListView) follow(RoundListActivity.class).findViewById(android.R.id.list), "Round 2");
        settle();
        return follow(FoursomesActivity.class);
    }

    /** Hole 4 of foursome 701 has three pages, as the foursome list's mobile_pages would give them. */
    @SuppressWarnings("unchecked")
    private static void threePagesAtHole4() throws Exception {
        ((Map<Integer, JSONArray>) FoursomeHandler.hole_pages_hash.get(701L)).put(4, new JSONArray("[\"rules\", \"sponsor\", \"contest\"]"));
    }

    /** Each page view's last load finishes, as a web view reports it. */
    private static void finishPageLoads(Activity screen) {
        // Both page views are visited, and only those whose shadow holds a WebViewClient get
        // onPageFinished, with the URL last loaded into that view. A view never given a client is
        // skipped.
        for (int id : new int[]{R.id.mobile_page_webview_1, R.id.mobile_page_webview_2}) {
            WebView page = screen.findViewById(id);
            ShadowWebView shadow = shadowOf(page);
            if (shadow.getWebViewClient() != null) shadow.getWebViewClient().onPageFinished(page, shadow.getLastLoadedUrl());
        }
    }

    /** The name of the page whose view is shown. */
    private static String shownPage(Activity screen) {
        for (int id : new int[]{R.id.mobile_page_webview_1, R.id.mobile_page_webview_2}) {
            WebView page = screen.findViewById(id);
            // The first shown view wins. The page name is what follows the last slash of its last
            // loaded URL, so a URL ending in /rules gives rules. Returns null when neither view is
            // shown.
            if (page.isShown()) return shadowOf(page).getLastLoadedUrl().replaceAll(".*/", "");
        }
        return null;
    }
}
