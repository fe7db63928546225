package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.DraftScore;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.utils.ItemTouchHelperAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.TreeMap;

import standin.Store;

/** Drafts other golfers sent are listed under More's Saved Rounds; one is removed, one reopened and posted. */
public class GhinSavedRoundsActivityTest extends GolferScreenJobTest {

    /** Sam Rivera's card for Alex (18 holes at Lakeside, Blue tee), saved as a game's review sends it. */
    private static void sendDraft(String date, int holeScore) throws Exception {
        TreeMap<Integer, Integer> holes = new TreeMap<>();
        for (int hole = 1; hole <= 18; hole++) holes.put(hole, holeScore);
        call(cb -> ScoreMethods.saveDraftScore(new DraftScore("", "1234567", "3456789", "M", "", "11001", date, "18", "21001", "",
                "H", holes, "", "", "", 0, 0, 0, "Alex Carter", "Match Play (Gross)"), false, cb));
    }

    @Test
    public void sentDraftsAreListedOneRemovedAndOneReopenedAndPosted() throws Exception {
        Intent session = GhinScreens.loggedIn();
        sendDraft("2026-12-01", 5);
        sendDraft("2026-12-05", 4);
        int scores = server.store().list("scores").size();
        GhinMoreActivity more = GhinScreens.open(GhinMoreActivity.class, session, null);
        click(more.findViewById(R.id.content), "Saved Rounds");
        GhinSavedRoundsActivity saved = follow(GhinSavedRoundsActivity.class);
        RecyclerView list = saved.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = texts(list.getChildAt(0));
        assertTrue(shown, shown.contains("|90 H|") && shown.contains("|12/01/2026|") && shown.contains("|Score uploaded by Sam Rivera|"));

        ((ItemTouchHelperAdapter) list.getAdapter()).onItemDismiss(1, ItemTouchHelper.START);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, server.store().drafts.size());
        assertEquals(1, list.getAdapter().getItemCount());

        click(list, "90 H");
        settle();
        GhinHbhWSRoundReviewActivity review = follow(GhinHbhWSRoundReviewActivity.class);
        review.findViewById(R.id.post_score_btn).performClick();
        settle();
        assertEquals(0, server.store().drafts.size());
        assertEquals(scores + 1, server.store().list("scores").size());
        assertEquals("21001", Store.str(server.store().list("scores").get(scores).get("tee_id")));
    }
}
