/*
 * Tests the league content provider's URI routing through the Robolectric content resolver against
 * a small data set that seed inserts before each test. The set is league 7 with round 70, and a
 * round 80 belonging to league 8, which has no league row. Round 70 has foursome 700, on tee 9,
 * and foursome 701, with no tee, and each foursome holds one player. The column helper flattens
 * one projected column into a comma-joined string, so each assertion compares one string. The
 * tests cover nested parent/child URIs, the scorecard and leaderboard joins, a
 * RoundSettingsHandler batch, and refusal of unmatched URIs.
 */
package com.alrilio.android.leaguegenius.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.alrilio.android.leaguegenius.client.RoundSettingsHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The provider's URIs select the rows and joins the league screens read. */
@RunWith(RobolectricTestRunner.class)
public class GeniusProviderTest {
    private ContentResolver resolver;

    @Before
    public void seed() throws Exception {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        insert(GeniusModel.League.CONTENT_URI, "league_id", 7L, "league_name", "Tuesday");
        insert(GeniusModel.Round.CONTENT_URI, "round_id", 70L, "round_league_id", 7L, "round_name", "Week 1");
        insert(GeniusModel.Round.CONTENT_URI, "round_id", 80L, "round_league_id", 8L, "round_name", "Other");
        insert(GeniusModel.Foursome.CONTENT_URI, "foursome_id", 700L, "foursome_round_id", 70L, "foursome_tee_id", 9L);
        insert(GeniusModel.Foursome.CONTENT_URI, "foursome_id", 701L, "foursome_round_id", 70L);
        insert(GeniusModel.Tee.CONTENT_URI, "tee_id", 9L, "tee_pars", "4,3,5");
        insert(GeniusModel.Player.CONTENT_URI, "player_id", 1L, "player_foursome_id", 700L, "player_name", "Ann", "scores", "4,3,-1");
        insert(GeniusModel.Player.CONTENT_URI, "player_id", 2L, "player_foursome_id", 701L, "player_name", "Bob", "scores", "5,-1,-1");
    }

    /**
     * Takes alternating column names and values. Long values are put as longs and anything else is
     * cast to String, so a value of another type throws ClassCastException, and an odd-length list
     * throws on pairs[i + 1].
     */
    private void insert(Uri uri, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Long) values.put((String) pairs[i], (Long) pairs[i + 1]);
            else values.put((String) pairs[i], (String) pairs[i + 1]);
        }
        resolver.insert(uri, values);
    }

    private String column(Uri uri, String column, String sort) {
        // Only the one column is projected, and sort goes straight in as the sort order, with null
        // leaving the provider's own order. A SQL NULL comes back from getString as null, which
        // StringBuilder appends as the text null; that is how a foursome without a tee shows up.
        Cursor c = resolver.query(uri, new String[] { column }, null, null, sort);
        StringBuilder out = new StringBuilder();
        while (c.moveToNext()) out.append(out.length() > 0 ? "," : "").append(c.getString(0));
        c.close();
        return out.toString();
    }

    @Test
    public void nestedUrisSelectTheirParentsRows() {
        // Round 80 belongs to league 8, so league 7's rounds URI must return only 70.
        assertEquals("70", column(GeniusModel.League.buildLeagueRoundsUri(7), "round_id", null));
        // The two players sit in different foursomes of round 70, so the players URI has to reach
        // through every foursome of the round. Sorting by name fixes the order.
        assertEquals("Ann,Bob", column(GeniusModel.Round.buildRoundPlayersUri(70), "player_name", "player_name"));
        // Only foursome 700 names a tee, so the round's tees come to just 9.
        assertEquals("9", column(GeniusModel.Round.buildRoundTeesUri(70), "tee_id", null));
        // edit/<n> is the foursome of the round
        assertEquals("Bob", column(GeniusModel.Round.buildRoundEditScorecardUri(70, 701), "player_name", null));
    }

    @Test
    public void scorecardJoinKeepsFoursomesWithoutTeeAndLeaderboardNeedsLeague() {
        // Ann's foursome has tee 9, Bob's none
        assertEquals("4,3,5,null", column(GeniusModel.Round.buildRoundScorecardsUri(70), "tee_pars", "player_name"));
        // Round 70's leaderboard lists both players because league 7 exists.
        assertEquals("Ann,Bob", column(GeniusModel.Round.buildRoundLeaderboardUri(70), "player_name", "player_name"));
        // Round 80 belongs to league 8, which has no row. A foursome and player added under it
        // must still leave round 80's leaderboard empty, which shows that the leaderboard join
        // requires the league.
        insert(GeniusModel.Foursome.CONTENT_URI, "foursome_id", 800L, "foursome_round_id", 80L);
        insert(GeniusModel.Player.CONTENT_URI, "player_id", 3L, "player_foursome_id", 800L, "player_name", "Cy");
        assertEquals("", column(GeniusModel.Round.buildRoundLeaderboardUri(80), "player_name", null));
        // The scorecards URI is typed as a directory of players, in line with its rows carrying
        // player ids.
        assertEquals("vnd.android.cursor.dir/vnd.golfleaguegenius.player",
                resolver.getType(GeniusModel.Round.buildRoundScorecardsUri(70)));
    }

    @Test
    public void scorecardRowsCarryTheirPlayersId() {
        // not the tee's, which Bob's foursome lacks
        assertEquals("1,2", column(GeniusModel.Round.buildRoundScorecardsUri(70), "_id", "player_name"));
    }

    @Test
    public void roundSettingsUpdateReachesItsColumn() throws Exception {
        // Builds the operations for league 7, round 70 with PARAM_LAUNCH_SHOWS set to true.
        // Applying them as one batch under the provider's authority must leave round 70's
        // launch_shows column reading 1.
        ArrayList<ContentProviderOperation> ops =
                new RoundSettingsHandler(7, 70, RoundSettingsHandler.PARAM_LAUNCH_SHOWS, true).buildContentProviderOperations();
        resolver.applyBatch(GeniusProvider.CONTENT_AUTHORITY, ops);
        assertEquals("1", column(ContentUris.withAppendedId(GeniusModel.Round.CONTENT_URI, 70), "launch_shows", null));
    }

    @Test
    public void unknownUrisAreRefused() {
        try {
            // A path the provider does not match must throw UnsupportedOperationException instead
            // of returning a cursor; reaching fail() means nothing was thrown.
            resolver.query(GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("nothing").build(), null, null, null, null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // The nested players URI can be queried but not inserted into, and the message must
            // carry the path round/70/player so the refused route can be told from others.
            resolver.insert(GeniusModel.Round.buildRoundPlayersUri(70), new ContentValues());
            fail();
        } catch (UnsupportedOperationException expected) {
            assertTrue(expected.getMessage().contains("round/70/player"));
        }
    }
}
