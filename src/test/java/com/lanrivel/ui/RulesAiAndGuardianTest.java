/*
 * Opens the Rules AI web page and the guardian page with the extras their callers pass, then walks
 * the Enhanced GPS welcome dialog into its tour, using the open, tap, settle and signIn helpers
 * inherited from ScreenJobTest. The welcome dialog and the tour share the fragment tag
 * "enhanced_tutorial", so each step looks up the current dialog by that tag, and settle() must run
 * after every show or tap before the next lookup.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanrivel.ui.gps_tutorial.EnhancedTutorialDialogFragment;
import com.lanrivel.ui.gps_welcome_modal.WelcomeEnhancedGpsDialog;
import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Rules AI page, the guardian page and the two Enhanced GPS dialogs, opened as their callers open them. */
public class RulesAiAndGuardianTest extends ScreenJobTest {

    @Test
    public void rulesAiLoadsTheGolfersAddress() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RulesAiWebViewActivity.class);
        // The page loads whatever address the "rules_ai_url" extra names, which the assertion
        // below reads back as the web view's last loaded URL.
        intent.putExtra("rules_ai_url", server.baseUrl + "rules/");
        RulesAiWebViewActivity page = open(RulesAiWebViewActivity.class, intent);
        assertEquals(server.baseUrl + "rules/", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The close button alone must be enough to finish the activity.
        tap(page.findViewById(R.id.close_btn));
        assertTrue(page.isFinishing());
    }

    @Test
    public void welcomeModalShowsTheSubscriptionAndOpensTheTour() throws Exception {
        signIn();
        GhinGuardianActivity host = open(GhinGuardianActivity.class, ghinIntent(GhinGuardianActivity.class));
        assertEquals("Guardian", ((TextView) host.findViewById(R.id.page_title)).getText().toString());

        WelcomeEnhancedGpsDialog.newInstance("subscription", "Dec 31, 2027").show(host.getSupportFragmentManager(), "enhanced_tutorial");
        settle();
        DialogFragment welcome = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial");
        assertTrue(((TextView) welcome.getDialog().findViewById(R.id.info_text)).getText().toString().contains("Dec 31, 2027"));
        // Taking the tour replaces the welcome dialog with the tutorial under the same tag, which
        // is why the lookup below casts to EnhancedTutorialDialogFragment.
        tap(welcome.getDialog().findViewById(R.id.take_a_tour));
        settle();

        EnhancedTutorialDialogFragment tour = (EnhancedTutorialDialogFragment) host.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial");
        assertNotNull(tour);
        tap(tour.getDialog().findViewById(R.id.next_btn));
        settle();
        tap(tour.getDialog().findViewById(R.id.done_btn));
        settle();
        // Done dismisses the tour, so nothing is left under the tag.
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial") == null);
    }
}
