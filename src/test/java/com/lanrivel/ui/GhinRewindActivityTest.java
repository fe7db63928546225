/*
 * Drives the year-in-review screen under Robolectric, signed in and started with a golfer number
 * and names in its intent. One test taps Get Started and pages through every story to the recap.
 * The other two move to a given story and then run the activity through lifecycle steps. One
 * leaves, returns and closes the screen. The other saves the screen's state, passes it through a
 * Parcel and rebuilds the activity from it.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.ui.rewind.DateFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The rewind opened from More: the year loads, Get Started shows the story pages, which play through to the recap. */
public class GhinRewindActivityTest extends ScreenJobTest {

    @Test
    public void theYearLoadsAndTheStoriesPlay() throws Exception {
        signIn();
        // The extras carry the golfer number and the short and full names that the stories
        // display.
        Intent intent = ghinIntent(GhinRewindActivity.class);
        intent.putExtra("com.lanrivel.ghin_number", "1234567");
        intent.putExtra("golfer_name", "Alex");
        intent.putExtra("golfer_full_name", "Alex Carter");
        GhinRewindActivity rewind = open(GhinRewindActivity.class, intent);

        View getStarted = rewind.findViewById(R.id.get_started_btn);
        assertEquals(View.VISIBLE, getStarted.getVisibility());
        // The year's stats must already be loaded before Get Started is tapped, since the stories
        // are built from them.
        assertNotNull(rewind.rewindCurrentYearStats);
        tap(getStarted);
        settle();

        ViewPager2 stories = rewind.findViewById(R.id.story_view_pager);
        // There are fifteen stories, each with its own segment in the progress container, so both
        // counts must agree.
        assertEquals(15, stories.getAdapter().getItemCount());
        assertEquals(15, ((LinearLayout) rewind.findViewById(R.id.progressBarContainer)).getChildCount());
        // The loop moves one page at a time without smooth scrolling and settles after each move.
        // This lets every story page be created and bound in turn. Page 0 is already showing.
        for (int page = 1; page < 15; page++) {
            stories.setCurrentItem(page, false);
            settle();
        }
        // The last page reached is the recap, which shows the full name passed in the intent.
        assertTrue(texts(rewind.getWindow().getDecorView()).contains("|Alex Carter|"));
    }

    @Test
    public void closingTheScoringSummaryRightAfterComingBackToItDoesNotCrash() throws Exception {
        signIn();
        Intent intent = ghinIntent(GhinRewindActivity.class);
        intent.putExtra("com.lanrivel.ghin_number", "1234567");
        intent.putExtra("golfer_name", "Alex");
        intent.putExtra("golfer_full_name", "Alex Carter");
        ActivityController<GhinRewindActivity> controller = Robolectric.buildActivity(GhinRewindActivity.class, intent).setup();
        settle();
        GhinRewindActivity rewind = controller.get();
        tap(rewind.findViewById(R.id.get_started_btn));
        settle();
        ViewPager2 stories = rewind.findViewById(R.id.story_view_pager);
        stories.setCurrentItem(12, false); // the scoring summary
        settle();
        // he switches to another app and back, and closes the rewind before the page redraws
        controller.pause().resume().pause().stop().destroy();
        settle();
        assertTrue(rewind.isDestroyed());
    }

    @Test
    public void theDaysAndMonthsPageComesBackAfterTheAppWasClosedInTheBackground() throws Exception {
        signIn();
        Intent intent = ghinIntent(GhinRewindActivity.class);
        intent.putExtra("com.lanrivel.ghin_number", "1234567");
        ActivityController<GhinRewindActivity> controller = Robolectric.buildActivity(GhinRewindActivity.class, intent).setup();
        settle();
        tap(controller.get().findViewById(R.id.get_started_btn));
        settle();
        ((ViewPager2) controller.get().findViewById(R.id.story_view_pager)).setCurrentItem(6, false); // the days and months
        settle();
        // the system keeps the screen's state as a parcel while the app is gone
        Bundle state = new Bundle();
        controller.saveInstanceState(state).pause().stop().destroy();
        Parcel parcel = Parcel.obtain();
        // Writing the bundle to a Parcel and reading it back sends the saved state through real
        // flattening. Anything in it that cannot be parceled fails here rather than passing in
        // memory.
        state.writeToParcel(parcel, 0);
        // This rewinds the parcel to its start; reading from the write position would find
        // nothing.
        parcel.setDataPosition(0);
        // The test's class loader lets the bundle resolve the app's own parcelable classes when it
        // is read back.
        GhinRewindActivity rewind = Robolectric.buildActivity(GhinRewindActivity.class, intent).setup(parcel.readBundle(getClass().getClassLoader())).get();
        settle();
        // Every restored date page must show its by-day heading again once the rebuilt activity
        // settles.
        for (Fragment page : rewind.getSupportFragmentManager().getFragments())
            if (page instanceof DateFragment) assertTrue(texts(page.getView()).contains("|BY DAY|"));
    }
}
