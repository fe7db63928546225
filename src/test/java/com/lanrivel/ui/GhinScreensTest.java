/*
 * Exercises one screen per test under Robolectric. Each test gets a session intent from
 * GhinScreens.loggedIn or login, opens an activity with open and acts on it with tap. It reads the
 * intent the screen started with next, often feeding that intent into open for the following
 * screen. Results are checked in the views, in the server rule's store, in the local GhinDatabase
 * or in shared preferences. Static app state such as GhinActivity.socialFeeds or chInstanceStored
 * is set before a screen opens, and reset where later tests could see it.
 */
package com.lanrivel.ui;

import static com.lanrivel.ui.GhinScreens.next;
import static com.lanrivel.ui.GhinScreens.open;
import static com.lanrivel.ui.GhinScreens.settle;
import static com.lanrivel.ui.GolferScreenJobTest.scrolledTo;
import static com.lanrivel.ui.GolferScreenJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.Course;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Score;
import com.lanrivel.model.SocialFeed;
import com.lanrivel.model.Tee;
import com.lanrivel.provider.GhinDatabase;
import com.lanrivel.utils.ItemTouchHelperAdapter;
import com.lanrivel.utils.SavedRoundHelper;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInRule;

/** Each screen started as its caller starts it, logged in as seed golfer 1234567, showing what it loads. */
@RunWith(RobolectricTestRunner.class)
public class GhinScreensTest {
    /**
     * Each test gets a fresh rule. Its store() is changed to set up server data and read to check
     * what a screen sent.
     */
    @Rule public StandInRule server = new StandInRule();

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the activity has no such view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsTheAssociationsText() throws Exception {
        Activity about = open(GhinAboutActivity.class, GhinScreens.loggedIn(), null);
        tap(about.findViewById(R.id.segment1));
        assertEquals("The Texas Golf Association serves golfers and clubs across the state.", text(about, R.id.about_us_content));
    }

    @Test
    public void latestListsTheAssociationsNews() throws Exception {
        Activity latest = open(GhinLatestActivity.class, GhinScreens.loggedIn(), null);
        assertEquals(2, ((ListView) latest.findViewById(R.id.article_list)).getAdapter().getCount());
    }

    @Test
    public void latestShowsTheSocialFeedsPosts() throws Exception {
        Intent session = GhinScreens.loggedIn();
        // socialFeeds is a static list that the latest screen reads when it builds its feed. The
        // clear() in the finally empties the whole list, so no later test sees this post.
        GhinActivity.socialFeeds.add(new SocialFeed("Club news", null, "Greens reopen Monday", "https://txga.example.org/post/1", System.currentTimeMillis(), "1"));
        try {
            Activity latest = open(GhinLatestActivity.class, session, null);
            assertTrue(GolferScreenJobTest.texts(latest.getWindow().getDecorView()).contains("|Greens reopen Monday|"));
        } finally {
            GhinActivity.socialFeeds.clear();
        }
    }

    @Test
    public void golferLookupListsFollowedGolfersAndOpensTheirDetails() throws Exception {
        Intent session = GhinScreens.loggedIn();
        Activity lookup = open(GhinGolferLookupActivity.class, session, null);
        ListView list = lookup.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // The click goes to the first row's root view. The intent it starts carries the chosen
        // golfer as a Parcelable extra under golfer.
        tap(list.getChildAt(0).findViewById(R.id.root));
        Intent details = next(lookup);
        assertEquals("2345678", ((Golfer) details.getParcelableExtra("golfer")).getGhinNumber());
        Activity page = open(GhinGolferLookupDetailsActivity.class, session, details);
        assertEquals("Pine Hollow Golf Club", text(page, R.id.club_name));
        // the Scores tab: the legend's info link above his score rows
        tap(page.findViewById(R.id.scores_area));
        settle();
        // Both views are looked up only after the tab switch has settled, so they must be part of
        // the Scores tab's content.
        scrolledTo(page.findViewById(R.id.info_legend));
        scrolledTo(page.findViewById(R.id.cr_slope)); // a score row's rating / slope
    }

    @Test
    public void filterOfTheGolferLookupReturnsToIt() throws Exception {
        Intent session = GhinScreens.loggedIn();
        Activity lookup = open(GhinGolferLookupActivity.class, session, null);
        tap(lookup.findViewById(R.id.filter));
        Activity filter = open(GhinFilterActivity.class, session, next(lookup));
        tap(filter.findViewById(R.id.apply_btn));
        // Apply returns by starting the lookup screen again, so the check is on the component
        // class of the started intent.
        assertEquals(GhinGolferLookupActivity.class.getName(), next(filter).getComponent().getClassName());
    }

        @Test
    public void homePageGpsButtonStartsTheEnhancedGpsTrial() throws Exception {
        // Only the side effect is needed here: logging in leaves the home page in
        // GhinScreens.lastHome.
        GhinScreens.loggedIn();
        FragmentActivity home = (FragmentActivity) GhinScreens.lastHome;
        tap(home.findViewById(R.id.gps_button));
        settle();
        GhinEnhancedGpsFeaturesDialog upsell = (GhinEnhancedGpsFeaturesDialog) home.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial");
        tap(upsell.getDialog().findViewById(R.id.no_thanks_button)); // "try free for one round"
        settle();
        // A refusal shows as no started activity while the upsell dialog stays open.
        assertTrue(next(home) == null && upsell.getDialog().isShowing()); // refused: the golfer is not eligible
        // Marking the golfer eligible in the server store lets the same button, tapped again on
        // the still-open dialog, start the home page with trial_started set.
        server.store().golfer("1234567").put("gps_trial_eligible", true);
        tap(upsell.getDialog().findViewById(R.id.no_thanks_button));
        settle();
        Intent again = next(home);
        assertTrue(again.getBooleanExtra("trial_started", false));
        // Opened with that intent, the home page's GPS button shows the status dialog under the
        // same fragment tag instead of the upsell.
        FragmentActivity trial = (FragmentActivity) open(GhinHomePageRedesignActivity.class, again, null);
        tap(trial.findViewById(R.id.gps_button));
        settle();
        assertTrue(trial.getSupportFragmentManager().findFragmentByTag("enhanced_tutorial") instanceof GhinGpsStatusDialog);
    }

    @Test
    public void holeByHoleSetupShowsTheCourseHandicapAndStartsScoreEntry() throws Exception {
        Intent session = GhinScreens.loggedIn();
        // The index is read from the home page rather than fixed, so the expected course handicap
        // follows whatever the seed data holds.
        double index = Double.parseDouble(text(GhinScreens.lastHome, R.id.hi_value));
        Course course = GhinScreens.course("11001");
        course.setMyCourseTeeId("21001"); // as the course list hands on a course of My Courses
        Activity setup = open(GhinHbhRoundSetupActivity.class, session, new Intent().putExtra("target_activity", "hbh_with_stats")
                .putExtra("glx", false).putExtra("course", course).putExtra("isTotalScore", false));
        // Blue tee, 18 holes: 72.4 / 131, par 72
        assertEquals(String.valueOf(Math.round(index * 131 / 113 + 72.4 - 72)), text(setup, R.id.value));
        tap(setup.findViewById(R.id.enter_hbh_score_btn));
        settle();
        Intent entry = next(setup);
        assertEquals(GhinPostScoreHbhWithStatsActivity.class.getName(), entry.getComponent().getClassName());
        // getStringExtra would return null if the hole count had been put as an int, so the setup
        // must pass it as a String.
        assertEquals("18", entry.getStringExtra("numberOfHoles"));
    }

    @Test
    public void holeByHoleSetupReopenedWithItsPlayedDateStartsScoreEntryOnThatDate() throws Exception {
        Intent session = GhinScreens.loggedIn();
        Course course = GhinScreens.course("11001");
        Tee tee = SavedRoundHelper.getTee(course, "21001");
        // as the setup reopens itself when GPS play is not available: the date picked before stays
        Activity setup = open(GhinHbhRoundSetupActivity.class, session, new Intent().putExtra("target_activity", "hbh")
                .putExtra("glx", false).putExtra("course", course).putExtra("current_tee", tee).putExtra("selectedTee18", tee)
                .putExtra("selectedPosition18", 0).putExtra("currentHole", 0).putExtra("date_played", "2026-12-01")
                .putExtra("score_type", "H").putExtra("numberOfHoles", "18"));
        // Only date_played is checked afterwards: the setup must hand on the date it was given
        // rather than pick a new one.
        tap(setup.findViewById(R.id.enter_hbh_score_btn));
        settle();
        assertEquals("2026-12-01", next(setup).getStringExtra("date_played"));
    }

    @Test
    public void homePageOpensThePromosPageAndTheChallengeWhichJoins() throws Exception {
        Intent session = GhinScreens.loggedIn();
        ImageView promo = GhinScreens.lastHome.findViewById(R.id.photo);
        // A non-null drawable shows that the promo's picture was loaded before it is tapped.
        assertNotNull(promo.getDrawable()); // the association's promo shows its picture
        tap(promo);
        // The promo starts an intent whose data string is the promo's link.
        assertEquals("https://txga.example.org/news/four-ball", next(GhinScreens.lastHome).getDataString());
        tap(GhinScreens.lastHome.findViewById(R.id.card_challenge_container));
        Activity challenge = open(GhinChallengeActivity.class, session, next(GhinScreens.lastHome));
        assertEquals("Spring Challenge", text(challenge, R.id.copy));
        tap(challenge.findViewById(R.id.join_btn));
        settle();
        // The store keeps each challenge as a map whose participants entry is itself a map keyed
        // by golfer number.
        Map<String, Object> participants = (Map<String, Object>) server.store().list("challenges").get(0).get("participants");
        assertTrue(participants.containsKey("1234567"));
        // The join button is gone once the join has gone through and the screen has settled.
        assertEquals(View.GONE, challenge.findViewById(R.id.join_btn).getVisibility());
    }

    /**
     * Post Score -> a search that finds nothing -> "Course not found": the course typed in by hand
     * takes the score, which is posted and opens its summary while the association's survey is active.
     */
    @Test
    public void courseNotInTheDatabaseTakesAManualScore() throws Exception {
        Intent session = GhinScreens.loggedIn();
        // This is checked first, so a failure points at the seed data rather than at the screens
        // that follow.
        assertTrue(GhinActivity.survey.getActive());
        tap(GhinScreens.lastHome.findViewById(R.id.post_score_btn));
        settle();
        Activity select = open(GhinSelectCourseActivity.class, session, next(GhinScreens.lastHome));
        // tap returns the view it tapped, so the query is set on that search view. The false
        // argument sets the text without submitting it.
        tap((SearchView) select.findViewById(R.id.searchFoursome)).setQuery("Cedar Ridge", false);
        settle();
        TextView notFound = select.findViewById(R.id.text_helper);
        assertEquals("Course not found", notFound.getText().toString());
        tap(notFound);
        Activity create = open(GhinCreateCourseActivity.class, session, next(select));
        View page = create.getWindow().getDecorView();
        // The search text typed before is carried into the new course's name field.
        assertEquals("Cedar Ridge", field(page, "Course").getText().toString());
        tap(create.findViewById(R.id.post_score_btn));
        // The first post, with no rating entered, is stopped by an alert naming the missing field.
        assertEquals("Please enter Course Rating.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(field(page, "Course Rating")).setText("70.3");
        tap(field(page, "Slope")).setText("124");
        tap((EditText) create.findViewById(R.id.total_score)).setText("91");
        tap(create.findViewById(R.id.post_score_btn));
        settle();
        // The posted score travels to the summary screen as a Parcelable under score.
        Intent summary = next(create);
        Score posted = summary.getParcelableExtra("score");
        assertEquals("Cedar Ridge", posted.getCourseName());
        assertEquals(91, posted.getScoreValue());
        String shown = GolferScreenJobTest.texts(open(GhinPageRoundSummaryActivity.class, session, summary).getWindow().getDecorView());
        // Passing shown as the message prints the screen's texts when the check fails.
        assertTrue(shown, shown.contains("|Cedar Ridge|") && shown.contains("|91|"));
    }

    /**
     * findViewsWithText with the content-description flag matches descriptions that contain the
     * text, ignoring case. The first EditText in view order is returned, and an AssertionError is
     * thrown when none matches.
     */
    private static EditText field(View page, String description) {
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) if (view instanceof EditText) return (EditText) view;
        throw new AssertionError("no field " + description);
    }

    @Test
    public void guardianChangesGolferAmongTheMinors() throws Exception {
        // Logs in with a guardian account's credentials instead of the seed golfer; the returned
        // intent serves as the session for the next screen.
        Intent home = GhinScreens.login("pat.morgan@example.org", "Parent#2024");
        Activity change = open(GhinChangeGolferDpActivity.class, home, new Intent().putExtra("more", true));
        ViewGroup minors = change.findViewById(R.id.minor_accounts_area);
        // Exactly one minor account row is expected under this guardian, showing its own number.
        assertEquals(1, minors.getChildCount());
        assertEquals("GHIN Number: 4567890", ((TextView) minors.getChildAt(0).findViewById(R.id.golfer_ghin_number)).getText().toString());
    }

    @Test
    public void addCoursesSearchesTheCourseDatabase() throws Exception {
        Intent session = GhinScreens.loggedIn();
        Activity myCourses = open(GhinMyCoursesActivity.class, session, null);
        tap(myCourses.findViewById(R.id.add_course_btn));
        Activity add = open(GhinAddCoursesActivity.class, session, next(myCourses));
        // The query is set without submitting; settle lets the search reply arrive before the list
        // is read.
        tap((SearchView) add.findViewById(R.id.search_foursome)).setQuery("Pine", false);
        settle();
        ListView list = add.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Pine Hollow", ((Course) list.getAdapter().getItem(0)).getCourseName());
    }

    /**
     * The calculator lists the golfer's course handicap; Select Golfers -> Find Players, where Sam is
     * found and added -> the calculator again, where his tee is picked: a phone's screen, frames
     * paced as on a device.
     */
    @Test
    public void handicapCalculatorAddsAGolferFromFindPlayersAndPicksHisTee() throws Exception {
        GolferScreenJobTest.paceFrames();
        Intent session = GhinScreens.loggedIn();
        String index = text(GhinScreens.lastHome, R.id.hi_value);
        Course course = GhinScreens.course("11001");
        course.setMyCourseTeeId("21001");
        // Built with a controller rather than open, so the test can pause, stop, save and later
        // destroy this first calculator by hand. The session extras are copied into an explicit
        // intent.
        ActivityController<GhinHandicapCalculatorActivity> first = Robolectric.buildActivity(GhinHandicapCalculatorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GhinHandicapCalculatorActivity.class).putExtras(session)
                        .putExtra("target_activity", "ch_calc").putExtra("course", course)).setup();
        settle();
        // Row 0 is the logged-in golfer: his index from the home page, the Blue tee picked through
        // setMyCourseTeeId, and a handicap worked out as in the setup test.
        ViewGroup golfers = golfers(first.get());
        assertEquals(index, ((TextView) golfers.getChildAt(0).findViewById(R.id.hi)).getText().toString());
        assertEquals("Blue", ((TextView) golfers.getChildAt(0).findViewById(R.id.tee)).getText().toString());
        assertEquals(String.valueOf(Math.round(Double.parseDouble(index) * 131 / 113 + 72.4 - 72)),
                ((TextView) golfers.getChildAt(0).findViewById(R.id.ch)).getText().toString());
        tap(first.get().findViewById(R.id.select_golfers));
        first.pause().stop().saveInstanceState(new Bundle()); // Find Players covers it

        Activity findPlayers = open(GhinFindPlayersActivity.class, session, next(first.get()));
        ListView found = findPlayers.findViewById(R.id.list);
        assertEquals(2, found.getAdapter().getCount()); // the golfers Alex follows
        // The golfer is added through the match-setup test's helper, searching by last name. The
        // intent Find Players then starts leads back to the calculator.
        GhinMatchSetupActivityTest.addGolfer(findPlayers, "Rivera");
        Intent back = next(findPlayers);
        first.destroy(); // Add Golfers starts the calculator with CLEAR_TOP: the one under Find Players closes

        Activity calculator = open(GhinHandicapCalculatorActivity.class, session, back);
        golfers = golfers(calculator);
        // Row 1 is the added golfer, below the logged-in golfer at row 0.
        View samsTee = golfers.getChildAt(1).findViewById(R.id.tee);
        assertEquals("Sam Rivera Jr.", ((TextView) golfers.getChildAt(1).findViewById(R.id.name)).getText().toString());
        tap(samsTee);
        settle();
        // The tee is picked in the latest dialog's list and then confirmed with Done in the same
        // dialog.
        GolferScreenJobTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.list), "White");
        GolferScreenJobTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Done");
        settle();
        View sam = golfers(calculator).getChildAt(1);
        assertEquals("White", ((TextView) sam.findViewById(R.id.tee)).getText().toString());
        double samsIndex = Double.parseDouble(((TextView) sam.findViewById(R.id.hi)).getText().toString());
        // White tee: 70.1 / 125, par 72. An index of 10.0 gives 10 × 125 / 113 = 11.06;
        // subtracting 1.9 gives 9.16, shown as 9.
        assertEquals(String.valueOf(Math.round(samsIndex * 125 / 113 + 70.1 - 72)), ((TextView) sam.findViewById(R.id.ch)).getText().toString());
    }

    /** Delete all, while two golfers added by hand are followed, follows no one. */
    @Test
    public void handicapCalculatorDeleteAllRemovesEveryManualGolfer() throws Exception {
        Activity calculator = calculatorWithTwoManualGolfers();
        tap(calculator.findViewById(R.id.delete_all));
        // The confirmation is the latest alert, so its positive button is clicked directly.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The golfer table is read back through a new GhinDatabase. With both hand-added golfers
        // deleted, no followed golfer remains.
        assertEquals(0, GhinDatabase.getFollowedGolfersFromDb("golfer", new GhinDatabase(calculator)).size());
    }

    /** Swiping the first golfer added by hand away leaves the next one his own course handicap. */
    @Test
    public void handicapCalculatorSwipingAManualGolferAwayKeepsTheNextOnesHandicap() throws Exception {
        Activity calculator = calculatorWithTwoManualGolfers();
        ((ItemTouchHelperAdapter) ((RecyclerView) golfers(calculator)).getAdapter()).onItemDismiss(1, ItemTouchHelper.LEFT);
        settle();
        String baker = GolferScreenJobTest.texts(golfers(calculator).getChildAt(1));
        // The second hand-added golfer has index 15.0. That gives 15 × 131 / 113 = 17.39, plus 0.4
        // is 17.79, rounded to 18. So his handicap still follows his own index after the row above
        // him goes.
        assertTrue(baker, baker.contains("|Pat Baker|") && baker.contains("|C.H.|18|")); // 15.0 on the Blue tee
    }

    /** When the lookup of the logged-in golfer fails, the calculator's loading dialog closes and the error shows. */
    @Test
    public void handicapCalculatorClosesItsLoadingWhenTheGolfersLookupFails() throws Exception {
        Intent session = GhinScreens.loggedIn();
        // Removing the seed golfer from the server store makes the calculator's lookup of the
        // logged-in golfer fail.
        server.store().list("golfers").remove(server.store().golfer("1234567"));
        open(GhinHandicapCalculatorActivity.class, session, new Intent().putExtra("target_activity", "ch_calc").putExtra("course", GhinScreens.course("11001")));
        // No progress dialog may still be showing once the failure has been handled.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        Dialog error = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is itself an AlertDialog, so the latest alert could be the loading
        // dialog. The check requires a showing alert that is not one.
        assertTrue(!(error instanceof ProgressDialog) && error.isShowing());
    }

    /** The calculator on the Blue tee of Championship, following Pat Able and Pat Baker, added by hand and numbered in name order, as stored. */
    private static Activity calculatorWithTwoManualGolfers() throws Exception {
        Intent session = GhinScreens.loggedIn();
        String[] names = {"Able", "Baker"};
        for (int i = 0; i < 2; i++) {
            // i = 0 gives id manual_golfer_1 with index 5.0, and i = 1 gives manual_golfer_2 with
            // index 15.0. setManual marks each as added by hand before it is written.
            Golfer golfer = new Golfer("manual_golfer_" + (i + 1), "Pat", names[i], "", "", "", "0", "", "M", "", "Pat " + names[i], (i * 10 + 5) + ".0");
            golfer.setManual(true);
            // The rows go straight into the local golfer table, so the calculator finds them when
            // it loads followed golfers.
            new GhinDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("golfer", null, GhinDatabase.convertGolferToContentValue(golfer));
        }
        Course course = GhinScreens.course("11001");
        course.setMyCourseTeeId("21001");
        // The flag is static, so a value left by an earlier test would carry over. It is reset
        // here as Select Course leaves it.
        GhinActivity.chInstanceStored = false; // as Select Course starts it
        return open(GhinHandicapCalculatorActivity.class, session, new Intent().putExtra("target_activity", "ch_calc").putExtra("course", course));
    }

    /** The golfers' rows of the calculator, its list scrolled to them. */
    private static ViewGroup golfers(Activity calculator) throws InterruptedException {
        ListView list = calculator.findViewById(R.id.list);
        // Selecting the last list item scrolls the list so the recycler holding the golfer rows
        // gets laid out. settle lets that layout happen before the rows are read.
        list.setSelection(list.getCount() - 1);
        settle();
        // The recycler is returned as a plain ViewGroup, so rows are reached with getChildAt,
        // which counts laid-out children rather than adapter positions.
        return calculator.findViewById(R.id.recycler);
    }

    @Test
    public void biometricSettingsTurnTheBiometricLoginOff() throws Exception {
        Intent session = GhinScreens.loggedIn();
        // commit, unlike apply, writes the flag at once, so the settings screen reads it as set
        // when it opens.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.advancedmobile.android.ghin", 0);
        prefs.edit().putBoolean("biometrics_set", true).commit();
        Activity settings = open(GhinBiometricSettingsActivity.class, session, null);
        CompoundButton toggle = settings.findViewById(R.id.biometric_switch);
        assertTrue(toggle.isChecked());
        tap(toggle);
        // With true as the default, the check passes only if the switch wrote false, not if it
        // merely removed the key.
        assertFalse(prefs.getBoolean("biometrics_set", true));
    }
}
