/*
 * Checks how notification preferences load and save. The first test reaches the page from
 * Settings, flips switches inside and outside the collapsible System Updates section, saves, and
 * reads the stored preference map. The second removes the golfer from the server so the load
 * fails. toggle finds a switch by the title of its row.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

import java.util.Map;

/**
 * Notification settings from Settings show the golfer's stored preferences, one switch each; the
 * switches changed are saved on the server and the page closes. Without loaded preferences there is
 * nothing to save.
 */
public class GhinNotificationSettingsTest extends GolferScreenJobTest {

    /** The switch of the setting row titled label. */
    private static CompoundButton toggle(View view, String label) {
        // A row is recognised by a TextView with exactly the label, and its switch is looked up in
        // that TextView's parent; the search returns the first depth-first match, or null.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return ((View) view.getParent()).findViewById(R.id.notification_switch);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = toggle(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void changedPreferencesAreSavedOnTheServer() throws Exception {
        signIn();
        GhinSettingsActivity settings = open(GhinSettingsActivity.class, ghinIntent(GhinSettingsActivity.class));
        tap(settings.findViewById(R.id.row_notification));
        GhinNotificationSettings page = follow(GhinNotificationSettings.class);
        View list = page.findViewById(R.id.list);
        assertTrue(toggle(list, "Challenges").isChecked() && toggle(list, "General Updates").isChecked());

        click(list, "System Updates"); // opens the section of the five system switches
        GhinScreens.settle();
        tap(toggle(list, "Profile Update"));
        tap(toggle(list, "Challenges"));
        // Because the rows are rebuilt, each switch is looked up again with toggle rather than
        // kept from before.
        click(list, "System Updates"); // closes it: the rows below are built again
        GhinScreens.settle();
        tap(toggle(list, "Tournaments & Events"));
        tap(page.findViewById(R.id.save));
        settle();

        // Each tap flips one switch. Challenges, checked at the start, ends false, as does
        // Tournaments & Events, while Profile Update ends true. The untouched handicap index,
        // member benefits and general updates keep their loaded values.
        Map<?, ?> stored = (Map<?, ?>) server.store().golfer("1234567").get("notification_preference");
        assertEquals("true|true|false|true|false|true", stored.get("handicap_index") + "|" + stored.get("update_profile") + "|"
                + stored.get("challenges") + "|" + stored.get("tournaments_and_events") + "|"
                + stored.get("member_benefits_and_promotions") + "|" + stored.get("general_updates"));
        // Saving also closes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void failedLoadShowsTheServersMessageAndHidesSave() throws Exception {
        signIn();
        // Removing the golfer record makes the preference load fail, so the page shows the
        // server's message and keeps Save hidden.
        server.store().list("golfers").remove(server.store().golfer("1234567"));
        GhinNotificationSettings page = open(GhinNotificationSettings.class, ghinIntent(GhinNotificationSettings.class));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.save).getVisibility());
        assertTrue(dialogTexts(), dialogTexts().contains("not found"));
    }
}
