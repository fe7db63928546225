package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** More, opened from the home page's footer tab, lists the golfer's menu; its Log Out ends the session. */
public class GhinMoreActivityTest extends GolferScreenJobTest {

    /** Logs in through the launcher and taps More in the home page's footer. */
    static GhinMoreActivity openMore() throws Exception {
        GhinScreens.loggedIn();
        GhinScreens.lastHome.findViewById(R.id.footer_layout).findViewById(R.id.ghin_menu_more).performClick();
        return follow(GhinMoreActivity.class);
    }

    @Test
    public void listsTheMenuAndLogsOut() throws Exception {
        GhinMoreActivity more = openMore();
        String shown = texts(more.findViewById(R.id.content));
        assertTrue(shown, shown.contains("Handicap Calculator") && shown.contains("My Card")
                && shown.contains("Texas Golf Association") && shown.contains("Support & Legal"));

        click(more.findViewById(R.id.content), "2025 GHIN Rewind"); // opens once the year's summary loads
        settle();
        assertEquals("Alex Carter", started(GhinRewindActivity.class).getStringExtra("golfer_full_name"));

        click(more.findViewById(R.id.content), "Log Out");
        started(GhinLoginDpActivity.class);
        assertNull(GhinActivity.mCurrentGolfer);
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("com.lanrivel.user_preferences", 0).getAll().size());
    }
}
