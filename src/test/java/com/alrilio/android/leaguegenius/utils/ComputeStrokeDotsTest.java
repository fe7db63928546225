/*
 * Checks how getDotAtHole and getDotAtHoleV2 turn one hole's stroke value string into display
 * text. The first two arguments are null in every call, so only the array and the hole index shape
 * the result.
 */
package com.alrilio.android.leaguegenius.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stroke dots of a hole: one dot per stroke received, a plus per stroke given, a fraction for a half. */
@RunWith(RobolectricTestRunner.class)
public class ComputeStrokeDotsTest {
    /**
     * Hole 0 receives two strokes, hole 1 one and a half, hole 2 gives one, and hole 3 has none.
     */
    private final String[] combined = { "2.0", "1.5", "-1.0", "0.0" };

    @Test
    public void dotsPlusesAndFractions() {
        ComputeStrokeDots dots = new ComputeStrokeDots();
        assertEquals("\u2022\u2022", dots.getDotAtHole(null, null, combined, 0));
        assertEquals("\u2022 1\u20442", dots.getDotAtHole(null, null, combined, 1));
        assertEquals("+", dots.getDotAtHole(null, null, combined, 2));
        assertEquals("", dots.getDotAtHole(null, null, combined, 3));
        // a hole past the array has no dots
        assertEquals("", dots.getDotAtHole(null, null, combined, 18));
    }

    @Test
    public void strokesGivenWithAHalfShowTheHalf() {
        String[] given = { "-1.5" };
        assertEquals("++ 1\u20442", new ComputeStrokeDots().getDotAtHole(null, null, given, 0));
        // For the same hole, V2 puts the half in its second slot as an HTML entity rather than as
        // the fraction character.
        assertEquals("1&frasl;2", new ComputeStrokeDots().getDotAtHoleV2(null, null, given, 0)[1]);
    }

    @Test
    public void versionTwoSplitsDotsAndFraction() {
        String[] out = new ComputeStrokeDots().getDotAtHoleV2(null, null, combined, 1);
        // V2 returns HTML entity text instead of the characters the first method uses, with the
        // dot in slot 0 and the half in slot 1.
        assertEquals("&#149;", out[0]);
        assertEquals("1&frasl;2", out[1]);
    }
}
