/*
 * Follows a seeded hole-by-hole round from Stats. summary opens Stats and then the round's
 * summary, and scorecard goes on to the review card. The tests read the card's Score row, open a
 * hole for stats, add putts hole by hole and send them, or share the summary's picture through the
 * system chooser. A last test checks a trial golfer's Stats page. The helpers chain: scorecard
 * calls summary, which signs in, and option searches a hole page by content description.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.alrilio.android.leaguegenius.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stats -> a posted hole-by-hole round's summary -> its scorecard: the review of the round's holes,
 * where stats are added; or its shared picture.
 */
public class GhinRoundReviewFromStatsTest extends GolferScreenJobTest {

    /** The summary of the round of 03/15/2026 at Lakeside, Blue tee (seed score 70006), as Stats opens it. */
    private static GhinPageRoundSummaryActivity summary() throws Exception {
        signIn();
        GhinStatsActivity stats = open(GhinStatsActivity.class, ghinIntent(GhinStatsActivity.class));
        ViewGroup content = stats.findViewById(R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // Rows are matched by the round's date, and every matching row's arrow is tapped.
            if (!texts(content.getChildAt(i)).contains("03/15/2026")) continue;
            tap(content.getChildAt(i).findViewById(R.id.dropdown_arrow)); // in its row, on the phone's screen
        }
        // One settle after the loop lets the tapped row start the summary.
        settle();
        return follow(GhinPageRoundSummaryActivity.class);
    }

    /** The round's scorecard, as its summary opens it. */
    private static GhinHbhWSRoundReviewActivity scorecard() throws Exception {
        GhinPageRoundSummaryActivity summary = summary();
        tap(summary.findViewById(R.id.view_scorecard_btn));
        settle();
        GhinHbhWSRoundReviewActivity review = follow(GhinHbhWSRoundReviewActivity.class);
        // GhinScreens.settle is used here because the card is built on a delay.
        GhinScreens.settle(); // the card is built 100 ms after the screen opens
        return review;
    }

    @Test
    public void scorecardOfARoundInStatsShowsItsHoles() throws Exception {
        GhinHbhWSRoundReviewActivity review = scorecard();
        String shown = texts(review.getWindow().getDecorView());
        // the Score row: each hole, Out, the holes of the back nine, In, Total
        assertTrue(shown, !shown.contains("Symbol") && shown.contains("|Score|") && shown.contains("|5|5|4|5|4|5|3|6|4|41|5|5|3|6|5|4|3|5|6|42|83|"));
        // hole 12 in the card's hole row, scrolled to beside the row labels, opens for its stats
        tap(((ViewGroup) review.findViewById(R.id.fixed_layout_h)).getChildAt(12).findViewById(R.id.symbol));
        // currentHole is zero-based, so hole 12 opens as 11; -1 would mean the extra is missing.
        assertEquals(11, started(GhinPostScoreHbhWithStatsActivity.class).getIntExtra("currentHole", -1));
    }

    @Test
    public void puttsAddedToTheRoundAreSentHoleByHole() throws Exception {
        tap(scorecard().findViewById(R.id.add_stats_btn)); // below the card, on the phone's screen
        GhinPostScoreHbhWithStatsActivity entry = follow(GhinPostScoreHbhWithStatsActivity.class);
        for (int hole = 0; hole < 18; hole++) {
            // Hole index 9, the tenth hole, gets three putts and all others get two.
            tap(option(entry.findViewById(R.id.content), "Putts " + (hole == 9 ? 3 : 2)));
            tap(entry.findViewById(R.id.next));
            settle(); // the next hole's page is laid out
        }
        GhinHbhWSRoundReviewActivity review = follow(GhinHbhWSRoundReviewActivity.class);
        GhinScreens.settle();
        tap(review.findViewById(R.id.update_stats));
        settle();
        // no greens or fairways entered: the review asks before it sends incomplete stats
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        List<Object> putts = new ArrayList<>(Collections.nCopies(18, 2));
        putts.set(9, 3); // hole 10
        // The stored putts list is compared through its printed form: eighteen numbers in hole
        // order.
        assertEquals(putts.toString(), String.valueOf(server.store().score("70006").get("putts")));
    }

    /** Share Round: the picture goes to the system's chooser, whose callback on the app picked reaches the summary's receiver. */
    @Test
    public void sharedSummaryTellsItsReceiverTheAppPicked() throws Exception {
        // Registering the provider lets the summary's picture load under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class); // the summary's picture
        GhinPageRoundSummaryActivity summary = summary();
        tap(summary.findViewById(R.id.share_round_btn));
        GhinScreens.settle(); // Picasso hands the picture over on the looper's clock
        // the device's media store: the picture's entry (the first) is written to memory
        Uri entry = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // The insert id and the output stream are set up before the share, so the insert the share
        // makes gets the entry URI and the picture is written to memory.
        shadowOf(summary.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(summary.getContentResolver()).registerOutputStream(entry, new ByteArrayOutputStream());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_round_btn));
        Application app = RuntimeEnvironment.getApplication();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser wraps the share intent, whose stream is that media store entry.
        assertEquals(entry, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));

        IntentSender callback = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        // Fires the chooser's callback as the system would after a pick, with the chosen component
        // in EXTRA_CHOSEN_COMPONENT.
        callback.sendIntent(app, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandler")), null, null);
        settle();
        BroadcastReceiver receiver = null;
        // The summary's receiver is looked for among the application's registered receivers; the
        // last match is kept.
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            if (registered.broadcastReceiver instanceof GhinPageRoundSummaryActivity.ReceiverRoundSummary) receiver = registered.broadcastReceiver;
        }
        assertNotNull("the manifest's receiver was not created", receiver);
        // A pending result is set on the receiver only when a broadcast was delivered to it.
        assertNotNull("the callback did not reach it", receiver.getPendingResult());
    }

    /** A trial golfer's Stats: the legend takes the PCC's place and his score rows list under the period picker. */
    @Test
    public void trialGolferSeesHisScoresUnderTheLegend() throws Exception {
        // The trial flag is set before sign-in, so the session loads him as a trial golfer.
        server.store().golfer("1234567").put("is_trial", true);
        signIn();
        GhinStatsActivity stats = open(GhinStatsActivity.class, ghinIntent(GhinStatsActivity.class));
        ViewGroup content = stats.findViewById(R.id.content);
        assertTrue(texts(content), texts(content).contains("03/15/2026"));
        // The second row's date is scrolled into view and the legend laid out before the arrow is
        // tapped.
        scrolledTo(content.getChildAt(1).findViewById(R.id.date));
        laidOut(stats.findViewById(R.id.legend_area));
        // The first dropdown arrow found is the period picker; its dialog lists Competition
        // Scores.
        tap(stats.findViewById(R.id.dropdown_arrow));
        settle();
        assertTrue(dialogTexts(), dialogTexts().contains("Competition Scores"));
    }

    /** The option of the hole page whose description is the given one. */
    static View option(ViewGroup group, String description) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (description.contentEquals(child.getContentDescription() == null ? "" : child.getContentDescription())) return child;
            if (child instanceof ViewGroup) {
                View found = option((ViewGroup) child, description);
                if (found != null) return found;
            }
        }
        return null;
    }
}
