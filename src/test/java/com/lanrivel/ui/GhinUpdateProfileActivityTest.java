/*
 * Walks the profile screens as the seed golfer under Robolectric, using helpers from
 * GolferScreenJobTest. open starts a screen, click taps the view showing a given text, follow
 * moves on to the started screen of the given class, and settle lets network replies arrive.
 * Changes are checked in the server rule's store, in the screens shown afterwards, and by logging
 * in again with the new password. One test points GhinApi.BASE_URL at a local HttpServer to read
 * the raw request body, then puts the previous URL back.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alrilio.android.leaguegenius.R;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrivel.client.GhinApi;
import com.lanrivel.model.DpError;
import com.lanrivel.network.GhinCallbackDp;
import com.lanrivel.network.UserMethods;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * My Profile shows the golfer's contact data and auto-renewal; its email item opens Update Profile, which saves it;
 * its Change password item changes the password once the current one is right; its address item saves both addresses;
 * Delete profile at its foot deletes the account once confirmed and logs out.
 */
public class GhinUpdateProfileActivityTest extends GolferScreenJobTest {

    @Test
    public void emailChangedFromMyProfileIsStoredAndShown() throws Exception {
        signIn();
        GhinMyProfileActivity profile = open(GhinMyProfileActivity.class, ghinIntent(GhinMyProfileActivity.class));
        String shown = texts(profile.getWindow().getDecorView());
        assertTrue(shown, shown.contains("alex.carter@example.org") && shown.contains("Carter"));
        assertTrue(shown, shown.contains("|GHIN Join & Renew Auto-Renewal|On|")); // his home club's Join & Renew membership

        click(profile.findViewById(R.id.content), "alex.carter@example.org");
        GhinUpdateProfileActivity update = follow(GhinUpdateProfileActivity.class);
        tap((EditText) update.findViewById(R.id.input)).setText("alex.c@example.org");
        tap(update.findViewById(R.id.save));
        settle();

        // The saved email is checked in the server store first, then on My Profile reopened
        // through follow.
        assertEquals("alex.c@example.org", server.store().golfer("1234567").get("email"));
        profile = follow(GhinMyProfileActivity.class);
        shown = texts(profile.getWindow().getDecorView());
        assertTrue(shown, shown.contains("alex.c@example.org"));
    }

    @Test
    public void passwordChangedFromMyProfileLogsIn() throws Exception {
        signIn();
        GhinMyProfileActivity profile = open(GhinMyProfileActivity.class, ghinIntent(GhinMyProfileActivity.class));
        click(profile.findViewById(R.id.content), "Change password");
        GhinUpdateProfileActivity update = follow(GhinUpdateProfileActivity.class);
        ViewGroup content = update.findViewById(R.id.content); // current, new, confirm, the button
        TextInputLayout current = content.getChildAt(0).findViewById(R.id.input_layout);
        TextInputLayout confirm = content.getChildAt(2).findViewById(R.id.input_layout);
        View change = content.getChildAt(3);

        tap(current.getEditText()).setText("Wrong#2024");
        tap((EditText) content.getChildAt(1).findViewById(R.id.input_value)).setText("Bunker#2025");
        // A confirmation that differs from the new password sets an error on the confirm field and
        // leaves the change button disabled.
        tap(confirm.getEditText()).setText("Bunker#2052");
        assertEquals(update.getString(R.string.new_psw_did_not_match), String.valueOf(confirm.getError()));
        assertFalse(change.isEnabled());

        tap(confirm.getEditText()).setText("Bunker#2025");
        tap(change);
        settle();
        // With matching fields the request goes out. The server's rejection of the wrong current
        // password shows on that field and disables the button again.
        assertEquals("Current password is incorrect.", String.valueOf(current.getError()));
        assertFalse(change.isEnabled());

        tap(current.getEditText()).setText("Fairway#2024");
        tap(change);
        settle();
        // Passing dialogTexts() as the message shows what the dialogs held if the success text is
        // missing.
        assertTrue(dialogTexts(), dialogTexts().contains(update.getString(R.string.your_psw_was_updated_txt)));
        // Logging in with the new password proves the server kept it. The adapter forwards success
        // and both failure kinds to cb, so an error message also fails the call.
        call(cb -> UserMethods.loginGolfer("alex.carter@example.org", "Bunker#2025", false, new GhinCallbackDp() {
            @Override public void onSuccess(Object result) { cb.onSuccess(result); }
            @Override public void onFailure(String error) { cb.onFailure(error); }
            @Override public void onErrMsg(DpError error) { cb.onFailure(String.valueOf(error)); }
        }));
    }

    /** A secondary address kept from November to March is sent to end in the year after it starts. */
    @Test
    public void secondaryAddressOverNewYearEndsInTheNextYear() throws Exception {
        // Map.of is immutable, so it is copied into a HashMap before going into the store. The
        // active dates carry only month and day.
        server.store().golfer("1234567").put("secondary_address", new HashMap<>(Map.of("street_1", "12 Palm Way", "city", "Naples",
                "state", "US-FL", "state_name", "Florida", "zip", "34102", "country", "USA", "country_name", "United States",
                "active_from", "11/1", "active_to", "3/31")));
        signIn();
        GhinMyProfileActivity profile = open(GhinMyProfileActivity.class, ghinIntent(GhinMyProfileActivity.class));
        click(profile.findViewById(R.id.content), "400 Lake Shore Dr");
        GhinUpdateProfileActivity update = follow(GhinUpdateProfileActivity.class);

        // the stand-in keeps no year, so the save goes to a server of this test's own that keeps what was sent
        AtomicReference<String> sent = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the base URL.
        HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        api.createContext("/", exchange -> {
            sent.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The length 2 is the byte count of the {} body written just below.
            exchange.sendResponseHeaders(200, 2);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
        });
        api.start();
        // The current base URL is kept so the finally block can put it back, letting later tests
        // reach the rule's server again.
        String standIn = GhinApi.BASE_URL;
        GhinApi.BASE_URL = "http://127.0.0.1:" + api.getAddress().getPort() + "/";
        try {
            tap(update.findViewById(R.id.save));
            settle();
        } finally {
            GhinApi.BASE_URL = standIn;
            // stop(0) closes the server at once, without waiting for open exchanges.
            api.stop(0);
        }
        JSONObject secondary = new JSONObject(sent.get()).getJSONObject("secondary_address");
        // With this year as Y, 11/1 becomes Y-11-1. The end's month 3 comes before the start's
        // month 11, so 3/31 becomes (Y+1)-3-31. Months and days are sent without zero padding.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(year + "-11-1", secondary.getString("active_from"));
        assertEquals((year + 1) + "-3-31", secondary.getString("active_to"));
    }

    @Test
    public void deletedProfileIsRemovedAndLogsOut() throws Exception {
        signIn();
        // The user count is read before deleting, so the check needs exactly one fewer whatever
        // the seed holds.
        int users = server.store().list("users").size();
        GhinMyProfileActivity profile = open(GhinMyProfileActivity.class, ghinIntent(GhinMyProfileActivity.class));
        tap(profile.findViewById(R.id.delete_profile));
        settle(); // the confirmation shows
        // The positive button confirms the deletion shown in the latest alert.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        settle();

        assertEquals(users - 1, server.store().list("users").size());
        started(GhinLoginDpActivity.class);
        // Logging out clears the static current golfer as well as starting the login screen.
        assertNull(GhinActivity.mCurrentGolfer);
    }
}
