/*
 * Exercises the station codes entered on the GGID-only login: a scoring station code, a match-play
 * code and a verification code each lead through GgidActivity to a station description, then to a
 * foursome list and an entry screen. Entry screens take keypad scores into the focused field, a
 * verify step shows them for checking, and send writes them to the StandInServer seed. Scoring and
 * verification sends land in station_scores as one comma-joined row of 18 holes per player, with
 * -1 for holes not sent, while match-play sends land in round_scores.
 */
package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.ui.score_verification.EnterVerificationScoresActivity;
import com.alrilio.android.leaguegenius.ui.score_verification.FoursomeListScoringVerificationActivity;
import com.alrilio.android.leaguegenius.ui.score_verification.VerificationScreen;
import com.alrilio.android.leaguegenius.ui.scoring_stations.EnterScoresMatchPlayActivity;
import com.alrilio.android.leaguegenius.ui.scoring_stations.EnterScoresScoringStationsActivityV2;
import com.alrilio.android.leaguegenius.ui.scoring_stations.FoursomeListScoringStationsActivity;
import com.alrilio.android.leaguegenius.ui.scoring_stations.ScoringStationsDescriptionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import standin.StandInServer;

/** Scoring, match-play and verification stations' codes: their holes, the round's foursomes, hole scores sent to the server. */
public class ScoringStationJobTest extends LeagueJobTest {

    /** Logs in with a station's code as the main app's GGID entry does; the station's description opens. */
    private static ScoringStationsDescriptionActivity station(String code) throws Exception {
        Intent intent = new Intent();
        intent.putExtra("ggid_only", true);
        LoginActivityNew login = open(LoginActivityNew.class, intent);
        // tap returns the field it tapped, so the code is typed straight into it.
        tap((EditText) login.findViewById(R.id.login_edit_ggid)).setText(code);
        tap(login.findViewById(R.id.login_btn_login));
        settle();
        // After login GgidActivity starts first and the station description second, and they are
        // taken in that order.
        follow(GgidActivity.class);
        return follow(ScoringStationsDescriptionActivity.class);
    }

    /**
     * Reads the first entry of station_scores whatever its key, so each test is expected to send
     * for a single station. String.valueOf turns a missing player into the text null instead of
     * throwing.
     */
    private static String sentFor(String playerId) {
        Map<?, ?> stations = (Map<?, ?>) ((Map<?, ?>) StandInServer.store().seed.get("league")).get("station_scores");
        return String.valueOf(((Map<?, ?>) stations.values().iterator().next()).get(playerId));
    }

    @Test
    public void stationSendsVerifiedScoresOfItsHoles() throws Exception {
        ScoringStationsDescriptionActivity station = station("SST602");
        // The SST602 description shows the range Holes 1 - 9, which is why nine fields are
        // expected on its entry screen.
        assertTrue(texts(station.getWindow().getDecorView()).contains("Holes 1 - 9"));
        tap(station.findViewById(R.id.ss_continue_btn));
        FoursomeListScoringStationsActivity foursomes = follow(FoursomeListScoringStationsActivity.class);
        clickItem((ListView) foursomes.findViewById(android.R.id.list), "Carter / Rivera");

        EnterScoresScoringStationsActivityV2 entry = follow(EnterScoresScoringStationsActivityV2.class);
        List<EditText> holes = fields(entry.getWindow().getDecorView());
        assertEquals(9, holes.size());
        // 4 on every hole (over the saved 5, 4, 3 of holes 1 to 3), then C takes hole 4's back and a 5 replaces it
        for (EditText hole : holes) {
            shadowOf(entry).setCurrentFocus(tap(hole));
            tap(entry.findViewById(R.id.btn_4));
        }
        shadowOf(entry).setCurrentFocus(tap(holes.get(3)));
        tap(entry.findViewById(R.id.btn_c));
        tap(entry.findViewById(R.id.btn_5));
        // Verify comes before send: the send button on the same entry screen is tapped only after
        // the verify step has run.
        tap(entry.findViewById(R.id.btn_verify_scores));
        settle();
        // The send request completes only after this settle, so the seed is read afterwards.
        tap(entry.findViewById(R.id.btn_send_scores));
        settle();

        // unchanged holes (hole 2 keeps its 4) and holes outside the station go as -1
        assertEquals("4,-1,4,5,4,4,4,4,4,-1,-1,-1,-1,-1,-1,-1,-1,-1", sentFor("801"));
    }

    @Test
    public void backOnTheVerifyPanelGivesTheScoresBackToEdit() throws Exception {
        tap(station("SST602").findViewById(R.id.ss_continue_btn));
        clickItem((ListView) follow(FoursomeListScoringStationsActivity.class).findViewById(android.R.id.list), "Carter / Rivera");
        EnterScoresScoringStationsActivityV2 entry = follow(EnterScoresScoringStationsActivityV2.class);
        shadowOf(entry).setCurrentFocus(tap(fields(entry.getWindow().getDecorView()).get(3)));
        tap(entry.findViewById(R.id.btn_6));
        tap(entry.findViewById(R.id.btn_verify_scores));
        // Going back while the verify panel is up leads to an entry screen again; its fourth field
        // must be editable and must still hold the 6 typed before verifying.
        entry.onBackPressed();

        List<EditText> holes = fields(follow(EnterScoresScoringStationsActivityV2.class).getWindow().getDecorView());
        assertTrue(holes.get(3).isEnabled());
        assertEquals("6", holes.get(3).getText().toString());
    }

    @Test
    public void matchPlayStationSendsHoleScoresAndShowsMatchStatus() throws Exception {
        tap(station("MPS602").findViewById(R.id.ss_continue_btn));
        clickItem((ListView) follow(FoursomeListScoringStationsActivity.class).findViewById(android.R.id.list), "Carter / Rivera");

        EnterScoresMatchPlayActivity entry = follow(EnterScoresMatchPlayActivity.class);
        // The entry opens on Hole 4, the hole after those already scored, and before anything is
        // entered the leaderboard shows the match at 1 UP.
        assertTrue(texts(entry.getWindow().getDecorView()).contains("Hole 4"));
        List<EditText> fields = fields(entry.getWindow().getDecorView());
        assertTrue(texts(entry.findViewById(R.id.rotating_leaderboard)).contains("1 UP"));
        // the Hawks win hole 4, which leaves the match all square
        int[] keys = {R.id.btn_6, R.id.btn_5, R.id.btn_4, R.id.btn_3};
        // The fields follow the foursome's order, so the four players get 6, 5, 4 and 3, and the
        // fourth player's 3 is checked on the server below.
        for (int i = 0; i < 4; i++) {
            shadowOf(entry).setCurrentFocus(tap(fields.get(i)));
            tap(entry.findViewById(keys[i]));
        }
        tap(entry.findViewById(R.id.btn_verify_scores));
        settle();
        tap(entry.findViewById(R.id.btn_send_scores));
        settle();

        Map<?, ?> round = (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) StandInServer.store().seed.get("league")).get("round_scores")).get("602");
        // Index 3 of player 804's list is hole 4, which must hold the 3 from the last key.
        assertEquals(3, ((Number) ((List<?>) round.get("804")).get(3)).intValue());
        // The leaderboard is read on the entry screen that starts after the send, and it must read
        // AS with no UP left.
        String status = texts(follow(EnterScoresMatchPlayActivity.class).findViewById(R.id.rotating_leaderboard));
        assertTrue(status, status.contains("AS") && !status.contains("UP"));
    }

    /**
     * The seed is read as raw maps, so changing one player's list needs an unchecked cast.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void verificationTotalCountsAStoredPickupAsOneStroke() throws Exception {
        // the server holds the player's 5, X (code -2) and 3 on holes 1 to 3
        Map<?, ?> round = (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) StandInServer.store().seed.get("league")).get("round_scores")).get("602");
        ((List<Object>) round.get("801")).set(1, -2L);
        // The seed is changed before the station opens, so the entry screen loads the stored -2 on
        // hole 2.
        tap(station("VER602").findViewById(R.id.ss_continue_btn));
        clickItem((ListView) follow(FoursomeListScoringVerificationActivity.class).findViewById(android.R.id.list), "Carter / Rivera");

        EnterVerificationScoresActivity entry = follow(EnterVerificationScoresActivity.class);
        // Only hole 1 is typed again, as 5; hole 2 keeps its stored pickup and hole 3 its 3.
        shadowOf(entry).setCurrentFocus(tap(fields(entry.findViewById(R.id.verify_linear_layout)).get(0)));
        tap(entry.findViewById(R.id.btn_5));
        tap(entry.findViewById(R.id.btn_verify_scores));

        // 5 on hole 1, 1 for the pickup and 3 on hole 3 give 5 + 1 + 3 = 9, the total expected
        // before the bar.
        String total = texts(follow(VerificationScreen.class).findViewById(R.id.total_score));
        assertTrue(total, total.startsWith("Total Score: 9 |"));
    }

    @Test
    public void verificationStationSendsCheckedScoresAndGoesOnToNextPlayer() throws Exception {
        tap(station("VER602").findViewById(R.id.ss_continue_btn));
        FoursomeListScoringVerificationActivity foursomes = follow(FoursomeListScoringVerificationActivity.class);
        // No player starts verified, so the list reads 0 of 4 verified.
        assertTrue(texts(foursomes.findViewById(android.R.id.list)).contains("0 of 4 verified"));
        clickItem((ListView) foursomes.findViewById(android.R.id.list), "Carter / Rivera");

        EnterVerificationScoresActivity entry = follow(EnterVerificationScoresActivity.class);
        shadowOf(entry).setCurrentFocus(tap(fields(entry.findViewById(R.id.verify_linear_layout)).get(0)));
        tap(entry.findViewById(R.id.btn_5));
        tap(entry.findViewById(R.id.btn_verify_scores));
        // Send is tapped on the VerificationScreen that the verify step opened.
        tap(follow(VerificationScreen.class).findViewById(R.id.btn_send_scores));
        settle();

        // Only hole 1 was entered, so the row is 5 followed by seventeen -1s; the stored scores of
        // holes 2 and 3 are not sent again.
        assertEquals("5,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1", sentFor("801"));
        // After the send the app starts the verification entry again for the next player, with
        // can_edit passed as the string "true", not as a boolean.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnterVerificationScoresActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", next.getStringExtra("can_edit"));
    }
}
