/*
 * Checks Tournaments and Events once the home page is up. The test removes association 50's
 * leagues from the seed data so that only the club has events. It then runs the service action
 * that loads tournaments and events for association 50 and club 9001, and opens the screen. It
 * pins the tiles' text in order, waits for Picasso to put the club's logo on its tile, and then
 * follows the GGID tile to a GGID-only login and the club tile to the league list.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.service.ServiceRunner;
import com.alrilio.android.leaguegenius.ui.LeagueListActivity;
import com.alrilio.android.leaguegenius.ui.LoginActivityNew;
import com.lanrivel.service.GhinService;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.Json;
import standin.Store;

/**
 * Tournaments and Events offers the GGID search and a tile for each events list the home page
 * loaded; a tile lists its events.
 */
public class GhinTournamentsAndEventsActivityTest extends GolferScreenJobTest {

    @Test
    public void clubsEventsTileListsTheClubsEvents() throws Exception {
        // Picasso takes its context from this content provider, so without it being set up here
        // the tiles could not load their pictures in the test.
        Robolectric.setupContentProvider(PicassoProvider.class); // the tiles' logos
        GhinScreens.loggedIn();
        // the association has no events of its own: only the club's tile shows
        Store.maps(Json.obj(server.store().seed.get("league")).get("leagues")).removeIf(l -> "50".equals(l.get("association_id")));
        ((GhinActivity) GhinScreens.lastHome).startGhinTask(new Intent(GhinScreens.lastHome, GhinService.class)
                .setAction(GhinService.ACTION_GET_TOURNAMENTS_AND_EVENTS).putExtra("association_id", "50").putExtra("club_id", "9001"));
        // Robolectric only records a started service; this runs it, so the loaded events are in
        // place before the screen opens and reads them.
        ServiceRunner.runStartedServices();
        GhinTournamentsAndEventsActivity events = open(GhinTournamentsAndEventsActivity.class, ghinIntent(GhinTournamentsAndEventsActivity.class));
        String shown = texts(events.findViewById(R.id.content));
        // The exact string fixes the order and content: the GGID search comes first, then only the
        // club's tile, with no association tile; each text is followed by "|".
        assertEquals("GGID|Search Events by|Lakeside Golf Club|Club Tournaments and Events|", shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // Picasso hands on its loaded pictures in 200 ms batches
        settle();
        ArrayList<View> clubTile = new ArrayList<>();
        events.findViewById(R.id.content).findViewsWithText(clubTile, "Lakeside Golf Club", View.FIND_VIEWS_WITH_TEXT);
        // The logo is a sibling of the tile's title, found through the title's parent; a non-null
        // drawable shows Picasso delivered the picture after the 300 ms idle.
        assertNotNull(((ImageView) ((View) clubTile.get(0).getParent()).findViewById(R.id.logo)).getDrawable()); // the club's logo

        click(events.findViewById(R.id.content), "GGID");
        assertTrue(started(LoginActivityNew.class).getBooleanExtra("ggid_only", false));
        // The club tile opens LeagueListActivity, whose list must hold the club's seeded event.
        click(events.findViewById(R.id.content), "Lakeside Golf Club");
        LeagueListActivity list = follow(LeagueListActivity.class);
        shown = texts(list.findViewById(android.R.id.list));
        assertTrue(shown, shown.contains("Lakeside Member-Guest"));
    }
}
