/*
 * Opens the two profile screens a golfer reaches before login directly with intents, then drives
 * them by tapping and settling. The confirmation screen is given the two verification questions
 * and answers as extras, which its resend uses. The forgot screen takes an email and answers with
 * either a sent message or a no-account dialog.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** The profile screens reached before login: the confirmation's resend and forgot login information. */
public class GhinDpScreensTest extends ScreenJobTest {

    @Test
    public void confirmationResendsTheLink() throws Exception {
        // selectedOption0 and selectedOption1 name the questions, and answer0 and answer1 hold the
        // replies for them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GhinDpConfirmationActivity.class);
        intent.putExtra("message", "A link to finish your profile was sent.");
        intent.putExtra("selectedOption0", "GHIN Number");
        intent.putExtra("selectedOption1", "Last Name");
        intent.putExtra("answer0", "3456789");
        intent.putExtra("answer1", "Rivera");
        GhinDpConfirmationActivity screen = open(GhinDpConfirmationActivity.class, intent);
        tap(screen.findViewById(R.id.resend_btn));
        settle();
        // The expected address is read from the store, so the check follows whatever the seed
        // holds for this golfer.
        String email = (String) server.store().golfer("3456789").get("email");
        assertEquals("A link to finish your profile was sent to " + email + ".",
                ((TextView) screen.findViewById(R.id.success_txt)).getText().toString());
    }

    @Test
    public void forgotLoginSendsTheDetailsOrSaysNoProfile() throws Exception {
        GhinForgotPswDpActivity screen = open(GhinForgotPswDpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GhinForgotPswDpActivity.class));
        EditText input = screen.findViewById(R.id.input);
        tap(input).setText("alex.carter@example.org");
        tap(screen.findViewById(R.id.verify_btn));
        settle();
        AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(sent).getMessage().toString().contains("sent to alex.carter@example.org"));

        // The same field is used again; an address no golfer has gives the No account found
        // dialog.
        tap(input).setText("nobody@example.org");
        tap(screen.findViewById(R.id.verify_btn));
        settle();
        assertEquals("No account found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
