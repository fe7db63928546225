/*
 * Tests course search and tees, the golfer's course list, challenges, association settings and
 * news. Each test extends StandInCalls, so it starts logged in as golfer 1234567 and turns each
 * asynchronous *Methods call into a plain result with success or failure. Tests chain calls: an id
 * returned by one call (course, score) feeds the next, and the server's state carries over from
 * call to call within a test. Some checks read static fields of GhinActivity that a call has just
 * set, so the check must run right after that call. The locale test puts the default back in
 * finally so later tests are unaffected.
 */
package com.lanrivel.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.lanrivel.model.Challenge;
import com.lanrivel.model.Course;
import com.lanrivel.model.GhinRssFeed;
import com.lanrivel.model.Score;
import com.lanrivel.model.Tee;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.utils.GhinGolferHelper;
import com.lanrivel.utils.NewsFeedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;

import standin.Store;

/** Courses with their tees, my courses, challenges, and the association's settings and news. */
public class GolferMethodsJobTest extends StandInCalls {

    /**
     * Joins the display names of items with commas in list order, so the assertions also check
     * ordering; an empty list gives an empty string.
     */
    private static String names(List<?> items, java.util.function.Function<Object, String> name) {
        return items.stream().map(name).collect(Collectors.joining(","));
    }

    /** Search, then the course's tees as the round setup offers them to a man on 18 and on 9 holes. */
    @Test
    public void foundCourseOffersTeesByGenderAndHoles() {
        // The course id from the one search hit is what getCourseDetails fetches.
        List<Course> found = success(c -> CourseMethods.searchCourses("Pine", c));
        assertEquals(1, found.size());
        Course course = success(c -> CourseMethods.getCourseDetails(found.get(0).getCourseId(), false, c));

        assertEquals("Pine Hollow Golf Club", course.getFacilityName());
        // For 18 holes the men's tees filter down to Black and Gold; the same tees on 9 holes
        // yield four, so the helper's result depends on the hole count.
        ArrayList<Tee> men18 = GhinGolferHelper.computeTeesByGender(course.getTees(), "M", 18);
        assertEquals("Black,Gold", names(men18, t -> ((Tee) t).getTeeName()));
        assertEquals(4, GhinGolferHelper.computeTeesByGender(course.getTees(), "M", 9).size());
        assertEquals(18, course.getTees().get(0).getHoles().size());
    }

    @Test
    public void myCoursesAreAddedGivenATeeAndRemoved() {
        Course harbor = new Course("11003", "Harbor Links", "Harbor Links Golf Club");
        assertEquals(true, success(c -> GolferMethods.postMyCourses("1234567", Collections.singletonList(harbor), false, c)));
        // Assigns tee 23002 to the course just added; getMyCourses then reports it as that
        // course's tee.
        assertEquals(true, success(c -> GolferMethods.updateMyCourse("1234567", "11003", "23002", c)));

        List<Course> mine = success(c -> GolferMethods.getMyCourses("1234567", c));
        // The two courses already on the list come first, each with its tee, and the added course
        // follows last.
        assertEquals("11001/21001,11002/22002,11003/23002",
                names(mine, o -> ((Course) o).getCourseId() + "/" + ((Course) o).getMyCourseTeeId()));
        // Tee 21001 is on another course's listing, and the server refuses it; only a non-empty
        // message is required.
        assertTrue(failure(c -> GolferMethods.updateMyCourse("1234567", "11003", "21001", c)).length() > 0);

        assertEquals(true, success(c -> GolferMethods.deleteMyCourse("1234567", "11003", c)));
        // After the delete, only the two original courses remain.
        assertEquals(2, ((List<?>) success(c -> GolferMethods.getMyCourses("1234567", c))).size());
    }

    /** A score on the challenge course in its dates joins the challenge; a score elsewhere is refused. */
    @Test
    public void challengeIsJoinedWithAScoreOnItsCourseAndLeft() throws Exception {
        JSONObject body = new JSONObject().put("golfer_id", "1234567").put("gender", "M").put("course_id", "11002")
                .put("played_at", "2026-04-01").put("number_of_holes", "18").put("score_type", "H")
                .put("tee_set_side", "All18").put("tee_set_id", "22002").put("adjusted_gross_score", "84");
        // The new score's id is what the join and lookup calls below use.
        Score score = success(c -> ScoreMethods.postAdjustedGrossScore(body, c));
        // A score id on a different course is refused, and the message must name the reason.
        assertTrue(failure(c -> ChallengeMethods.INSTANCE.joinChallenge("900", "2026-03-15", "70006", c)).contains("not played on the challenge course"));

        success(c -> ChallengeMethods.INSTANCE.joinChallenge("900", "2026-04-01", score.getId(), c));
        Challenge joined = success(c -> ChallengeMethods.INSTANCE.getScoreChallenge(score.getId(), c));
        assertEquals("900", joined.getId());
        assertTrue(joined.getJoined());

        assertEquals(true, success(c -> ChallengeMethods.INSTANCE.leaveChallenge("900", c)));
        // getChallenge after leaving must report the golfer as no longer joined.
        assertFalse(((Challenge) success(c -> ChallengeMethods.INSTANCE.getChallenge("900", c))).getJoined());
    }

    /** The home page's association settings set the brand colour and the news feed, which is then read. */
    @Test
    public void associationSettingsBringBrandColourAndNews() {
        assertEquals(true, success(c -> AssociationMethods.getAssociationSettings(c, "50")));
        // The settings call stores the association's colour in GhinActivity.brandColor;
        // Color.parseColor turns the hex string into the same ARGB int.
        assertEquals(Color.parseColor("#1B5E20"), GhinActivity.brandColor);

        // addAndParseRSS reads the feed that the settings call just stored, so it must come
        // second; the articles land in GhinActivity.articleList.
        assertEquals(true, success(NewsFeedHelper::addAndParseRSS));
        List<GhinRssFeed> articles = GhinActivity.articleList;
        assertEquals("Spring Four-Ball entries open,Course rating team visits Pine Hollow", names(articles, a -> ((GhinRssFeed) a).getTitle()));
        assertEquals("https://txga.example.org/news/four-ball", articles.get(0).getLink());
    }

    /** A news title with an ampersand is read whole, and its date shows on a phone set to French. */
    @Test
    public void newsTitleWithAmpersandAndDateInAnyLocale() {
        // Rewrites the first feed item's title on the server before the settings are fetched, so
        // the parsed feed carries a bare ampersand.
        Store.maps(server.store().association("50").get("rss")).get(0).put("title", "Rules & Handicap night");
        Locale locale = Locale.getDefault();
        // Only the two calls run under the French default; the finally block restores the old
        // locale even if an assertion fails.
        Locale.setDefault(Locale.FRANCE);
        try {
            assertEquals(true, success(c -> AssociationMethods.getAssociationSettings(c, "50")));
            assertEquals(true, success(NewsFeedHelper::addAndParseRSS));
        } finally {
            Locale.setDefault(locale);
        }
        GhinRssFeed first = GhinActivity.articleList.get(0);
        assertEquals("Rules & Handicap night", first.getTitle());
        // The date is formatted with English month names whatever the default locale is; the date
        // itself is the failure message.
        assertTrue(first.getFeedDate(), first.getFeedDate().contains("March"));
    }
}
