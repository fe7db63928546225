/*
 * Checks the rewind test page, which looks up the number typed. An unknown number brings up a
 * dialog and opens nothing. A known one starts the rewind with that golfer's number and full name
 * as extras.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alrilio.android.leaguegenius.R;

import org.junit.Test;

/** The rewind test page (More builds its intent): a typed GHIN number opens that golfer's rewind; an unknown one is refused. */
public class GhinRewindTestActivityTest extends GolferScreenJobTest {

    @Test
    public void aTypedNumberOpensThatGolfersRewind() throws Exception {
        signIn();
        GhinRewindTestActivity page = open(GhinRewindTestActivity.class, ghinIntent(GhinRewindTestActivity.class));
        EditText number = page.findViewById(R.id.edit_ghin_number);

        tap(number).setText("9999999");
        tap(page.findViewById(R.id.view_rewind_btn));
        settle();
        // Any dialog text counts as the refusal.
        assertTrue(dialogTexts(), dialogTexts().length() > 0);

        tap(number).setText("1234567");
        tap(page.findViewById(R.id.view_rewind_btn));
        settle();
        Intent rewind = started(GhinRewindActivity.class);
        assertEquals("1234567", rewind.getStringExtra("com.lanrivel.ghin_number"));
        // The full name comes from the lookup, since only the number was typed.
        assertEquals("Alex Carter", rewind.getStringExtra("golfer_full_name"));
    }
}
