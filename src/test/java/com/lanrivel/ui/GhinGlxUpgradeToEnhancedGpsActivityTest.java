/*
 * Opens the upgrade screen for a signed-in golfer, taps Upgrade Now and then confirms in the
 * dialog that shows the price. The purchase goes unpaid, so the screen stays open and the golfer's
 * store entry gets no gps_subscriptions.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.ui.glx.GhinGlxUpgradeToEnhancedGpsActivity;

import org.junit.Test;

/** Upgrade to Enhanced GPS: the store answers unpaid, so no receipt reaches the server. */
public class GhinGlxUpgradeToEnhancedGpsActivityTest extends GolferScreenJobTest {

    @Test
    public void upgradeWithoutPaymentSendsNoReceipt() throws Exception {
        signIn();
        GhinGlxUpgradeToEnhancedGpsActivity upgrade =
                open(GhinGlxUpgradeToEnhancedGpsActivity.class, ghinIntent(GhinGlxUpgradeToEnhancedGpsActivity.class));
        tap(upgrade.findViewById(R.id.upgrade_now_button));
        settle();
        // The price dialog must show 49.99 before the purchase goes on.
        assertTrue(dialogTexts(), dialogTexts().contains("49.99"));
        // The latest dialog's Upgrade button is found by its text.
        click(android.app.Dialog.class.cast(org.robolectric.shadows.ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "Upgrade");
        settle();

        assertFalse(upgrade.isFinishing());
        // If the check fails, its message shows the stored value.
        assertTrue(String.valueOf(server.store().golfer("1234567").get("gps_subscriptions")),
                server.store().golfer("1234567").get("gps_subscriptions") == null);
    }
}
