/*
 * Drives the start-up screens under Robolectric (launcher, login, terms and membership dialogs,
 * home page and profile creation) and checks which activity each one starts next. The StandInRule
 * field provides the server data, and tests edit it through server.store() before any screen is
 * built. The usual pattern is to build an activity, call settle() so pending work finishes, and
 * read the intent it started with next(). Loops call next() until it returns null so that every
 * start gets counted. Dialogs are read from ShadowAlertDialog's latest dialog, so a tap on one
 * only works after the settle that shows it.
 */
package com.lanrivel.ui;

import static com.lanrivel.ui.GhinScreens.next;
import static com.lanrivel.ui.GhinScreens.settle;
import static com.lanrivel.ui.GolferScreenJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.alrilio.android.leaguegenius.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInRule;

/** The start: launcher, login screen and home page against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GhinLoginTest {
    /**
     * The rule must be public and annotated so JUnit applies it around each test; tests reach its
     * data through server.store().
     */
    @Rule public StandInRule server = new StandInRule();

    @Test
    public void loggedOutLaunchOpensWelcomePage() throws Exception {
        // No stored login has been written to preferences here, so once the launcher settles, the
        // only start checked is the welcome page.
        Activity launcher = Robolectric.buildActivity(GhinLauncherActivity.class).setup().get();
        settle();
        assertEquals(GhinWelcomePageActivity.class.getName(), next(launcher).getComponent().getClassName());
    }

    @Test
    public void storedLoginOpensHomePageWithTheGolferToPostAScore() throws Exception {
        // The home page checked below is whatever GhinScreens.lastHome holds after loggedIn()
        // returns.
        GhinScreens.loggedIn();
        Activity home = GhinScreens.lastHome;
        assertEquals("Alex Carter", ((TextView) home.findViewById(R.id.golfer_name)).getText().toString());
        assertEquals("Lakeside Golf Club", ((TextView) home.findViewById(R.id.club_name)).getText().toString());
        // Post Score has to start course selection carrying target_activity "select_score_type",
        // and the next screen receives that extra.
        tap(home.findViewById(R.id.post_score_btn));
        settle();
        Intent postScore = next(home);
        assertEquals(GhinSelectCourseActivity.class.getName(), postScore.getComponent().getClassName());
        assertEquals("select_score_type", postScore.getStringExtra("target_activity"));
        tap(home.findViewById(R.id.photo)); // the association's promo opens its page
        assertEquals("https://txga.example.org/news/four-ball", next(home).getDataString());
    }

    @Test
    public void loginWithSeedCredentialsOpensHomePage() throws Exception {
        // login() returns the intent started after logging in, or null when the login screen
        // stays, as the following tests assert.
        Intent home = GhinScreens.login("riley.chen@example.org", "Links#2024");
        assertEquals(GhinHomePageRedesignActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void loginWaitsForTheTermsToBeAccepted() throws Exception {
        // The null shows that nothing is started until the terms dialog's positive button is
        // pressed; the home page intent is then read from the login activity,
        // GhinScreens.lastLogin.
        assertNull(GhinScreens.login("jordan.lee@example.org", "Greens#2024"));
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        tap(terms.getButton(AlertDialog.BUTTON_POSITIVE));
        settle();
        assertEquals(GhinHomePageRedesignActivity.class.getName(), next(GhinScreens.lastLogin).getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loginWithOnlyInactiveMembershipsOpensTheChooserOnce() throws Exception {
        // Every membership of this golfer is set to Inactive in the store before logging in, so
        // login stops at an inactive notice instead of opening the home page.
        for (Object membership : (List<?>) server.store().golfer("5678901").get("memberships"))
            ((Map<String, Object>) membership).put("status", "Inactive");
        assertNull(GhinScreens.login("riley.chen@example.org", "Links#2024"));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)); // the inactive notice
        settle();
        // The test counts every started intent instead of reading just one, so the chooser must
        // appear exactly once after the notice is accepted, not zero times and not repeatedly.
        int choosers = 0;
        for (Intent started; (started = next(GhinScreens.lastLogin)) != null; )
            if (GhinMembershipsActivity.class.getName().equals(started.getComponent().getClassName())) choosers++;
        assertEquals(1, choosers);
    }

    @Test
    public void rejectedLoginShowsTheServersDialogAndStaysOnTheScreen() throws Exception {
        // A wrong password starts no screen; the dialog's title and positive button text are the
        // ones the rejection produces.
        assertNull(GhinScreens.login("alex.carter@example.org", "wrong"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Login failed", shadowOf(dialog).getTitle().toString());
        assertEquals("Forgot Login Information", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void storedLoginTheServerRejectsIsForgottenAndLeadsToWelcomePage() throws Exception {
        // A stored username with a stale password and is_logged_out false makes the launcher try
        // that login on its own.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.lanrivel.user_preferences", 0);
        prefs.edit().putString("com.lanrivel.username", "alex.carter@example.org").putString("com.lanrivel.psw", "old")
                .putBoolean("com.lanrivel.is_logged_out", false).commit();
        Activity launcher = Robolectric.buildActivity(GhinLauncherActivity.class).setup().get();
        settle();
        // The key is removed after the rejection, which is how the stored login is forgotten.
        assertFalse(prefs.contains("com.lanrivel.is_logged_out"));
        // The welcome page only starts after the error dialog is dismissed and settled.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        settle();
        assertEquals(GhinWelcomePageActivity.class.getName(), next(launcher).getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storedLoginGoesOnOnceWhenTheDaysAlertIsClosed() throws Exception {
        ((Map<String, Object>) server.store().seed.get("alerts")).put("product_alerts", List.of(Map.of("message_title", "Maintenance", "message_body", "Tonight 2-4 am")));
        // This stored login uses the password the server accepts, together with the golfer's
        // number.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lanrivel.user_preferences", 0).edit().putString("com.lanrivel.username", "alex.carter@example.org")
                .putString("com.lanrivel.psw", "Fairway#2024").putBoolean("com.lanrivel.is_logged_out", false).putString("com.lanrivel.ghin_number", "1234567").commit();
        // The saved club is keyed by golfer number in ghin_league_preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("ghin_league_preferences", 0).edit().putString("1234567", "9001").commit();
        Activity launcher = Robolectric.buildActivity(GhinLauncherActivity.class).setup().get();
        settle();
        // The product alert seeded above shows as a dialog, and closing it through R.id.close must
        // let the login continue.
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.close));
        settle();
        // Counting home page starts shows that closing the alert resumes the login once and does
        // not repeat it.
        int homes = 0;
        for (Intent started; (started = next(launcher)) != null; )
            if (GhinHomePageRedesignActivity.class.getName().equals(started.getComponent().getClassName())) homes++;
        assertEquals(1, homes);
    }

    @Test
    public void lookupLoginWhoseSavedClubIsNoLongerHeldOffersTheMemberships() throws Exception {
        GolferScreenJobTest.signIn(); // the token and app state the lookup screen is opened with
        // first_run is set to false before the login screen is built, so the screen starts from
        // that state.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.advancedmobile.android.ghin", 0).edit()
                .putBoolean("first_run", false).commit();
        // the golfer's two active clubs are 9001 and 9002; the one he chose last time he has left
        RuntimeEnvironment.getApplication().getSharedPreferences("ghin_league_preferences", 0).edit()
                .putString("1234567", "9009").commit();
        // This login uses the lookup form (GHIN number and last name) instead of email and
        // password.
        Activity login = Robolectric.buildActivity(GhinLoginActivity.class).setup().get();
        tap((EditText) login.findViewById(R.id.ghin_number_value)).setText("1234567");
        tap((EditText) login.findViewById(R.id.last_name_value)).setText("Carter");
        tap(login.findViewById(R.id.login));
        settle();
        // The saved club 9009 is not among the golfer's active clubs, so the memberships screen
        // opens instead of the home page.
        assertEquals(GhinMembershipsActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void profileIsCreatedFromTwoAnswersThatMatchAGolfer() throws Exception {
        Activity launcher = Robolectric.buildActivity(GhinLauncherActivity.class).setup().get();
        settle();
        // Each screen is built from the intent its predecessor started, so the chain follows real
        // navigation from launcher to welcome to profile creation.
        Activity welcome = Robolectric.buildActivity(GhinWelcomePageActivity.class, next(launcher)).setup().get();
        tap(welcome.findViewById(R.id.bottom_page_text_profile_button));
        Activity create = Robolectric.buildActivity(GhinCreateDpActivity.class, next(welcome)).setup().get();
        answer(create, 0, "sam.rivera@example.org"); // the first choice: Email Address
        answer(create, 1, "3456789"); // then GHIN Number
        // Two answers that match a seeded golfer lead to the confirmation screen, whose answer1
        // extra holds the value typed for row 1.
        tap(create.findViewById(R.id.verify_btn));
        settle();
        Intent confirmation = next(create);
        assertEquals(GhinDpConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        assertEquals("3456789", confirmation.getStringExtra("answer1"));
    }

    /** Opens the picker of the given row, keeps its first option and types the answer. */
    private static void answer(Activity create, int row, String value) throws InterruptedException {
        // Pickers are found by content description, and only the first match is tapped whatever
        // the row, so the row's picker must be the first one carrying that description when this
        // runs.
        ArrayList<View> pickers = new ArrayList<>();
        create.getWindow().getDecorView().findViewsWithText(pickers, create.getString(R.string.picker_create_profile_description),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(pickers.get(0));
        settle(); // the dialog shows
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.done));
        settle(); // the answer's field shows
        ArrayList<View> inputs = new ArrayList<>();
        // Row 0 fills the Email Address field and any other row fills GHIN Number, matching the
        // two answers used above.
        create.getWindow().getDecorView().findViewsWithText(inputs, row == 0 ? "Email Address" : "GHIN Number",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Each EditText carrying that description gets the value; tap returns the view it is
        // given, so setText can be chained onto it.
        for (View input : inputs) if (input instanceof EditText) tap((EditText) input).setText(value);
    }
}
