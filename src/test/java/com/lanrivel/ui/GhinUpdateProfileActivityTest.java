package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * My Profile shows the golfer's contact data and auto-renewal; its email item opens Update Profile, which saves it;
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

        assertEquals("alex.c@example.org", server.store().golfer("1234567").get("email"));
        profile = follow(GhinMyProfileActivity.class);
        shown = texts(profile.getWindow().getDecorView());
        assertTrue(shown, shown.contains("alex.c@example.org"));
    }

    @Test
    public void deletedProfileIsRemovedAndLogsOut() throws Exception {
        signIn();
        int users = server.store().list("users").size();
        GhinMyProfileActivity profile = open(GhinMyProfileActivity.class, ghinIntent(GhinMyProfileActivity.class));
        tap(profile.findViewById(R.id.delete_profile));
        settle(); // the confirmation shows
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        settle();

        assertEquals(users - 1, server.store().list("users").size());
        started(GhinLoginDpActivity.class);
        assertNull(GhinActivity.mCurrentGolfer);
    }
}
