/*
 * Opens More through GhinMoreActivityTest.openMore, follows its Settings row into Settings, then
 * taps each row and checks by class that the privacy, notification and biometric screens were
 * started, without opening them.
 */
package com.lanrivel.ui;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/** More's Settings row (More opened from the home page's footer) opens Settings, whose rows open the privacy, notification and biometric settings. */
public class GhinSettingsActivityTest extends GolferScreenJobTest {

    @Test
    public void settingsFromMoreOpenEachSettingsScreen() throws Exception {
        GhinMoreActivity more = GhinMoreActivityTest.openMore();
        click(more.findViewById(R.id.content), "Settings");
        GhinSettingsActivity settings = follow(GhinSettingsActivity.class);

        tap(settings.findViewById(R.id.row_privacy));
        // Each started call drains the queue of started screens, so each check only sees what the
        // row just tapped started.
        started(GhinPrivacySettingsActivity.class);
        tap(settings.findViewById(R.id.row_notification));
        started(GhinNotificationSettings.class);
        tap(settings.findViewById(R.id.row_biometric));
        started(GhinBiometricSettingsActivity.class);
    }
}
