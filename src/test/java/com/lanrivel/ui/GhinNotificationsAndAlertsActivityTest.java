/*
 * Opens Notifications and Alerts for a signed-in golfer and checks two notification texts in its
 * list. It then taps the header button, which starts the home page and finishes this screen.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertTrue;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/** Notifications and Alerts lists its notifications; its header button goes back to the home page. */
public class GhinNotificationsAndAlertsActivityTest extends GolferScreenJobTest {

    @Test
    public void listsTheNotificationsAndReturnsHome() throws Exception {
        signIn();
        GhinNotificationsAndAlertsActivity alerts = open(GhinNotificationsAndAlertsActivity.class,
                ghinIntent(GhinNotificationsAndAlertsActivity.class));
        String shown = texts(alerts.findViewById(R.id.recycler_view));
        assertTrue(shown, shown.contains("A score has been posted on your behalf.") && shown.contains("Your handicap has been revised."));

        tap(alerts.findViewById(R.id.clear_all));
        // The home page is started by an intent and this screen finishes as well.
        started(GhinHomePageRedesignActivity.class);
        assertTrue(alerts.isFinishing());
    }
}
