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

        settings.findViewById(R.id.row_privacy).performClick();
        started(GhinPrivacySettingsActivity.class);
        settings.findViewById(R.id.row_notification).performClick();
        started(GhinNotificationSettings.class);
        settings.findViewById(R.id.row_biometric).performClick();
        started(GhinBiometricSettingsActivity.class);
    }
}
