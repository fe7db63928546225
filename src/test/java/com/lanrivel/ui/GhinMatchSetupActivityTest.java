/*
 * Sets up a net match from the Play tab and checks the intent that Start Round sends to score
 * entry. matchSetup walks Play, course, game and Find Players and returns the setup screen, and
 * addGolfer searches for and adds one golfer. setUpMatch presses Start Round and returns the
 * started intent. Other test classes reuse these steps as their starting point.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.SearchView;

import com.lanrivel.model.GolferDto;
import com.lanrivel.model.Tee;
import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A net match set up from the start: Play, Lakeside, Match Play (Net), Find Players finds Sam and
 * adds him, Add Golfers opens the setup of Alex against Sam on the Blue tees.
 */
public class GhinMatchSetupActivityTest extends ScreenJobTest {

    /** The match setup as the Play tab reaches it through Find Players, frames paced as on a device. */
    static GhinMatchSetupActivity matchSetup() throws Exception {
        // Set before login, so every screen that follows runs with the paced frames.
        paceFrames();
        GhinScreens.loggedIn();
        tap(GhinScreens.lastHome.findViewById(R.id.ghin_menu_play));
        settle();
        // Each follow takes the activity the previous tap started, so these steps must run in this
        // order; the course is chosen by its visible name anywhere in the window.
        click(follow(GhinSelectCourseActivity.class).getWindow().getDecorView(), "Lakeside Golf Club");
        settle();
        click(follow(GhinSelectGameActivity.class).findViewById(R.id.content), "Match Play (Net)");
        addGolfer(follow(GhinFindPlayersActivity.class), "Rivera");
        return follow(GhinMatchSetupActivity.class);
    }

    /**
     * Find Players: the search finds the one golfer of that name, his "+" adds him, Add Golfers goes
     * on; the list and the controls tapped show on the phone screen.
     */
    static void addGolfer(Activity findPlayers, String name) throws Exception {
        SearchView search = findPlayers.findViewById(R.id.searchFoursome);
        // Passing false only sets the query text without submitting it; settle then lets the
        // filtered results arrive.
        tap(search).setQuery(name, false);
        settle();
        ListView found = findPlayers.findViewById(R.id.list);
        assertOnScreen(found);
        // Exactly one hit is required, so child 0 is certainly the named golfer and the "+" tapped
        // next belongs to him.
        assertEquals(1, found.getCount());
        tap(found.getChildAt(0).findViewById(R.id.logo));
        settle();
        // The list must still show after the add, so adding a golfer doesn't leave the search page
        // before Add Golfers is pressed.
        assertOnScreen(found);
        tap(findPlayers.findViewById(R.id.add_golfers_btn));
    }

    /** The match setup, Start Round pressed: the game's score entry intent. */
    static Intent setUpMatch() throws Exception {
        GhinMatchSetupActivity setup = matchSetup();
        tap(setup.findViewById(R.id.select_golfers));
        // started returns the intent without opening the screen, so callers choose whether to
        // inspect it or open the game with it.
        return started(GhinPostScoreGamesActivity.class);
    }

    /**
     * Team 1 holds the signed-in golfer and team 2 the added one, and tees are keyed by player
     * name, so the tee lookup goes through team 2's name. Shots off are counted from the lowest
     * playing handicap, so one golfer must play off "0". Pars hold one entry per hole of an
     * 18-hole round.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void startRoundOpensTheGameWithTeamsTeesAndShotsOff() throws Exception {
        Intent game = setUpMatch();
        ArrayList<GolferDto> team1 = game.getParcelableArrayListExtra("team_1");
        ArrayList<GolferDto> team2 = game.getParcelableArrayListExtra("team_2");
        assertEquals("1234567", team1.get(0).getGhinNumber());
        assertEquals("3456789", team2.get(0).getGhinNumber());
        HashMap<String, Tee> tees = (HashMap<String, Tee>) game.getSerializableExtra("golfers_tees");
        assertEquals("21001", tees.get(team2.get(0).getPlayerName()).getCrpTeeId());
        HashMap<String, String> shotsOff = (HashMap<String, String>) game.getSerializableExtra("shots_off");
        assertTrue(shotsOff.toString(), shotsOff.containsValue("0"));
        assertEquals(18, ((String[]) game.getSerializableExtra("pars")).length);
    }
}
