package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.lanrivel.model.Course;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.GolferDto;
import com.lanrivel.model.Tee;
import com.lanrivel.utils.SavedRoundHelper;
import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

/** A net match set up as Find Players opens the setup: Alex against Sam on the Blue tees. */
public class GhinMatchSetupActivityTest extends ScreenJobTest {

    /** The match setup as Find Players opens it, Start Round pressed: the game's score entry intent. */
    static Intent setUpMatch() throws Exception {
        signIn();
        Course course = course("11001");
        ArrayList<Golfer> golfers = new ArrayList<>();
        golfers.add(golfer("3456789", "Rivera"));
        Intent intent = ghinIntent(GhinMatchSetupActivity.class);
        intent.putExtra("selected_segment", 0);
        intent.putExtra("course", course);
        intent.putExtra("golfers", golfers);
        intent.putExtra("match_type", "Match Play (Net)");
        intent.putExtra("number_of_holes", "18");
        intent.putExtra("current_tee", SavedRoundHelper.getTee(course, "21001"));
        GhinMatchSetupActivity setup = open(GhinMatchSetupActivity.class, intent);
        ListView rows = setup.findViewById(R.id.list);
        rows.setSelection(rows.getCount() - 1);
        settle();
        assertTrue(texts(rows).contains("|Sam Rivera Jr.|"));
        setup.findViewById(R.id.select_golfers).performClick();
        return started(GhinPostScoreGamesActivity.class);
    }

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
