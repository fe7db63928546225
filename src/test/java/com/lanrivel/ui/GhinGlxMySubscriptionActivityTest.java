package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.Subscription;
import com.lanrivel.network.GlxMethods;
import com.lanrivel.ui.glx.GhinGlxEnhancedGpsActivity;
import com.lanrivel.ui.glx.GhinGlxMySubscriptionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** My Subscription: the Enhanced GPS screen's page and More's status sheet; upgrades stay unpaid. */
public class GhinGlxMySubscriptionActivityTest extends GolferScreenJobTest {

    @Test
    public void enhancedGpsMySubscriptionListsTheUnpaidSubscription() throws Exception {
        signIn();
        // what the deep link loads before it opens Enhanced GPS
        GhinActivity.subscription = (Subscription) call(cb -> GlxMethods.getGpsSubscriptions("1234567", cb));
        GhinGlxEnhancedGpsActivity gps = open(GhinGlxEnhancedGpsActivity.class, ghinIntent(GhinGlxEnhancedGpsActivity.class));
        click(gps.findViewById(R.id.content), "My Subscription");
        GhinGlxMySubscriptionActivity mine = follow(GhinGlxMySubscriptionActivity.class);

        String shown = texts(mine.getWindow().getDecorView());
        assertTrue(shown, shown.contains("My Subscription|") && shown.contains("Subscription Type|none|"));
        mine.findViewById(R.id.information).performClick();
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(mine).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreMyTrialUpgradeEndsAtTheRefusedPurchase() throws Exception {
        Intent session = GhinScreens.loggedIn();
        call(cb -> GlxMethods.toggleGpsFreeTrial("1234567", cb)); // the golfer took the one-round trial
        GhinMoreActivity more = GhinScreens.open(GhinMoreActivity.class, session, null);
        click(more.findViewById(R.id.content), "Enhanced GPS");
        settle();
        click(more.findViewById(R.id.content), "My Trial");
        settle();
        Dialog status = ((GhinGpsStatusDialog) more.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial")).getDialog();
        assertTrue(texts(status.getWindow().getDecorView()), texts(status.getWindow().getDecorView()).contains(more.getString(R.string.gps_in_progress_status)));

        status.findViewById(R.id.upgrade_button).performClick();
        settle();
        Dialog offer = ((GhinEnhancedGpsFeaturesDialog) more.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial")).getDialog();
        offer.findViewById(R.id.ugrade_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertNull(server.store().golfer("1234567").get("gps_subscriptions"));
    }
}
