/*
 * Posts scores end to end for a signed-in golfer using helpers inherited from GolferScreenJobTest
 * (signIn, open, follow, click, tap, settle, call and the text readers). Each posting test records
 * the size of the store's "scores" list first, then checks that exactly one entry was added at
 * that index with the expected fields, or that none was added when validation stops the post. A
 * screen is reached either by following the intent the previous screen started or by opening it
 * directly with a Course fetched through CourseMethods.getCourseDetails. Dialogs are read from
 * ShadowDialog's latest dialog, so each click on one must come after the settle that shows it. One
 * test checks TeeHelper's yardage and par arithmetic without any screen.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.Course;
import com.lanrivel.model.Hole;
import com.lanrivel.model.Tee;
import com.lanrivel.network.CourseMethods;
import com.lanrivel.utils.TeeHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import standin.Store;

/** Post Score: select course -> score type -> tee and total score -> posted and stored. */
public class GhinPostTotalScoresActivityTest extends GolferScreenJobTest {

    @Test
    public void totalScoreOnSelectedCourseAndTeeIsPostedAndStored() throws Exception {
        signIn();
        // The count taken before posting is also the index the new score should occupy in the
        // list.
        int before = server.store().list("scores").size();
        // The challenge map is kept by reference so its hidden_for list can be checked after the
        // summary's invitation is answered.
        Map<String, Object> challenge = server.store().list("challenges").get(0); // the Spring Challenge on Pine Hollow
        // the home page's Post Score button: managePostScore("select_score_type", false)
        Intent intent = ghinIntent(GhinSelectCourseActivity.class);
        intent.putExtra("target_activity", "select_score_type");
        intent.putExtra("glx", false);
        GhinSelectCourseActivity select = open(GhinSelectCourseActivity.class, intent);
        ListView courses = select.findViewById(R.id.list);
        click(courses, "Pine Hollow Golf Club");
        settle();

        GhinSelectScoreTypeActivity scoreType = follow(GhinSelectScoreTypeActivity.class);
        click(scoreType.findViewById(R.id.content), GhinSelectScoreTypeActivity.TOTAL_SCORE);

        GhinPostTotalScoresActivity post = follow(GhinPostTotalScoresActivity.class);
        // The parent of R.id.tournament receives the tap, and the posted score type asserted below
        // is "T".
        tap((View) post.findViewById(R.id.tournament).getParent()); // Competition
        // the golfer's tee on his course comes preselected; he picks another
        click(post.findViewById(R.id.content), "Gold");
        settle();
        // The tee picker is a dialog: a row is chosen in its list, then Done confirms the choice.
        ListView tees = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        click(tees, "Black");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Done");
        tap((EditText) post.findViewById(R.id.total_score)).setText("88");
        tap(post.findViewById(R.id.post_score_btn));
        settle();

        // A successful post finishes the posting screen and starts the round summary.
        assertTrue(post.isFinishing());
        GhinPageRoundSummaryActivity summary = follow(GhinPageRoundSummaryActivity.class);
        // the challenge on the course invites him: he turns it down for good
        Dialog invitation = ShadowDialog.getLatestDialog();
        // dialogTexts() is passed as the failure message, so a failed assertion shows what the
        // dialog actually said.
        assertTrue(dialogTexts(), dialogTexts().contains("Spring Challenge"));
        // Ticking the checkbox before No Thanks is what makes the refusal permanent; hidden_for
        // then holds only this golfer's number.
        tap(invitation.findViewById(R.id.checkbox));
        tap(invitation.findViewById(R.id.no_thanks_btn1));
        settle();
        assertFalse(invitation.isShowing());
        assertEquals(Collections.singletonList("1234567"), challenge.get("hidden_for"));
        String shown = texts(summary.getWindow().getDecorView());
        // The collected texts are separated by "|", so "|88|" matches a whole field and not digits
        // inside a longer value.
        assertTrue(shown, shown.contains("|88|"));
        assertEquals(before + 1, server.store().list("scores").size());
        Map<String, Object> posted = server.store().list("scores").get(before);
        // Joining the four posted fields into one string checks the golfer, the chosen tee's id,
        // the score and the competition type in a single assertion.
        assertEquals("1234567|22001|88|T", Store.str(posted.get("ghin")) + "|" + Store.str(posted.get("tee_id")) + "|"
                + (int) Store.num(posted.get("adjusted_gross_score")) + "|" + Store.str(posted.get("score_type")));

        // the bottom menu's Stats tab lists it first among the recent scores
        click(summary.findViewById(R.id.footer_layout), "Stats");
        GhinStatsActivity stats = follow(GhinStatsActivity.class);
        shown = texts(stats.getWindow().getDecorView());
        // The slice between "RECENT SCORES" and "View scores" limits the checks to the
        // recent-scores rows, where the new row must show today's date in MM/dd/yyyy and its 73.5
        // / 138 rating and slope.
        String first = shown.substring(shown.indexOf("RECENT SCORES"), shown.indexOf("View scores"));
        assertTrue(first, first.contains("|" + new SimpleDateFormat("MM/dd/yyyy").format(new Date()) + "|73.5 / 138|") && first.contains("|88|") && !first.contains("Deleted"));
        // each 18-hole score listed once: the new one among the recent scores, his six of the record as revised before it
        assertEquals(shown, 7, shown.split("\\|\\d+\\.\\d / \\d+\\|").length - 1); // a row's rating / slope
    }

    @Test
    public void scoresAreCheckedBeforeAnythingIsPosted() throws Exception {
        signIn();
        int before = server.store().list("scores").size();
        Intent intent = ghinIntent(GhinPostTotalScoresActivity.class);
        intent.putExtra("target_activity", "post_total_score");
        // Opening the posting screen directly with a fetched Course skips the course and
        // score-type screens.
        intent.putExtra("course", (Course) call(cb -> CourseMethods.getCourseDetails("11003", false, cb))); // Harbor Links
        intent.putExtra("isTotalScore", true);
        GhinPostTotalScoresActivity post = open(GhinPostTotalScoresActivity.class, intent);
        // Validation runs in a fixed order: tees first, then any score, then the back nine when
        // only the front is filled. The dialog text is checked after each step.
        tap(post.findViewById(R.id.post_score_btn));
        assertTrue(dialogTexts(), dialogTexts().contains("Please select Tees."));
        click(post.findViewById(R.id.content), "Select Tees");
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.list), "Blue");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Done");
        tap(post.findViewById(R.id.post_score_btn));
        assertTrue(dialogTexts(), dialogTexts().contains("Please enter your score."));
        tap((EditText) post.findViewById(R.id.front)).setText("45");
        tap(post.findViewById(R.id.post_score_btn));
        assertTrue(dialogTexts(), dialogTexts().contains(post.getString(R.string.no_back9_score)));
        settle();
        // None of the three rejected attempts added anything to the scores list.
        assertEquals(before, server.store().list("scores").size());
        // both nines are posted: Harbor Links has no challenge, so the summary invites him to none
        tap((EditText) post.findViewById(R.id.back)).setText("44");
        tap(post.findViewById(R.id.post_score_btn));
        settle();
        follow(GhinPageRoundSummaryActivity.class);
        // An empty dialogTexts() means no dialog is showing on the summary.
        assertEquals("", dialogTexts());
    }

    /** A nine-hole course's tee rated for its back nine, as the 9-hole tee list offers it: its nine holes played again. */
    @Test
    public void backNineOfANineHoleTeeShowsItsYardsAndPar() {
        ArrayList<Hole> holes = new ArrayList<>();
        // Nine holes of 350 yards and par 4 each give 9 × 350 = 3,150 yards (formatted with a
        // grouping comma) and 9 × 4 = 36 par.
        for (int i = 1; i <= 9; i++) holes.add(new Hole(String.valueOf(i), "h" + i, "350", "4", String.valueOf(i)));
        Tee tee = new Tee("31001", "Blue", "M", 9, holes);
        // The tee is marked BACK, as the tee list offers it for a nine-hole course's back nine.
        tee.setType(Tee.BACK);
        assertEquals("3,150|36", TeeHelper.computeTeeYardage(tee) + "|" + TeeHelper.computePar(tee, 9, 18));
    }

    @Test
    public void leavingTheManualRatingOnNineHolesOffersTheNineHoleTeesAgain() throws Exception {
        signIn();
        int before = server.store().list("scores").size();
        Intent intent = ghinIntent(GhinPostTotalScoresActivity.class);
        intent.putExtra("target_activity", "post_total_score");
        intent.putExtra("course", (Course) call(cb -> CourseMethods.getCourseDetails("11003", false, cb))); // Harbor Links
        intent.putExtra("isTotalScore", true);
        GhinPostTotalScoresActivity post = open(GhinPostTotalScoresActivity.class, intent);
        View content = post.findViewById(R.id.content);
        // Choosing nine holes before opening the tee picker makes the dialog list nine-hole tees,
        // including the manual rating entry.
        tap(post.findViewById(R.id.segment).findViewById(R.id.segment1)); // 9 holes
        settle();
        click(content, "Select Tees");
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.list), "Manually Input Course Rating/Slope");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Done");
        settle();
        // Continue accepts the manual rating path; the X tapped next backs out of it.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue");
        settle();
        // he changes his mind: the X takes him back to the tees of his nine
        click(content, post.getString(R.string.x_unicode));
        settle();
        click(content, "Select Tees");
        settle();
        // After backing out, the picker again offers the nine-hole tees, such as "Blue - Back 9".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.list), "Blue - Back 9");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Done");
        // Only the back field is filled because the chosen tee is a back-nine tee.
        tap((EditText) post.findViewById(R.id.back)).setText("41");
        tap(post.findViewById(R.id.post_score_btn));
        settle();
        assertEquals(before + 1, server.store().list("scores").size());
        Map<String, Object> posted = server.store().list("scores").get(before);
        // The posted entry must carry that tee's id, side "B9" and the back-nine score of 41.
        assertEquals("23001|B9|41", Store.str(posted.get("tee_id")) + "|" + Store.str(posted.get("side")) + "|"
                + (int) Store.num(posted.get("adjusted_gross_score")));
    }
}
