/*
 * Runs the trial sign-up end to end. The first form takes name, zip code and gender. Continue
 * shows the second form for email, password and terms. The second Continue creates the golfer on
 * the server, puts his number in GhinActivity's static field and starts onboarding. The test then
 * finds the golfer in the store by the email typed.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.Store;

/** Trial sign-up from the welcome page: both forms, the trial golfer is created, logged in and onboarded. */
public class GhinRegistrationActivityTest extends GolferScreenJobTest {

    @Test
    public void trialGolferIsCreatedLoggedInAndOnboarded() throws Exception {
        GhinActivity.brandColor = 0xFF1B5E20;
        GhinRegistrationActivity registration = open(GhinRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GhinRegistrationActivity.class));
        tap((EditText) registration.findViewById(R.id.first_name_input)).setText("Robin");
        tap((EditText) registration.findViewById(R.id.last_name_input)).setText("Hale");
        tap((EditText) registration.findViewById(R.id.zip_code_input)).setText("78703");
        // Tapping the female label picks the gender that is stored as F.
        tap(registration.findViewById(R.id.female_text));
        tap(registration.findViewById(R.id.continue_button));
        // The email and password fields are only reachable once the looper has shown the second
        // form.
        settle(); // the second form shows

        tap((EditText) registration.findViewById(R.id.email_input)).setText("robin.hale@example.org");
        tap((EditText) registration.findViewById(R.id.confirm_email_input)).setText("robin.hale@example.org");
        tap((EditText) registration.findViewById(R.id.password_input)).setText("Birdie#2026");
        tap((EditText) registration.findViewById(R.id.password_confirmation_input)).setText("Birdie#2026");
        tap(registration.findViewById(R.id.terms_checkbox));
        tap(registration.findViewById(R.id.continue_button));
        settle();

        started(GhinOnboardingActivity.class);
        Map<String, Object> golfer = Store.find(server.store().list("golfers"), "email", "robin.hale@example.org");
        // Gender is stored as the single letter F.
        assertEquals("Hale|F", golfer.get("last_name") + "|" + golfer.get("gender"));
        // mGhinNumber is static, so the new golfer's number stays there after registration.
        assertEquals(Store.str(golfer.get("ghin")), GhinActivity.mGhinNumber);
        // Registration finishes once onboarding starts.
        assertTrue(registration.isFinishing());
    }
}
