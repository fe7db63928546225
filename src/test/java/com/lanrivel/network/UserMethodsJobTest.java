/*
 * Calls UserMethods, GlxMethods and the helper companions directly against the server's store. The
 * tests read each callback's outcome through success and failure, inherited from StandInCalls.
 * Several tests edit the store or its seed partway through and call again, so one test can see
 * both branches of a method. The static fields GhinActivity.token, mGhinNumber and subscription
 * carry state from one call to the next. getToken writes the token, the trial check runs after
 * mGhinNumber is set, and the GPS test fills subscription and sets it back to null at its end.
 */
package com.lanrivel.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.lanrivel.model.Alert;
import com.lanrivel.model.DpError;
import com.lanrivel.model.Memberships;
import com.lanrivel.model.Subscription;
import com.lanrivel.model.Survey;
import com.lanrivel.model.VersionName;
import com.lanrivel.provider.CountryStateDatabase;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.ui.GhinMyProfileActivity;
import com.lanrivel.utils.GhinHelper;
import com.lanrivel.utils.GlxHelper;
import com.lanrivel.utils.SharedPreferencesHelper;
import com.lanrivel.utils.SurveyPopupHelper;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Accounts: login, token renewal, trial golfers, the GPS trial, the update check and the country lists. */
public class UserMethodsJobTest extends StandInCalls {

    /** Login by GHIN number: terms, guardian and subscription at their places; a failure tells which buttons to show. */
    @Test
    public void loginHandsOverTermsGuardianAndSubscriptionByPosition() {
        // loginGolfer answers with a list read by position: 0 the Memberships, 2 the terms flag, 3
        // the guardian (null here), 4 the Subscription and 5 the GHIN number, as the trial test
        // reads it.
        List<?> info = success(c -> UserMethods.loginGolfer("1234567", "Fairway#2024", true, dp(c)));

        assertEquals(true, info.get(2));
        assertNull(info.get(3));
        assertFalse(((Subscription) info.get(4)).isActive());

        // A rejected password still arrives through success, as a DpError whose flags tell the
        // screen which buttons to offer, not as a failure message.
        DpError wrong = success(c -> UserMethods.loginGolfer("alex.carter@example.org", "wrong", false, dp(c)));
        assertEquals("Login failed", wrong.getTitle());
        assertTrue(wrong.isDisplayForgotInformationBtn());
        assertFalse(wrong.isDisplayCreateProfileBtn());
    }

    /** The 12-hour token renewal logs in again with the credentials the login screen saved. */
    @Test
    public void tokenIsRenewedWithTheSavedCredentials() {
        // Kept so the test can show that renewal replaces the token rather than handing back the
        // same one.
        String before = GhinActivity.token;
        // With nothing saved in the encrypted preferences there is nothing to log in with, so
        // renewal fails with a non-empty message.
        assertTrue(failure(c -> UserMethods.getToken(RuntimeEnvironment.getApplication(), c)).length() > 0);

        // The store name comes from GhinActivity and the keys are the ones renewal reads, so this
        // write stands in for a saved login.
        SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(RuntimeEnvironment.getApplication(), GhinActivity.GHIN_USER_STORE_SECURED_PREFERENCES)
                .edit().putString("com.lanrivel.username", "alex.carter@example.org").putString("com.lanrivel.psw", "Fairway#2024").apply();
        String renewed = success(c -> UserMethods.getToken(RuntimeEnvironment.getApplication(), c));

        // getToken both returns the new token and stores it in GhinActivity.token, so the two must
        // agree.
        assertNotEquals(before, renewed);
        assertEquals(renewed, GhinActivity.token);
        // A followers request right after renewal shows that the server accepts the renewed token.
        assertEquals(2, ((List<?>) success(c -> GolferMethods.getFollowers(c, "1234567"))).size());
    }

    /** A new trial golfer logs in with the trial flag on its membership and gets the trial messages. */
    @Test
    public void trialGolferIsMarkedAndGetsItsMessages() {
        // The email and the password are each passed twice, as entry and confirmation.
        assertEquals(true, success(c -> UserMethods.createTrialGolfer("Drew", "Park", "78701", "M", "drew.park@example.org",
                "drew.park@example.org", "Birdie#2026", "Birdie#2026", true, c)));
        // A second signup with the same details fails with a message instead of creating another
        // golfer.
        assertTrue(failure(c -> UserMethods.createTrialGolfer("Drew", "Park", "78701", "M", "drew.park@example.org",
                "drew.park@example.org", "Birdie#2026", "Birdie#2026", true, c)).length() > 0);

        List<?> info = success(c -> UserMethods.loginGolfer("drew.park@example.org", "Birdie#2026", false, dp(c)));
        assertTrue(((Memberships) info.get(0)).getActiveMemberships().get(0).isTrial());
        // checkTrialGolferState takes no golfer argument, so the GHIN number from login index 5 is
        // put in GhinActivity.mGhinNumber before the check.
        GhinActivity.mGhinNumber = (String) info.get(5);
        TrialGolferStateResult state = success(c -> UserMethods.checkTrialGolferState("dashboard", c));

        assertEquals(1, state.getMessageCount());
        assertEquals("Welcome to your trial", state.getMessageList().get(0).getHeadline());
        assertFalse(state.getMessageList().get(0).getShowSignup());
    }

    /** GPS free trial: started, an 18-hole round used up, never turned into a subscription by a receipt. */
    @Test
    public void gpsFreeTrialIsStartedAndUsedButNeverPaid() {
        // Before any trial the golfer counts as pre-trial; eligibility is then set in the store so
        // the toggle can succeed.
        Subscription before = success(c -> GlxMethods.getGpsSubscriptions("1234567", c));
        assertTrue(before.isPreEnhancedTrialGolfer());
        server.store().golfer("1234567").put("gps_trial_eligible", true);
        assertEquals(true, success(c -> GlxMethods.toggleGpsFreeTrial("1234567", c)));
        // The fresh subscription goes into the shared GhinActivity field because that is the copy
        // the until poll below watches.
        GhinActivity.subscription = success(c -> GlxMethods.getGpsSubscriptions("1234567", c));
        assertTrue(GhinActivity.subscription.isEnhancedTrialGolfer());

        // Marks the 18-hole trial round as used; the change shows up later, so until waits for the
        // shared subscription to report it.
        GlxHelper.Companion.consumeTrialGLX("trialHole18");
        until(() -> GhinActivity.subscription.getTrialHole18Complete());
        Subscription after = success(c -> GlxMethods.getGpsSubscriptions("1234567", c));

        // Only the 18-hole flag is set, and using it moves the golfer to post-trial.
        assertTrue(after.getTrialHole18Complete() && !after.getTrialHole9Complete() && after.isPostEnhancedTrialGolfer());
        // The receipt is refused, and the fetch that follows still shows no paid Enhanced GPS
        // subscription.
        failure(c -> GlxMethods.sendSubscriptionReceipt("1234567", "purchase-token", GhinActivity.GLX_SUBSCRIPTION_PRODUCT_ID, c));
        assertFalse(((Subscription) success(c -> GlxMethods.getGpsSubscriptions("1234567", c))).isEnhancedGpsSubscriber());
        // Cleared so that no later test starts with this golfer's subscription.
        GhinActivity.subscription = null;
    }

    /** The round survey: asked at most once in 30 days per golfer; its question is loaded and the answer posted. */
    @Test
    public void roundSurveyIsAskedOnceAMonthAndItsAnswerPosted() {
        Context app = RuntimeEnvironment.getApplication();
        // canSee is kept per golfer: marking one golfer's seen time blocks only that golfer, and
        // another stays eligible.
        assertTrue(SurveyPopupHelper.Companion.canSee(app, "1234567"));
        SurveyPopupHelper.Companion.markSeenTime(app, "1234567");
        assertFalse(SurveyPopupHelper.Companion.canSee(app, "1234567"));
        assertTrue(SurveyPopupHelper.Companion.canSee(app, "2345678"));

        assertEquals("How satisfied were you with your round?", ((Survey) success(UserMethods::getSurvey)).getQuestion());
        // The posted values are stored as one answer; the check reads the satisfaction score of 8
        // back from the store's first answer.
        assertEquals(true, success(c -> UserMethods.postSurvey("round-1", 8, "2026-05-01", "11001", "21001", 85, 12.3, 14.2, 41L, 0, c)));
        assertEquals(8, ((Number) server.store().surveyAnswers.get(0).get("roundSatisfaction")).intValue());
    }

    /** The update check: the server's newest version against the installed one, and its first alert, shown once a day. */
    @Test
    public void alertsGiveTheNewestVersionAndTheFirstAlert() {
        // getAlerts answers with a pair by position: 0 the server's newest VersionName and 1 the
        // first alert, null when there is none.
        List<?> same = success(UserMethods::getAlerts);
        VersionName installed = GhinHelper.getApplicationVersionName(RuntimeEnvironment.getApplication());
        // With the seed as given, the server's version is not newer than the installed one, so no
        // update is offered.
        assertFalse(installed.isOlderThan((VersionName) same.get(0)));
        assertNull(same.get(1));

        @SuppressWarnings("unchecked")
        Map<String, Object> alerts = (Map<String, Object>) server.store().seed.get("alerts");
        // Editing the seed map changes what the next getAlerts call sees; 5.10.0 must be newer
        // than the installed version for the assertion below to hold.
        alerts.put("version_number_android", "5.10.0");
        alerts.put("product_alerts", List.of(Map.of("message_title", "Maintenance", "message_body", "Tonight 2-4 am")));
        List<?> newer = success(UserMethods::getAlerts);

        assertTrue(installed.isOlderThan((VersionName) newer.get(0)));
        assertEquals("Maintenance", ((Alert) newer.get(1)).getTitle());
        // the screens show the alert once a day
        assertFalse(GhinHelper.alertWasDisplayedToday(RuntimeEnvironment.getApplication()));
        // The first call answers false and records today; the same-day second call answers true.
        assertTrue(GhinHelper.alertWasDisplayedToday(RuntimeEnvironment.getApplication()));
    }

    /** Both country lists land in their own tables; the USA gets an "All States" entry first. */
    @Test
    public void countriesAndStatesAreStoredForBothLists() {
        // Built without setup, the activity only serves as the Context for the call and for the
        // database helper.
        GhinMyProfileActivity activity = Robolectric.buildActivity(GhinMyProfileActivity.class).get();
        int[] answers = {0, 0};
        // getCountriesAndStates answers once per list, so the counters wait for two callbacks of
        // either kind before checking that both were successes.
        UserMethods.getCountriesAndStates(activity, new GhinCallback() {
            public void onSuccess(Object object) { answers[0]++; }
            public void onFailure(String errMsg) { answers[1]++; }
        });
        until(() -> answers[0] + answers[1] == 2);
        assertEquals(2, answers[0]);

        CountryStateDatabase helper = new CountryStateDatabase(activity);
        // Each pair is a country table and its zone table; both lists must hold 2 countries and 4
        // zones, the added All States entry among the zones.
        for (String[] tables : new String[][]{{"country", "zone"}, {"country_course", "zone_course"}}) {
            try (Cursor countries = helper.getReadableDatabase().rawQuery("SELECT * FROM " + tables[0], null);
                 Cursor zones = helper.getReadableDatabase().rawQuery("SELECT * FROM " + tables[1], null)) {
                assertEquals(2, countries.getCount());
                assertEquals(4, zones.getCount());
            }
        }
        // The zone lookup with ids 1 and 1 gives the added All States entry; in the course list a
        // state is found by its code instead.
        assertEquals("All States", CountryStateDatabase.getState("zone", helper, "1", "1").getName());
        assertEquals("Texas", CountryStateDatabase.getStateByCode("zone_course", helper, "US-TX").getName());
    }
}
