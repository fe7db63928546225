/*
 * Drives the My Subscription views for three golfer states, each made by editing the store: not
 * subscribed, subscribed through subscriber(), and on the free trial started by
 * toggleGpsFreeTrial. The enhancedGPS deep link leads to the upgrade offer for a non-subscriber
 * and to the Enhanced GPS screen for a subscriber, whose My Subscription page lists the
 * subscription's rows. From More, the status sheet is a dialog fragment tagged enhanced_tutorial.
 * Its upgrade button swaps it for the features offer under the same tag. The After hook clears
 * GhinActivity.subscription so it does not carry over between tests.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.network.GlxMethods;
import com.lanrivel.ui.glx.GhinGlxEnhancedGpsActivity;
import com.lanrivel.ui.glx.GhinGlxMySubscriptionActivity;
import com.lanrivel.ui.glx.GhinGlxUpgradeToEnhancedGpsActivity;
import com.lanrivel.utils.DeeplinkHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** My Subscription: the Enhanced GPS screen's page (subscribers only) and More's status sheet; upgrades stay unpaid. */
public class GhinGlxMySubscriptionActivityTest extends GolferScreenJobTest {

    @After
    public void noSubscriptionLeftForLaterTests() {
        GhinActivity.subscription = null;
    }

    /** A subscriber since 2026-01-01 until 2027-01-01, auto-renewal off: set here, the stand-in grants none. */
    private void subscriber() {
        // The dates are ISO instants; the screens show them reformatted as month, day and year.
        String start = "2026-01-01T10:00:00.000Z", end = "2027-01-01T10:00:00.000Z";
        // The entry has no auto-renewal field, which the status sheet shows as Off.
        server.store().golfer("1234567").put("gps_subscriptions", List.of(Map.of("active", true, "subscription_type", "annual",
                "initial_subscription_date", start, "current_subscription_start_date", start, "current_subscription_end_date", end)));
    }

    @Test
    public void enhancedGpsLinkShowsMySubscriptionOnlyToASubscriber() throws Exception {
        // loggedIn returns the session intent used to open each later screen, and leaves the home
        // page in lastHome.
        Intent session = GhinScreens.loggedIn();
        GhinActivity home = (GhinActivity) GhinScreens.lastHome;
        DeeplinkHelper.Companion.redirectActiveGolfer(home, "enhancedGPS");
        settle();
        // Before subscriber() runs, the link leads to the upgrade offer instead of the Enhanced
        // GPS screen.
        started(GhinGlxUpgradeToEnhancedGpsActivity.class); // unpaid: the upgrade offer instead

        subscriber();
        // The same link, once the store holds an active subscription, opens the Enhanced GPS
        // screen.
        DeeplinkHelper.Companion.redirectActiveGolfer(home, "enhancedGPS");
        settle();
        GhinGlxEnhancedGpsActivity gps = GhinScreens.open(GhinGlxEnhancedGpsActivity.class, session, started(GhinGlxEnhancedGpsActivity.class));
        click(gps.findViewById(R.id.content), "My Subscription");
        GhinGlxMySubscriptionActivity mine = GhinScreens.open(GhinGlxMySubscriptionActivity.class, session, started(GhinGlxMySubscriptionActivity.class));

        assertTrue(texts(mine.getWindow().getDecorView()).contains("|My Subscription|"));
        ListView list = mine.findViewById(R.id.list_view); // its rows as it scrolls them in
        StringBuilder rows = new StringBuilder();
        // getView builds every row from the adapter, so rows off screen are read as well; texts
        // ends each text with a bar, as the expected string shows.
        for (int i = 0; i < list.getCount(); i++) rows.append(texts(list.getAdapter().getView(i, null, list)));
        // The subscription type appears as stored, while the renewal type is shown capitalised.
        assertEquals("Subscription Type|annual|Initial Subscription Date|01/01/2026|Current Subscription Renewal Type|Annual|"
                + "Current Subscription Start Date|01/01/2026|Current Subscription End Date|01/01/2027|", rows.toString());
        tap(mine.findViewById(R.id.information));
        // The information button starts a view intent for the store's subscription page.
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(mine).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreMySubscriptionShowsItsDatesAndPlaysWithGps() throws Exception {
        Intent session = GhinScreens.loggedIn();
        subscriber();
        GhinMoreActivity more = GhinScreens.open(GhinMoreActivity.class, session, null);
        click(more.findViewById(R.id.content), "Enhanced GPS");
        settle();
        click(more.findViewById(R.id.content), "My Subscription");
        settle();
        // The status sheet is the dialog of the fragment tagged enhanced_tutorial.
        Dialog status = ((GhinGpsStatusDialog) more.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial")).getDialog();
        String shown = texts(status.getWindow().getDecorView());
        // The sheet must show the active status, both dates and auto-renewal Off.
        assertTrue(shown, shown.contains(more.getString(R.string.gps_active_status)) && shown.contains("|01/01/2026|")
                && shown.contains("|01/01/2027|") && shown.contains("Off|"));
        assertEquals(View.GONE, status.findViewById(R.id.upgrade_button).getVisibility()); // nothing to upgrade

        tap(status.findViewById(R.id.play_with_gps_button));
        settle();
        Intent play = started(GhinSelectCourseActivity.class);
        // Play with GPS opens the course picker set to play a round with GPS.
        assertTrue(play.getStringExtra("target_activity").equals("play") && play.getBooleanExtra("glx", false));
    }

    @Test
    public void moreMyTrialUpgradeEndsAtTheRefusedPurchase() throws Exception {
        Intent session = GhinScreens.loggedIn();
        server.store().golfer("1234567").put("gps_trial_eligible", true);
        call(cb -> GlxMethods.toggleGpsFreeTrial("1234567", cb)); // the golfer took the one-round trial
        GhinMoreActivity more = GhinScreens.open(GhinMoreActivity.class, session, null);
        click(more.findViewById(R.id.content), "Enhanced GPS");
        settle();
        click(more.findViewById(R.id.content), "My Trial");
        settle();
        Dialog status = ((GhinGpsStatusDialog) more.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial")).getDialog();
        // For a golfer on the trial, the sheet shows the in-progress status.
        assertTrue(texts(status.getWindow().getDecorView()), texts(status.getWindow().getDecorView()).contains(more.getString(R.string.gps_in_progress_status)));

        tap(status.findViewById(R.id.upgrade_button));
        settle();
        // Upgrade replaces the status sheet with the features offer under the same tag, so the
        // fragment is looked up again.
        Dialog offer = ((GhinEnhancedGpsFeaturesDialog) more.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial")).getDialog();
        tap(offer.findViewById(R.id.ugrade_button));
        settle();
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        // The refused purchase shows as an error toast, and no subscription reaches the store.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertNull(server.store().golfer("1234567").get("gps_subscriptions"));
    }
}
