/*
 * Both tests log in by email through the real login screen against the test server, then check
 * what the user sees next. That is either the league list and a dashboard, or the server's error
 * dialog and the reset toast.
 */
package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** League login by email: the user's leagues are listed and picking one opens its dashboard; a wrong password, a reset. */
public class LoginJobTest extends LeagueJobTest {

    /** The login opens on the league code; its helper link switches to email and password. */
    private static LoginActivityNew emailLogin() throws Exception {
        LoginActivityNew login = open(LoginActivityNew.class, new Intent());
        tap(login.findViewById(R.id.text_helper));
        settle();
        return login;
    }

    @Test
    public void loginListsLeaguesAndOpensDashboard() throws Exception {
        LoginActivityNew login = emailLogin();
        tap((EditText) login.findViewById(R.id.login_edit_username)).setText("alex.carter@example.org");
        tap((EditText) login.findViewById(R.id.login_edit_password)).setText("Fairway#2024");
        tap(login.findViewById(R.id.login_btn_login));
        // settle lets the login service answer before the next screen is followed.
        settle();

        // The user belongs to two leagues on the server, and both are listed.
        LeagueListActivity leagues = follow(LeagueListActivity.class);
        ListView list = leagues.findViewById(android.R.id.list);
        String shown = texts(list);
        assertTrue(shown, shown.contains("Lakeside Tuesday League") && shown.contains("Pine Hollow Senior League"));
        // Picking a row starts the dashboard for that league.
        clickItem(list, "Lakeside Tuesday League");

        DashboardActivity dashboard = follow(DashboardActivity.class);
        shown = texts(dashboard.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lakeside Tuesday League") && shown.contains("Standings"));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndForgotPasswordSendsReset() throws Exception {
        LoginActivityNew login = emailLogin();
        tap((EditText) login.findViewById(R.id.login_edit_username)).setText("alex.carter@example.org");
        tap((EditText) login.findViewById(R.id.login_edit_password)).setText("Bogey#2024");
        tap(login.findViewById(R.id.login_btn_login));
        settle();
        // The dialog shows the message text the server sent for the refused password.
        assertEquals("The email or password is not correct.", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());

        // Forgot password uses the email still in the username field, which the toast repeats.
        tap(login.findViewById(R.id.forgotYourPassword));
        settle();
        assertEquals("Password reset instructions were sent to alex.carter@example.org.", ShadowToast.getTextOfLatestToast());
    }
}
