/*
 * Checks that a golfer with an active GPS subscription can open the golf bag and shot tracking
 * screens from More's Enhanced GPS section. The subscription is written into the server data
 * before login, and the section is expanded by its title. Each row tap is then checked by the
 * class name of the next started activity.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;
import com.galtavel.usga.ui.profile.view.CustomizeGolfBagActivity;
import com.galtavel.usga.ui.rounds.view.RoundsActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInRule;

/** More's Enhanced GPS section hands a subscriber's golf bag and shot tracking on to the course-GPS SDK. */
@RunWith(RobolectricTestRunner.class)
public class GhinMoreGpsTest {
    @Rule public StandInRule server = new StandInRule();

    /**
     * Depth-first search for a TextView whose text equals title; it returns that view's parent so
     * the tap lands on the whole row rather than its label. The first match in child order wins,
     * and null means no such text under view.
     */
    private static View row(View view, String title) {
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) return (View) view.getParent();
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void subscribersBagAndShotTrackingOpenTheSdkScreens() throws Exception {
        // a subscriber: set here, the stand-in grants none
        server.store().golfer("1234567").put("gps_subscriptions", List.of(Map.of("active", true, "subscription_type", "annual",
                "initial_subscription_date", "2026-01-01", "current_subscription_start_date", "2026-01-01",
                "current_subscription_end_date", "2027-01-01")));
        // The flag is static and would otherwise keep whatever an earlier test in the same process
        // left in it, so it is cleared before the screen opens.
        GhinActivity.isGlxInitialized = false;
        GhinMoreActivity more = GhinScreens.open(GhinMoreActivity.class, GhinScreens.loggedIn(), null);
        View content = more.findViewById(R.id.content);
        GolferScreenJobTest.click(content, "Enhanced GPS"); // the section opens
        GhinScreens.settle();

        GolferScreenJobTest.tap(row(content, "My Golf Bag"));
        GhinScreens.settle();
        // These screens are never opened here; only the class of the next intent started from more
        // is compared.
        assertEquals(CustomizeGolfBagActivity.class.getName(), GhinScreens.next(more).getComponent().getClassName());
        GolferScreenJobTest.tap(row(content, "Shot Tracking"));
        GhinScreens.settle();
        assertEquals(RoundsActivity.class.getName(), GhinScreens.next(more).getComponent().getClassName());
    }
}
