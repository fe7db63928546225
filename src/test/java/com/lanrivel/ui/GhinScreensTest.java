package com.lanrivel.ui;

import static com.lanrivel.ui.GhinScreens.next;
import static com.lanrivel.ui.GhinScreens.open;
import static com.lanrivel.ui.GhinScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.Course;
import com.lanrivel.model.Golfer;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInRule;

/** Each screen started as its caller starts it, logged in as seed golfer 1234567, showing what it loads. */
@RunWith(RobolectricTestRunner.class)
public class GhinScreensTest {
    @Rule public StandInRule server = new StandInRule();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsTheAssociationsText() throws Exception {
        Activity about = open(GhinAboutActivity.class, GhinScreens.loggedIn(), null);
        about.findViewById(R.id.segment1).performClick();
        assertEquals("The Texas Golf Association serves golfers and clubs across the state.", text(about, R.id.about_us_content));
    }

    @Test
    public void latestListsTheAssociationsNews() throws Exception {
        Activity latest = open(GhinLatestActivity.class, GhinScreens.loggedIn(), null);
        assertEquals(2, ((ListView) latest.findViewById(R.id.article_list)).getAdapter().getCount());
    }

    @Test
    public void golferLookupListsFollowedGolfersAndOpensTheirDetails() throws Exception {
        Intent session = GhinScreens.loggedIn();
        Activity lookup = open(GhinGolferLookupActivity.class, session, null);
        ListView list = lookup.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(R.id.root).performClick();
        Intent details = next(lookup);
        assertEquals("2345678", ((Golfer) details.getParcelableExtra("golfer")).getGhinNumber());
        Activity page = open(GhinGolferLookupDetailsActivity.class, session, details);
        assertEquals("Pine Hollow Golf Club", text(page, R.id.club_name));
    }

    @Test
    public void filterOfTheGolferLookupReturnsToIt() throws Exception {
        Intent session = GhinScreens.loggedIn();
        Activity lookup = open(GhinGolferLookupActivity.class, session, null);
        lookup.findViewById(R.id.filter).performClick();
        Activity filter = open(GhinFilterActivity.class, session, next(lookup));
        filter.findViewById(R.id.apply_btn).performClick();
        assertEquals(GhinGolferLookupActivity.class.getName(), next(filter).getComponent().getClassName());
    }

    @Test
    public void homePageGpsButtonOffersEnhancedGps() throws Exception {
        GhinScreens.loggedIn();
        FragmentActivity home = (FragmentActivity) GhinScreens.lastHome;
        home.findViewById(R.id.gps_button).performClick();
        settle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial") instanceof GhinEnhancedGpsFeaturesDialog);
    }

    @Test
    public void holeByHoleSetupShowsTheCourseHandicapAndStartsScoreEntry() throws Exception {
        Intent session = GhinScreens.loggedIn();
        double index = Double.parseDouble(text(GhinScreens.lastHome, R.id.hi_value));
        Course course = GhinScreens.course("11001");
        course.setMyCourseTeeId("21001"); // as the course list hands on a course of My Courses
        Activity setup = open(GhinHbhRoundSetupActivity.class, session, new Intent().putExtra("target_activity", "hbh_with_stats")
                .putExtra("glx", false).putExtra("course", course).putExtra("isTotalScore", false));
        // Blue tee, 18 holes: 72.4 / 131, par 72
        assertEquals(String.valueOf(Math.round(index * 131 / 113 + 72.4 - 72)), text(setup, R.id.value));
        setup.findViewById(R.id.enter_hbh_score_btn).performClick();
        settle();
        Intent entry = next(setup);
        assertEquals(GhinPostScoreHbhWithStatsActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("18", entry.getStringExtra("numberOfHoles"));
    }

    @Test
    public void challengeOpensFromTheHomePageCardAndJoins() throws Exception {
        Intent session = GhinScreens.loggedIn();
        GhinScreens.lastHome.findViewById(R.id.card_challenge_container).performClick();
        Activity challenge = open(GhinChallengeActivity.class, session, next(GhinScreens.lastHome));
        assertEquals("Spring Challenge", text(challenge, R.id.copy));
        challenge.findViewById(R.id.join_btn).performClick();
        settle();
        Map<String, Object> participants = (Map<String, Object>) server.store().list("challenges").get(0).get("participants");
        assertTrue(participants.containsKey("1234567"));
        assertEquals(View.GONE, challenge.findViewById(R.id.join_btn).getVisibility());
    }
}
