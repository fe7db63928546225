/*
 * Registers a trial golfer, logs him in the way registration does, then opens onboarding. The
 * login callback sets the static current golfer and number, saves the login and maps the number to
 * its club in the league preferences. Only then does it pass the result on, so onboarding and the
 * home page find that state already in place.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertTrue;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.DpError;
import com.lanrivel.model.Memberships;
import com.lanrivel.network.GhinCallbackDp;
import com.lanrivel.network.UserMethods;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A new trial golfer's onboarding lists the trial's steps; starting the trial opens his home page. */
public class GhinOnboardingActivityTest extends GolferScreenJobTest {

    @Test
    public void startTrialOpensTheTrialGolfersHomePage() throws Exception {
        // The static brand colour is given a value before any screen opens.
        GhinActivity.brandColor = 0xFF1B5E20;
        // The account is created first because the login below needs it.
        call(cb -> UserMethods.createTrialGolfer("Robin", "Hale", "78703", "F", "robin.hale@example.org",
                "robin.hale@example.org", "Birdie#2026", "Birdie#2026", true, cb));
        // the trial golfer logged in as the registration does before it starts the onboarding
        call(cb -> UserMethods.loginGolfer("robin.hale@example.org", "Birdie#2026", true, new GhinCallbackDp() {
            @Override public void onSuccess(Object result) {
                // The first active membership of the first result becomes the current golfer.
                GhinActivity.mCurrentGolfer = ((Memberships) ((ArrayList<?>) result).get(0)).getActiveMemberships().get(0);
                GhinActivity.mGhinNumber = GhinActivity.mCurrentGolfer.getGhinNumber();
                GhinLoginDpActivity.saveDpLogin(RuntimeEnvironment.getApplication(), "robin.hale@example.org", "Birdie#2026", true);
                // commit stores the number-to-club entry synchronously, before onboarding opens.
                RuntimeEnvironment.getApplication().getSharedPreferences("ghin_league_preferences", 0).edit()
                        .putString(GhinActivity.mGhinNumber, GhinActivity.mCurrentGolfer.getClubId()).commit();
                cb.onSuccess(result);
            }
            @Override public void onFailure(String error) { cb.onFailure(error); }
            // Error objects are turned into a message, so every error path ends in cb.onFailure.
            @Override public void onErrMsg(DpError error) { cb.onFailure(String.valueOf(error)); }
        }));
        GhinOnboardingActivity onboarding = open(GhinOnboardingActivity.class, ghinIntent(GhinOnboardingActivity.class));
        String shown = texts(onboarding.findViewById(R.id.content));
        // "1." checks that the steps are numbered; the third step's title is read from the app's
        // string resources, so the test follows its wording.
        assertTrue(shown, shown.contains("1.") && shown.contains(onboarding.getString(R.string.onboarding_item_title_3)));

        tap(onboarding.findViewById(R.id.start_trial_button));
        // Starting the trial finishes onboarding before the home page is followed.
        assertTrue(onboarding.isFinishing());
        GhinHomePageRedesignActivity home = follow(GhinHomePageRedesignActivity.class);
        shown = texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Robin Hale") && shown.contains("Join now"));
    }
}
