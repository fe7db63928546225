/*
 * Seeds two pending score edits for foursome 701 in the local provider, logs in, runs
 * sendUndeliveredScores, and then checks both the server's stored round and the local request
 * statuses.
 */
package com.alrilio.android.leaguegenius.client;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import standin.StandInRule;

/** Scores saved on the course wait as requests (status 1) until the server takes them (status 2), in hole order. */
@RunWith(RobolectricTestRunner.class)
public class UndeliveredScoresTest {

    @Rule
    public StandInRule server = new StandInRule();

    /**
     * Inserts one pending request (status 1) for foursome 701, holding comma-separated player ids
     * with the matching scores for one hole.
     */
    private static void pending(int hole, String players, String scores) {
        ContentValues values = new ContentValues();
        values.put("foursome_id", 701);
        values.put("hole_number", hole);
        values.put("player_ids", players);
        values.put("scores", scores);
        values.put("status", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(GeniusModel.EditScoreRequest.CONTENT_URI, values);
    }

    @Test(timeout = 60000) // a refused request once made the sender retry it without end
    public void acceptedScoresAreMarkedSentAndARefusedOneStaysPending() {
        Application app = RuntimeEnvironment.getApplication();
        GeniusApi api = new GeniusApi(app, GeniusService.getHttpClient(app), app.getContentResolver());
        api.loginUser(app, "alex.carter@example.org", "Fairway#2024", "");
        pending(5, "801,805", "4,4");            // 805 plays in another foursome: refused
        // Hole 4 is inserted after hole 5, so insertion order is not hole order.
        pending(4, "801,802,803,804", "5,4,6,7");

        api.sendUndeliveredScores();

        // Walks the server's store through league, round_scores, round 602 and player 801. That
        // list is zero-based by hole, so index 3 is hole 4 and holds the first score of "5,4,6,7".
        Map<?, ?> round = (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) server.store().seed.get("league")).get("round_scores")).get("602");
        assertEquals(5, ((Number) ((List<?>) round.get("801")).get(3)).intValue());
        Cursor c = app.getContentResolver().query(GeniusModel.EditScoreRequest.CONTENT_URI, new String[]{"hole_number", "status"}, null, null, "hole_number");
        StringBuilder statuses = new StringBuilder();
        while (c.moveToNext()) statuses.append(c.getInt(0)).append(':').append(c.getInt(1)).append(' ');
        c.close();
        // Rows are sorted by hole: hole 4 was accepted (status 2), and hole 5 was refused and is
        // still pending (status 1). Each pair ends with a space.
        assertEquals("4:2 5:1 ", statuses.toString());
    }
}
