/*
 * Exercises My Profile's three edits against the test server with golfer 1234567 signed in. The
 * email test saves through Update Profile and checks both the server's golfer record and the
 * reopened profile. The password test walks the form's checks: a mismatched confirmation errors at
 * once and keeps the button off, and a wrong current password comes back as an error on that
 * field. The right password shows the updated dialog, after which a fresh login with the new
 * password must succeed. The delete test confirms the dialog and checks that the users list lost
 * one entry, that the login screen started and that the current golfer was cleared.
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
import com.lanrivel.model.DpError;
import com.lanrivel.network.GhinCallbackDp;
import com.lanrivel.network.UserMethods;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * My Profile shows the golfer's contact data and auto-renewal; its email item opens Update Profile, which saves it;
 * its Change password item changes the password once the current one is right; Delete profile at its foot deletes
 * the account once confirmed and logs out.
 */
public class GhinUpdateProfileActivityTest extends GolferScreenJobTest {

    @Test
    public void emailChangedFromMyProfileIsStoredAndShown() throws Exception {
        signIn();
        GhinMyProfileActivity profile = open(GhinMyProfileActivity.class, ghinIntent(GhinMyProfileActivity.class));
        String shown = texts(profile.getWindow().getDecorView());
        assertTrue(shown, shown.contains("alex.carter@example.org") && shown.contains("Carter"));
        // The profile's text is matched with its "|" separators, so the auto-renewal label must be
        // directly followed by its On value.
        assertTrue(shown, shown.contains("|GHIN Join & Renew Auto-Renewal|On|")); // his home club's Join & Renew membership

        click(profile.findViewById(R.id.content), "alex.carter@example.org");
        GhinUpdateProfileActivity update = follow(GhinUpdateProfileActivity.class);
        // tap returns the field it tapped, so the new email is typed in as a user would after
        // touching the field.
        tap((EditText) update.findViewById(R.id.input)).setText("alex.c@example.org");
        tap(update.findViewById(R.id.save));
        settle();

        // The server's golfer record is read directly; the reopened profile must then show the
        // value it loads back.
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
        // The form's rows are reached by position (0 current, 1 new, 2 confirm, 3 the button), so
        // changing the rows' order breaks these lookups.
        TextInputLayout current = content.getChildAt(0).findViewById(R.id.input_layout);
        TextInputLayout confirm = content.getChildAt(2).findViewById(R.id.input_layout);
        View change = content.getChildAt(3);

        tap(current.getEditText()).setText("Wrong#2024");
        // The new-password row is reached by its input_value id, not through a TextInputLayout as
        // the other two rows are.
        tap((EditText) content.getChildAt(1).findViewById(R.id.input_value)).setText("Bunker#2025");
        tap(confirm.getEditText()).setText("Bunker#2052");
        // The confirmation differs from the new password only in its last digits, which is enough
        // for the mismatch error to show on the confirm field without a server call and for the
        // button to stay disabled.
        assertEquals(update.getString(R.string.new_psw_did_not_match), String.valueOf(confirm.getError()));
        assertFalse(change.isEnabled());

        tap(confirm.getEditText()).setText("Bunker#2025");
        tap(change);
        settle();
        // With matching new passwords the call does reach the server; its refusal message lands on
        // the current-password field and turns the button off again.
        assertEquals("Current password is incorrect.", String.valueOf(current.getError()));
        assertFalse(change.isEnabled());

        tap(current.getEditText()).setText("Fairway#2024");
        tap(change);
        settle();
        assertTrue(dialogTexts(), dialogTexts().contains(update.getString(R.string.your_psw_was_updated_txt)));
        // The login goes through call, which throws an AssertionError when onFailure runs, and
        // onErrMsg is routed to onFailure too, so the test only passes if the new password logs
        // in.
        call(cb -> UserMethods.loginGolfer("alex.carter@example.org", "Bunker#2025", false, new GhinCallbackDp() {
            @Override public void onSuccess(Object result) { cb.onSuccess(result); }
            @Override public void onFailure(String error) { cb.onFailure(error); }
            @Override public void onErrMsg(DpError error) { cb.onFailure(String.valueOf(error)); }
        }));
    }

    @Test
    public void deletedProfileIsRemovedAndLogsOut() throws Exception {
        signIn();
        // Counting the users before the delete lets the check below prove that exactly one account
        // was removed.
        int users = server.store().list("users").size();
        GhinMyProfileActivity profile = open(GhinMyProfileActivity.class, ghinIntent(GhinMyProfileActivity.class));
        tap(profile.findViewById(R.id.delete_profile));
        settle(); // the confirmation shows
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        settle();

        assertEquals(users - 1, server.store().list("users").size());
        started(GhinLoginDpActivity.class);
        // Logging out clears the static current golfer that ghinIntent and the screens read.
        assertNull(GhinActivity.mCurrentGolfer);
    }
}
