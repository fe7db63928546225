package com.lanrivel.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.ServiceRunner;
import com.lanrivel.client.GhinApi;
import com.lanrivel.model.Event;
import com.lanrivel.network.StandInCalls;
import com.lanrivel.ui.GhinActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The older request path: a task intent as GhinActivity.startGhinTask hands it to the
 * ServiceManager, run by GhinService through GhinApi and its handler, with the result sent back.
 */
public class GhinServiceJobTest extends StandInCalls {

    private static List<Object> run(String action, String... extras) throws Exception {
        List<Object> received = new ArrayList<>();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GhinService.class).setAction(action)
                .putExtra("sm_result_receiver", new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        received.add(resultCode);
                        received.add(resultData);
                    }
                });
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        RuntimeEnvironment.getApplication().startService(intent);
        ServiceRunner.runStartedServices();
        return received;
    }

    /** The home page's tournaments card: both event lists come back and the leagues are stored. */
    @Test
    public void tournamentsAndEventsComeBackAndAreStored() throws Exception {
        List<Object> received = run(GhinService.ACTION_GET_TOURNAMENTS_AND_EVENTS, "association_id", "50", "club_id", "9001");

        assertEquals(3, received.get(0));
        assertEquals(4, received.get(2));
        @SuppressWarnings("unchecked")
        ArrayList<ArrayList<Event>> events = (ArrayList<ArrayList<Event>>) ((Bundle) received.get(3)).getSerializable("response");
        assertEquals(2, events.size());
        int total = events.get(0).size() + events.get(1).size();
        assertEquals(2, total);
        assertEquals("Lakeside Golf Club", GhinActivity.clubTournamentsAndEventsName);
        try (Cursor leagues = RuntimeEnvironment.getApplication().getContentResolver()
                .query(GeniusModel.League.CONTENT_URI, null, null, null, null)) {
            assertEquals(total, leagues.getCount());
        }
    }

    /** A club looked up by its id comes back with the association it belongs to. */
    @Test
    public void clubComesBackWithItsAssociation() throws Exception {
        List<Object> received = run(GhinService.ACTION_GET_CLUB, "clubId", "9003");

        assertEquals(4, received.get(2));
        assertEquals("60", ((Bundle) received.get(3)).getString("associationId"));
    }

    /** An action the service does not serve fails as a network failure (512), as GhinActivity reads it. */
    @Test
    public void unservedActionFailsWithTheNetworkCode() throws Exception {
        List<Object> received = run(GhinService.ACTION_GET_TOKEN);

        assertEquals(5, received.get(2));
        assertEquals(512, ((Bundle) received.get(3)).getInt("sm_error_code"));
    }

    /** The credentials GhinApi keeps come back, but the password is not stored as plain text. */
    @Test
    public void storedPasswordIsNotPlainText() {
        Application app = RuntimeEnvironment.getApplication();
        new GhinApi(app, null, null).setCredentials(app, "alex", "Fairway#2024", "1234567");
        assertEquals("Fairway#2024", GhinApi.getStoredPassword(app));
        assertFalse(app.getSharedPreferences("ghin_user", 0).getAll().containsValue("Fairway#2024"));
    }
}
