/*
 * Tests score posting, score lists, statistics and draft scores, starting logged in via
 * StandInCalls. Each test posts or saves through ScoreMethods and reads the result back through
 * the listing calls, so it checks what the server kept, not just the reply. Deletes are followed
 * by a fresh listing, to prove the item is gone. The request bodies are JSONObjects built the same
 * way the posting screens build them.
 */
package com.lanrivel.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrivel.model.DraftScore;
import com.lanrivel.model.Score;
import com.lanrivel.model.ScoreHoleDetail;
import com.lanrivel.model.StatisticsModel;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Scores: posting a total score, the score lists, statistics and draft scores. */
public class ScoreMethodsJobTest extends StandInCalls {

    /** The body GhinPostTotalScoresActivity.postScores builds for an 18-hole total on a listed tee. */
    private static JSONObject totalScore(String adjustedGrossScore) throws Exception {
        // Only the adjusted gross score varies, so the same body serves a valid post and an
        // out-of-range one.
        return new JSONObject().put("isManual", false).put("course_name", "Championship").put("golfer_id", "1234567")
                .put("gender", "M").put("course_id", "11001").put("played_at", "2026-05-01").put("number_of_holes", "18")
                .put("score_type", "H").put("tee_set_side", "All18").put("tee_set_id", "21001")
                .put("adjusted_gross_score", adjustedGrossScore);
    }

    /**
     * Fetches the recent scores afresh on every call, so it reflects a delete made just before.
     */
    private static boolean listed(String scoreId) {
        ScoresResult recent = success(c -> ScoreMethods.getMostRecentScoresNew("1234567", c));
        return recent.getScoresList().stream().anyMatch(s -> s.getId().equals(scoreId));
    }

    @Test
    public void postedScoreIsListedUntilDeleted() throws Exception {
        JSONObject body = totalScore("85");
        Score posted = success(c -> ScoreMethods.postAdjustedGrossScore(body, c));

        assertEquals(85, posted.getScoreValue());
        // A valid total score comes back already validated.
        assertEquals("Validated", posted.getStatus());
        assertTrue(listed(posted.getId()));
        assertEquals(true, success(c -> ScoreMethods.deleteScore(posted.getId(), c)));
        assertFalse(listed(posted.getId()));

        JSONObject impossible = totalScore("250");
        // A total of 250 is refused, and the message states the upper limit of 144.
        assertTrue(failure(c -> ScoreMethods.postAdjustedGrossScore(impossible, c)).contains("at most 144"));
    }

    /** A hole-by-hole post (GhinPostScoreHbhActivity's body) comes back with each hole, capped at net double bogey. */
    @Test
    public void holeByHoleScoreComesBackPerHole() throws Exception {
        JSONArray holes = new JSONArray();
        for (int hole = 1; hole <= 18; hole++) {
            // Hole 3 gets 12 strokes to trigger the per-hole cap; the other seventeen holes are 5
            // each.
            holes.put(new JSONObject().put("hole_number", hole).put("raw_score", hole == 3 ? "12" : "5"));
        }
        JSONObject body = new JSONObject().put("is_manual", "false").put("golfer_id", "1234567").put("gender", "M")
                .put("course_id", "11001").put("played_at", "2026-05-03").put("tee_set_id", "21001").put("with_gps", false)
                .put("score_type", "H").put("number_of_holes", "18").put("tee_set_side", "All18").put("hole_details", holes);
        Score posted = success(c -> ScoreMethods.postScoreHBH(body, c));

        assertEquals(18, posted.getScoreHoleDetails().size());
        ScoreHoleDetail third = posted.getScoreHoleDetails().get(2);
        assertEquals(12, third.getRawScore());
        // The capped value must be below the raw 12.
        assertTrue(third.getAdjustedGrossScore() < 12);
        // The score value is 85 for the other seventeen holes plus the capped third; a cap of 7,
        // for example, would give 92.
        assertEquals(17 * 5 + third.getAdjustedGrossScore(), posted.getScoreValue());
    }

    /** Statistics rest on the rounds with hole scores; the advanced part on those with putts or greens. */
    @Test
    public void statisticsCountTheirRounds() {
        StatisticsModel stats = success(c -> ScoreMethods.getStats("1234567", "recent_and_revision_scores", c));

        assertEquals("Based on 5 rounds", stats.getNoOfRoundsWithStats());
        assertEquals("Based on 2 rounds", stats.getNoOfRoundsWithAdvStats());
        // These are percentage shares of holes, so they should sum to about 100; the tolerance of
        // 2 allows for each share being rounded.
        int shares = stats.getBirdiesOrBetterInt() + stats.getParsInt() + stats.getBogeysInt()
                + stats.getDoubleBogeysInt() + stats.getTripleBogeysInt();
        assertTrue(String.valueOf(shares), Math.abs(shares - 100) <= 2);
    }

    /** A draft saved mid-round comes back hole by hole (unplayed holes as 0) until it is deleted. */
    @Test
    public void draftScoreIsSavedListedAndDeleted() {
        TreeMap<Integer, Integer> holes = new TreeMap<>();
        // Holes 1 to 3 are played with 5 each, and holes 4 to 18 are stored as 0; the map keeps
        // them in hole order.
        for (int hole = 1; hole <= 18; hole++) holes.put(hole, hole <= 3 ? 5 : 0);
        DraftScore draft = new DraftScore("", "1234567", "1234567", "M", "", "11001", "2026-05-02", "18", "21001",
                "All18", "H", holes, "", "", "", 0, 0, 0, "", "");
        assertEquals(true, success(c -> ScoreMethods.saveDraftScore(draft, false, c)));

        List<DraftScore> drafts = success(c -> ScoreMethods.getDraftScores("1234567", c));
        assertEquals(1, drafts.size());
        // Reloads the draft by the id the list reports, so the hole details come back from the
        // server.
        DraftScore saved = success(c -> ScoreMethods.getDraftScore(drafts.get(0).getId(), c));
        // Map equality compares keys and values, so every hole, the unplayed zeros included, must
        // round-trip.
        assertEquals(holes, saved.getHoleDetails());
        assertEquals("H|21001|All18", saved.getScoreType() + "|" + saved.getTeeSetId() + "|" + saved.getTeeSetSide());

        assertEquals(true, success(c -> ScoreMethods.deleteDraftScore(saved.getId(), c)));
        // After the delete, the golfer has no drafts left.
        assertEquals(0, ((List<?>) success(c -> ScoreMethods.getDraftScores("1234567", c))).size());
    }
}
