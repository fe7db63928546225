/*
 * Runs the app's request methods against the server that StandInRule starts for each test: login,
 * profile, scores, statistics, searches, follows and course handicaps. call and login start a
 * request and spin the Robolectric main looper until a callback stores its result, failing if
 * nothing arrives within ten seconds. A failure comes back as a String starting "failed: ", so it
 * can't be mistaken for a success value. loggedIn copies the chosen membership and GHIN number
 * into GhinActivity's static fields, which later calls read. Expected figures such as score
 * differentials and course handicaps are worked out from their formulas rather than written in.
 */
package com.lanrivel.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrivel.model.Course;
import com.lanrivel.model.DpError;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.model.Score;
import com.lanrivel.model.StatisticsModel;
import com.lanrivel.ui.GhinActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import standin.StandInRule;

/**
 * The app's own request methods against the stand-in server: login and token, posted scores in
 * the lists and statistics, search filters, follows, and the course handicap and differential
 * figures the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestJobsTest {

    private static final String GHIN = "1234567";

    @Rule
    public StandInRule server = new StandInRule();

    /** Runs one request to its callback; the failure message is returned as a String tagged "failed: ". */
    private static Object call(Consumer<GhinCallback> request) throws InterruptedException {
        // await keeps polling while the reference is null, so a null success is stored as "" to
        // count as an answer instead of timing out.
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new GhinCallback() {
            @Override
            public void onSuccess(Object object) {
                result.set(object == null ? "" : object);
            }

            @Override
            public void onFailure(String errMsg) {
                result.set("failed: " + errMsg);
            }
        });
        return await(result);
    }

    private static Object login(String login, String password) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        // Uses GhinCallbackDp because login has a third outcome; a DpError is stored as it is, so
        // the test can check its type.
        UserMethods.loginGolfer(login, password, false, new GhinCallbackDp() {
            @Override
            public void onSuccess(Object object) {
                result.set(object);
            }

            @Override
            public void onFailure(String errMsg) {
                result.set("failed: " + errMsg);
            }

            @Override
            public void onErrMsg(DpError dpError) {
                result.set(dpError);
            }
        });
        return await(result);
    }

    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A timeout fails the test with "no answer" instead of returning null.
        assertNotNull("no answer", result.get());
        return result.get();
    }

    /** Logs the seed golfer in as the login screen does and keeps the chosen membership. */
    private static Golfer loggedIn() throws InterruptedException {
        // Element 0 of the login result is the golfer's Memberships, and the first active
        // membership becomes the current golfer.
        Memberships memberships = (Memberships) ((List<?>) login("alex.carter@example.org", "Fairway#2024")).get(0);
        GhinActivity.mCurrentGolfer = memberships.getActiveMemberships().get(0);
        GhinActivity.mGhinNumber = GHIN;
        return GhinActivity.mCurrentGolfer;
    }

    @Test
    public void loginHandsOutTheTokenThatOpensTheGolfersProfile() throws Exception {
        // A wrong password arrives through onErrMsg as a DpError, not as a plain failure.
        assertTrue(login("alex.carter@example.org", "wrong") instanceof DpError);

        List<?> info = (List<?>) login("alex.carter@example.org", "Fairway#2024");
        Memberships memberships = (Memberships) info.get(0);
        // Element 5 of the login result holds the GHIN number.
        assertEquals(GHIN, info.get(5));
        assertEquals(2, memberships.getActiveMemberships().size());
        assertEquals("9001", memberships.getActiveMemberships().get(0).getClubId());
        // Login stores a token in GhinActivity.token, which the profile call below depends on.
        assertFalse(GhinActivity.token.isEmpty());

        List<?> profile = (List<?>) call(cb -> GolferMethods.getGolferProfile(GHIN, "9001", cb));
        assertTrue(profile.toString(), profile.contains("512-555-0142"));

        // With the token replaced, the same profile request must now fail, which shows the calls
        // send GhinActivity.token.
        GhinActivity.token = "not-a-token";
        assertTrue(String.valueOf(call(cb -> GolferMethods.getGolferProfile(GHIN, "9001", cb))).startsWith("failed: "));
    }

    @Test
    public void postedScoreIsListedAndCountedInTheStatistics() throws Exception {
        loggedIn();
        // Taking the count first keeps the test independent of how many rounds the server already
        // holds.
        int before = ((StatisticsModel) call(cb -> ScoreMethods.getStats(GHIN, "recent_and_revision_scores", cb))).getNoOfRoundsWithStatsInt();

        JSONArray holes = new JSONArray();
        // Raw strokes total 41 on the front nine and 42 on the back, 83 in all, before any
        // per-hole cap.
        int[] strokes = {5, 5, 4, 5, 4, 5, 3, 6, 4, 5, 5, 3, 6, 5, 4, 3, 5, 6};
        for (int i = 0; i < 18; i++) holes.put(new JSONObject().put("hole_number", i + 1).put("raw_score", String.valueOf(strokes[i])));
        JSONObject body = new JSONObject().put("is_manual", "false").put("golfer_id", GHIN).put("gender", "M")
                .put("course_id", "11001").put("played_at", "2026-04-19").put("tee_set_id", "21001")
                .put("score_type", "H").put("number_of_holes", "18").put("tee_set_side", "All18").put("hole_details", holes);
        Score posted = (Score) call(cb -> ScoreMethods.postScoreHBH(body, cb));
        // score differential: (113 / slope) x (adjusted gross score - course rating), to one decimal
        assertEquals(72.4, posted.getCr(), 0.001);
        assertEquals(Math.round(113 / posted.getSlope() * (posted.getScoreValue() - posted.getCr()) * 10) / 10.0, posted.getDiff(), 0.001);

        // The date range covers the whole year of the posted round, so the new score must appear
        // in the list.
        ScoresResult listed = (ScoresResult) call(cb -> ScoreMethods.getScores("2026-01-01", "2026-12-31", GHIN, cb));
        List<String> ids = new ArrayList<>();
        for (Score s : listed.getScoresList()) ids.add(s.getId());
        assertTrue(ids.toString(), ids.contains(posted.getId()));
        // A hole-by-hole post adds exactly one round with hole statistics.
        assertEquals(before + 1, ((StatisticsModel) call(cb -> ScoreMethods.getStats(GHIN, "recent_and_revision_scores", cb))).getNoOfRoundsWithStatsInt());
    }

    @Test
    public void searchesKeepOnlyWhatMatchesTheirFilters() throws Exception {
        loggedIn();
        // The same name finds one golfer in US-TX and none in CA-ON, so the state argument filters
        // the results.
        List<?> golfers = (List<?>) call(cb -> GolferMethods.searchGolfers(false, "1", "Lee", "US-TX", "", cb));
        assertEquals(1, golfers.size());
        assertEquals("2345678", ((Golfer) golfers.get(0)).getGhinNumber());
        assertTrue(((List<?>) call(cb -> GolferMethods.searchGolfers(false, "1", "Lee", "CA-ON", "", cb))).isEmpty());

        List<?> courses = (List<?>) call(cb -> CourseMethods.searchCourses("Pine", cb));
        assertEquals(1, courses.size());
        assertEquals("Pine Hollow Golf Club", ((Course) courses.get(0)).getFacilityName());
    }

    @Test
    public void followAndUnfollowChangeTheFollowedList() throws Exception {
        loggedIn();
        // The logged-in golfer starts out following two golfers.
        assertEquals(2, ((List<?>) call(cb -> GolferMethods.getFollowers(cb, GHIN))).size());

        assertEquals(true, call(cb -> GolferMethods.followGolfer(GHIN, "5678901", "9001", cb)));
        List<String> followed = new ArrayList<>();
        for (Object g : (List<?>) call(cb -> GolferMethods.getFollowers(cb, GHIN))) followed.add(((Golfer) g).getGhinNumber());
        // Requiring exactly three shows the follow added one golfer and changed nothing else.
        assertTrue(followed.toString(), followed.contains("5678901") && followed.size() == 3);

        assertEquals(true, call(cb -> GolferMethods.unfollowGolfer(GHIN, "5678901", "9001", cb)));
        assertEquals(2, ((List<?>) call(cb -> GolferMethods.getFollowers(cb, GHIN))).size());
    }

    @Test
    public void courseHandicapComesFromIndexSlopeRatingAndPar() throws Exception {
        // The current golfer's handicap index display string is parsed to a double for the
        // formulas below.
        double index = Double.parseDouble(loggedIn().getHiDisplay());
        // Blue tees of the Championship course: 72.4 / 131 over 18 holes (par 72), 36.1 / 129 on the front nine (par 36)
        String eighteen = String.valueOf(Math.round(index * 131 / 113 + 72.4 - 72));
        // The front nine uses half the index. With an index of 10.0, 18 holes give round(10 × 131
        // / 113 + 0.4) = round(11.99) = 12, and the front nine gives round(5 × 129 / 113 + 0.1) =
        // round(5.81) = 6.
        String front = String.valueOf(Math.round(index / 2 * 129 / 113 + 36.1 - 36));
        // The call must return the handicap as a String, since it is compared with String.valueOf
        // of the rounded long.
        assertEquals(eighteen, call(cb -> GolferMethods.getCourseHandicap(GHIN, "11001", "21001", "All 18", "2026-04-20", cb)));
        assertEquals(front, call(cb -> GolferMethods.getCourseHandicap(GHIN, "11001", "21001", "F9", "2026-04-20", cb)));
    }
}
