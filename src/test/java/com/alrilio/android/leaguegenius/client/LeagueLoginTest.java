/*
 * Tests league logins through GeniusApi, built on the Robolectric application with GeniusService's
 * HTTP client and the app's content resolver, while a StandInRule wraps each test. One test logs
 * in by league code and then with a wrong password. The other logs in with a correct password and
 * checks that GeniusApi can read the password back while no value in the "user" preferences equals
 * it as plain text.
 */
package com.alrilio.android.leaguegenius.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alrilio.android.leaguegenius.service.GeniusService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInRule;

/** League logins through GeniusApi against the stand-in: by league code, and a wrong password refused. */
@RunWith(RobolectricTestRunner.class)
public class LeagueLoginTest {

    @Rule
    public StandInRule server = new StandInRule();

    @Test
    public void leagueCodeOpensItsLeagueAndWrongPasswordIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        GeniusApi api = new GeniusApi(app, GeniusService.getHttpClient(app), app.getContentResolver());

        // The email and password are empty and only the league code is given. The result's data
        // bundle must carry the parsed GgidResponse under the key ggid_response, typed TYPE_LEAGUE
        // and naming the league.
        GeniusApi.GeniusResult byCode = api.loginUser(app, "", "", "LKT501");
        LoginHandler.GgidResponse code = byCode.data.getParcelable("ggid_response");
        assertTrue(byCode.success);
        assertEquals(LoginHandler.GgidResponse.TYPE_LEAGUE, code.ggidType);
        assertEquals("Lakeside Tuesday League", code.leagueName);

        GeniusApi.GeniusResult refused = api.loginUser(app, "alex.carter@example.org", "wrong", "");
        assertFalse(refused.success);
        assertEquals(5, refused.errorCode);
    }

    /** A league login keeps the password for later calls, but not as plain text. */
    @Test
    public void loginPasswordIsNotStoredAsPlainText() {
        Application app = RuntimeEnvironment.getApplication();
        GeniusApi api = new GeniusApi(app, GeniusService.getHttpClient(app), app.getContentResolver());

        assertTrue(api.loginUser(app, "alex.carter@example.org", "Fairway#2024", "").success);
        assertEquals("Fairway#2024", GeniusApi.getStoredPassword(app));
        // Every value in the "user" preferences file is scanned, so the password must not appear
        // verbatim under any key, even though getStoredPassword returned it on the line before.
        assertFalse(app.getSharedPreferences("user", 0).getAll().containsValue("Fairway#2024"));
    }
}
