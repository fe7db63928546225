/*
 * Checks the More screen of a signed-in golfer: its menu rows, footer colours, Rewind and Log Out
 * rows, and how the menu changes for an inactive golfer or a child. openMore logs in and reaches
 * More through the home page's footer. Where a case needs it, a test edits the golfer's server
 * record first, since the screens read that record at login.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Store;

/** More, opened from the home page's footer tab, lists the golfer's menu; its Log Out ends the session. */
public class GhinMoreActivityTest extends GolferScreenJobTest {

    /** Logs in through the launcher and taps More in the home page's footer. */
    static GhinMoreActivity openMore() throws Exception {
        GhinScreens.loggedIn();
        tap(GhinScreens.lastHome.findViewById(R.id.footer_layout).findViewById(R.id.ghin_menu_more));
        return follow(GhinMoreActivity.class);
    }

    @Test
    public void listsTheMenuAndLogsOut() throws Exception {
        GhinMoreActivity more = openMore();
        // The gathered text is also the assertion message, so a failure shows the whole menu.
        String shown = texts(more.findViewById(R.id.content));
        assertTrue(shown, shown.contains("Handicap Calculator") && shown.contains("My Card")
                && shown.contains("Texas Golf Association") && shown.contains("Support & Legal"));
        View footer = more.findViewById(R.id.footer_layout);
        TextView label = footer.findViewById(R.id.more_txt); // the footer's label is not painted over by its own colour
        // Walks from the label up through its ancestors, stopping before the footer itself, and
        // compares the label's text colour with each plain colour background; other kinds of
        // drawable are not checked.
        for (View behind = label; behind != footer; behind = (View) behind.getParent()) {
            if (behind.getBackground() instanceof ColorDrawable) assertNotEquals(label.getCurrentTextColor(), ((ColorDrawable) behind.getBackground()).getColor());
        }

        click(more.findViewById(R.id.content), "2025 GHIN Rewind"); // opens once the year's summary loads
        settle();
        // started checks that the Rewind screen was launched; its extra carries the signed-in
        // golfer's full name.
        assertEquals("Alex Carter", started(GhinRewindActivity.class).getStringExtra("golfer_full_name"));

        click(more.findViewById(R.id.content), "Log Out");
        // Logging out clears the static current golfer and empties the user preferences file
        // entirely, not just its login entries.
        started(GhinLoginDpActivity.class);
        assertNull(GhinActivity.mCurrentGolfer);
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("com.lanrivel.user_preferences", 0).getAll().size());
    }

    @Test
    public void rememberedLoginIsOfferedAgainAfterLogOut() throws Exception {
        GhinMoreActivity more = openMore();
        // commit writes the flag synchronously, so it is in the preferences before Log Out runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lanrivel.user_preferences", 0).edit()
                .putBoolean("com.lanrivel.remember_me", true).commit();
        click(more.findViewById(R.id.content), "Log Out");
        // With the flag set, the login screen opens with the saved email filled in, unlike the
        // first test, where the flag is unset.
        GhinLoginDpActivity login = follow(GhinLoginDpActivity.class);
        assertEquals("alex.carter@example.org",
                ((EditText) login.findViewById(R.id.email_area).findViewById(R.id.input)).getText().toString());
    }

    @Test
    public void inactiveGolferHasTheInactiveFooterNoCardRowsAndContactUs() throws Exception {
        // Every membership of the golfer is marked Inactive in the server data before login,
        // because the login and home page are built from what the server returns at that point.
        for (Map<String, Object> membership : Store.maps(server.store().golfer("1234567").get("memberships"))) {
            membership.put("status", "Inactive");
        }
        GhinScreens.loggedIn();
        // An inactive golfer's home page has its own footer, so More is reached through
        // footer_layout_inactive_golfers rather than footer_layout.
        tap(GhinScreens.lastHome.findViewById(R.id.footer_layout_inactive_golfers).findViewById(R.id.ghin_menu_more));
        GhinMoreActivity more = follow(GhinMoreActivity.class);
        assertEquals(View.GONE, more.findViewById(R.id.footer_layout).getVisibility());
        String shown = texts(more.findViewById(R.id.content));
        assertTrue(shown, shown.contains("Support & Legal") && !shown.contains("My Card") && !shown.contains("Handicap History"));

        tap(more.findViewById(R.id.footer_layout_inactive_golfers).findViewById(R.id.ghin_menu_contact_us));
        GhinWebviewActivity contact = follow(GhinWebviewActivity.class);
        assertEquals(View.VISIBLE, contact.findViewById(R.id.footer_layout_inactive_golfers).getVisibility());
        // The surrounding ampersands pin the inactive affiliation as a whole parameter in the
        // middle of the query.
        String url = shadowOf((WebView) contact.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("&golferClubAffiliation=Inactive&"));
    }

    @Test
    public void childsMenuHasNeitherSettingsNorGps() throws Exception {
        // Only the birth date changes; openMore logs the same golfer in afterwards, so the age
        // rule applies to the record read at login.
        server.store().golfer("1234567").put("date_of_birth", "2016-05-01"); // under 13
        String shown = texts(openMore().findViewById(R.id.content));
        assertTrue(shown, shown.contains("My Profile") && !shown.contains("Settings") && !shown.contains("GPS"));
    }
}
