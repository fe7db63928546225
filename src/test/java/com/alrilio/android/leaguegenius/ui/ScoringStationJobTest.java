package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.ui.scoring_stations.EnterScoresScoringStationsActivityV2;
import com.alrilio.android.leaguegenius.ui.scoring_stations.FoursomeListScoringStationsActivity;
import com.alrilio.android.leaguegenius.ui.scoring_stations.ScoringStationsDescriptionActivity;

import org.junit.Test;

import java.util.Map;

import standin.StandInServer;

/** A scoring station's code: its holes, the round's foursomes, and a player's verified hole scores sent to the server. */
public class ScoringStationJobTest extends LeagueJobTest {

    @Test
    public void stationSendsVerifiedScoresOfItsHoles() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("ggid_only", true);
        LoginActivityNew login = open(LoginActivityNew.class, intent);
        ((EditText) login.findViewById(R.id.login_edit_ggid)).setText("SST602");
        login.findViewById(R.id.login_btn_login).performClick();
        settle();
        follow(GgidActivity.class);

        ScoringStationsDescriptionActivity station = follow(ScoringStationsDescriptionActivity.class);
        assertTrue(texts(station.getWindow().getDecorView()).contains("Holes 1 - 9"));
        station.findViewById(R.id.ss_continue_btn).performClick();
        FoursomeListScoringStationsActivity foursomes = follow(FoursomeListScoringStationsActivity.class);
        clickItem((ListView) foursomes.findViewById(android.R.id.list), "Carter / Rivera");

        EnterScoresScoringStationsActivityV2 entry = follow(EnterScoresScoringStationsActivityV2.class);
        assertEquals(9, fields(entry.getWindow().getDecorView()).size());
        shadowOf(entry).setCurrentFocus(fields(entry.getWindow().getDecorView()).get(3));
        entry.findViewById(R.id.btn_5).performClick();
        entry.findViewById(R.id.btn_verify_scores).performClick();
        entry.findViewById(R.id.btn_send_scores).performClick();
        settle();

        // unchanged holes go as -1; the station's answers are kept by player
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) StandInServer.store().seed.get("league")).get("station_scores")).values().iterator().next();
        assertEquals("-1,-1,-1,5,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1", sent.get("801"));
    }
}
