/*
 * Signs in, loads the golfer's GPS subscription into GhinActivity.subscription and opens
 * EnhancedGpsOverlayActivity, which shows its offer as a dialog fragment tagged enhanced_tutorial.
 * Tapping upgrade and confirming ends in an error toast, with nothing stored for the golfer, and
 * the screen stays open. Only the close button finishes it. The After hook clears the shared
 * subscription so later tests start without one.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.Subscription;
import com.lanrivel.network.GlxMethods;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Enhanced GPS offer over its own screen (nothing in the app starts it): the upgrade stays unpaid. */
public class EnhancedGpsOverlayActivityTest extends GolferScreenJobTest {

    @After
    public void noSubscriptionLeftForLaterTests() {
        GhinActivity.subscription = null;
    }

    @Test
    public void offerUpgradeIsRefusedAndClosingLeavesTheScreen() throws Exception {
        signIn();
        // The overlay reads the shared subscription when it builds its offer, so it is loaded
        // before the screen opens.
        GhinActivity.subscription = (Subscription) call(cb -> GlxMethods.getGpsSubscriptions("1234567", cb));
        EnhancedGpsOverlayActivity overlay = open(EnhancedGpsOverlayActivity.class, ghinIntent(EnhancedGpsOverlayActivity.class));
        Dialog offer = ((GhinEnhancedGpsFeaturesDialog) overlay.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial")).getDialog();
        assertEquals(overlay.getString(R.string.try_free_enhanced_gps_button_text),
                ((TextView) offer.findViewById(R.id.no_thanks_button)).getText().toString());

        tap(offer.findViewById(R.id.ugrade_button));
        settle();
        // The purchase confirmation is the latest AlertDialog; its positive button goes on with
        // the upgrade.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // After the refused purchase the golfer's store entry holds no gps_subscriptions.
        assertNull(server.store().golfer("1234567").get("gps_subscriptions"));
        assertFalse(overlay.isFinishing());

        tap(offer.findViewById(R.id.close_button));
        settle();
        assertTrue(overlay.isFinishing());
    }
}
