/*
 * Checks that a manager's tee sheet toggle reaches the server: the dashboard's Round settings row
 * opens RoundSettingsActivity, its teesheet-released item opens EditRoundSettingsActivity, and
 * clicking Round 2 there changes that round's flag. The check reads the second round of the first
 * seeded league, whose flag must end false.
 */
package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import standin.StandInServer;

/** A manager's round settings: releasing a round's tee sheet from the dashboard reaches the server. */
public class RoundSettingsJobTest extends LeagueJobTest {

    @Test
    public void managerTogglesTeeSheetOfRound() throws Exception {
        DashboardActivity dashboard = openDashboard();
        clickItem((ViewGroup) dashboard.findViewById(R.id.other_content), "Round settings");
        RoundSettingsActivity settings = follow(RoundSettingsActivity.class);
        clickItem((ListView) settings.findViewById(android.R.id.list), settings.getString(R.string.round_settings_teesheet_released_title));

        EditRoundSettingsActivity rounds = follow(EditRoundSettingsActivity.class);
        clickItem((ListView) rounds.findViewById(android.R.id.list), "Round 2");
        // Settling lets the toggle's request finish before the seed is read.
        settle();

        Map<?, ?> league = (Map<?, ?>) ((List<?>) ((Map<?, ?>) StandInServer.store().seed.get("league")).get("leagues")).get(0);
        Map<?, ?> round2 = (Map<?, ?>) ((List<?>) league.get("rounds")).get(1);
        assertEquals(false, round2.get("teesheet_released"));
    }
}
