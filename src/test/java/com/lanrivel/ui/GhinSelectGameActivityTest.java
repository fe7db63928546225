/*
 * Tests the footer's Play flow. A course picked on the search screen is carried into Select
 * Format, whose rows start either Find Players with the chosen match type or Select Score Type,
 * both with that course as a parcelable extra. selectFormat builds the path both tests share, and
 * the tests check the intents that were started rather than opening their targets. A golfer whose
 * index display is "NH" gets a dialog, and no screen starts, for the net match row, while the
 * gross row still goes through.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.Course;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The footer's Play tab: course search, then Select Format, whose match rows go on to Find Players. */
public class GhinSelectGameActivityTest extends GolferScreenJobTest {

    /**
     * Walks My Courses, then the Play tab, then the course search, then Select Format, picking
     * course 11001, and returns the opened Select Format screen; signIn must run first because
     * ghinIntent reads the session statics it sets.
     */
    private static GhinSelectGameActivity selectFormat() throws Exception {
        GhinActivity.ghinInitialized = true; // as the home page leaves it
        GhinMyCoursesActivity courses = open(GhinMyCoursesActivity.class, ghinIntent(GhinMyCoursesActivity.class));
        tap(courses.findViewById(R.id.ghin_menu_play));
        settle();
        GhinSelectCourseActivity select = follow(GhinSelectCourseActivity.class);
        click(select.getWindow().getDecorView(), "Lakeside Golf Club");
        settle();
        return follow(GhinSelectGameActivity.class);
    }

    @Test
    public void matchPlayGoesOnToFindPlayersAndSkipToTheScoreTypeOnTheChosenCourse() throws Exception {
        signIn();
        View content = selectFormat().findViewById(R.id.content);
        String shown = texts(content);
        assertTrue(shown, shown.contains("Match Play (Gross)") && shown.contains("Keep Score for Group") && shown.contains("Skip & Just Keep My Score"));
        click(content, "Match Play (Net)");
        // started drains the whole queue of started activities, so the Select Score Type check
        // below only sees what the second click started.
        Intent find = started(GhinFindPlayersActivity.class);
        assertEquals("Match Play (Net)", find.getStringExtra("match_type"));
        // The course is read back as a Parcelable from the intent that started returns after its
        // parcel round trip, as the target screen would receive it.
        assertEquals("11001", find.<Course>getParcelableExtra("course").getCourseId());
        click(content, "Skip & Just Keep My Score");
        assertEquals("11001", started(GhinSelectScoreTypeActivity.class).<Course>getParcelableExtra("course").getCourseId());
    }

    @Test
    public void golferWithoutAnIndexIsStoppedBeforeNetMatchPlayButMayPlayGross() throws Exception {
        signIn();
        // The index display is changed on the static current golfer after signIn, so Select Format
        // and its checks see this value.
        GhinActivity.mCurrentGolfer.setHiDisplay("NH");
        View content = selectFormat().findViewById(R.id.content);
        click(content, "Match Play (Net)");
        settle();
        assertTrue(dialogTexts(), dialogTexts().contains(RuntimeEnvironment.getApplication().getString(R.string.NH_match_net_msg)));
        // follow already drained the queue, so a null here proves the net row only raised the
        // dialog and started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(content, "Match Play (Gross)");
        assertEquals("Match Play (Gross)", started(GhinFindPlayersActivity.class).getStringExtra("match_type"));
    }
}
