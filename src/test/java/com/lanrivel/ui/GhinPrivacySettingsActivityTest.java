/*
 * Covers the privacy page opened from Settings. The radio buttons start from the golfer's privacy
 * value in the server store, and Save is enabled only while the checked option differs from it. A
 * save writes the new value to the store and finishes the page. When the server refuses, the page
 * stays open with Save still enabled and the message shown.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/**
 * Privacy settings from Settings show the server's scoring record visibility; Save is enabled only while
 * another option is checked, and saving sends it and closes the page; a refused save leaves it open.
 */
public class GhinPrivacySettingsActivityTest extends GolferScreenJobTest {

    @Test
    public void changedVisibilityIsSavedOnTheServer() throws Exception {
        signIn();
        // Set before Settings opens, so the page loads club_only as its starting value.
        server.store().golfer("1234567").put("privacy", "club_only");
        GhinSettingsActivity settings = open(GhinSettingsActivity.class, ghinIntent(GhinSettingsActivity.class));
        tap(settings.findViewById(R.id.row_privacy));
        GhinPrivacySettingsActivity privacy = follow(GhinPrivacySettingsActivity.class);
        RadioButton everyone = privacy.findViewById(R.id.option_everyone);
        RadioButton clubOnly = privacy.findViewById(R.id.option_club_only);
        View save = privacy.findViewById(R.id.save_button);
        assertTrue(clubOnly.isChecked() && !everyone.isChecked() && !save.isEnabled());

        tap(everyone);
        assertTrue(save.isEnabled() && !clubOnly.isChecked());
        tap(clubOnly);
        // Back on the stored value, Save turns off again.
        assertFalse(save.isEnabled());
        tap(everyone);
        tap(save);
        settle();

        assertEquals("everyone", server.store().golfer("1234567").get("privacy"));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void refusedSaveKeepsThePageWithSaveEnabled() throws Exception {
        signIn();
        GhinPrivacySettingsActivity privacy = open(GhinPrivacySettingsActivity.class, ghinIntent(GhinPrivacySettingsActivity.class));
        // The golfer is removed after the page has loaded, so the save fails with a not found
        // message while the page still shows its options.
        server.store().list("golfers").remove(server.store().golfer("1234567"));
        tap(privacy.findViewById(R.id.option_club_only));
        tap(privacy.findViewById(R.id.save_button));
        settle();

        assertTrue(dialogTexts(), dialogTexts().contains("not found"));
        assertTrue(privacy.findViewById(R.id.save_button).isEnabled() && !privacy.isFinishing());
    }
}
