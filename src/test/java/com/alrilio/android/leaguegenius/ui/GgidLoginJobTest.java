/*
 * Each test opens the login screen the way the tournaments page does, types a code, and follows
 * the GgidActivity it starts. The league code goes on to the dashboard; the round code goes to the
 * foursomes list.
 */
package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/** League-code (GGID) login: a league code opens its league's dashboard, a round code its round after the player names himself. */
public class GgidLoginJobTest extends LeagueJobTest {

    private static GgidActivity enterCode(String code) throws Exception {
        // as the main app's tournaments page opens it
        Intent intent = new Intent();
        intent.putExtra("ggid_only", true);
        LoginActivityNew login = open(LoginActivityNew.class, intent);
        tap((EditText) login.findViewById(R.id.login_edit_ggid)).setText(code);
        tap(login.findViewById(R.id.login_btn_login));
        settle();
        // settle lets the login service answer before the started GgidActivity is looked up.
        return follow(GgidActivity.class);
    }

    @Test
    public void leagueCodeOpensItsDashboard() throws Exception {
        enterCode("LKT501");
        String shown = texts(follow(DashboardActivity.class).getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lakeside Tuesday League") && shown.contains("Enter scores"));
    }

    @Test
    public void roundCodeOpensFoursomesOfRoundAfterInitials() throws Exception {
        GgidActivity ggid = enterCode("RND602");
        String shown = texts(ggid.getWindow().getDecorView());
        // Before initials are entered, the round screen shows the league and the player's name as
        // sent by the server.
        assertTrue(shown, shown.contains("Lakeside Tuesday League") && shown.contains("Alex") && shown.contains("CARTER"));
        tap((EditText) ggid.findViewById(R.id.ggid_edit_initials)).setText("AC");
        tap(ggid.findViewById(R.id.ggid_btn_continue));
        settle();

        // The foursome row reads as four surnames joined by " / ".
        shown = texts(follow(FoursomesActivity.class).findViewById(android.R.id.list));
        assertTrue(shown, shown.contains("Carter / Rivera / Patel / Diaz"));
    }
}
